/*
 * A parcelable request bundling an IntentSender, an optional fill-in Intent, and a flags mask and
 * values.
 */
package random;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
	public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new com.google.android.material.datepicker.a_2(8);
	public final Intent fillInIntent;
	public final int flagsMask;
	public final int flagsValues;
	public final IntentSender sender;

	public IntentSenderRequest(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
		this.sender = sender;
		this.fillInIntent = fillInIntent;
		this.flagsMask = flagsMask;
		this.flagsValues = flagsValues;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written as sender, fillInIntent, flagsMask, flagsValues. CREATOR must read
		// them back in exactly this order, or the values shift.
		dest.writeParcelable(this.sender, flags);
		dest.writeParcelable(this.fillInIntent, flags);
		dest.writeInt(this.flagsMask);
		dest.writeInt(this.flagsValues);
	}
}
