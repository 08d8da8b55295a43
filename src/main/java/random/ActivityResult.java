/*
 * Carries an activity's result code and optional Intent. It can be stored in a Parcel or Bundle
 * and rebuilt through CREATOR.
 */
package random;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
	public static final Parcelable.Creator<ActivityResult> CREATOR = new com.google.android.material.datepicker.a_2(7);
	public final Intent data;
	public final int resultCode;

	public ActivityResult(Intent data, int resultCode) {
		this.resultCode = resultCode;
		this.data = data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder builder = (new StringBuilder()).append("ActivityResult");
		String resultText;
		// -1 and 0 are Android's RESULT_OK and RESULT_CANCELED; any other code prints as its
		// number, e.g. 5 gives resultCode=5.
		switch (this.resultCode) {
			case -1:
				resultText = "RESULT_OK";
				break;
			case 0:
				resultText = "RESULT_CANCELED";
				break;
			default:
				resultText = String.valueOf(this.resultCode);
		}

		return builder.append('{').append("resultCode=").append(resultText).append(", data=").append(this.data).append('}').toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.resultCode);
		Intent intent = this.data;
		// A 1 or 0 flag goes before the intent so a reader can tell whether Intent data follows.
		// The reading side must consume the fields in this same order.
		dest.writeInt(intent != null ? 1 : 0);
		if (intent != null) {
			intent.writeToParcel(dest, flags);
		}

	}
}
