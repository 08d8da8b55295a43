// Plain stand-in for a renamed class of play-services-time (TrustedTime; not served): the time signal its broadcast carries (DispatchReceiver kind 5).
package timesync;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TimeSignal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimeSignal> CREATOR = new Parcelable.Creator<TimeSignal>() {
        @Override
        public TimeSignal createFromParcel(Parcel parcel) {
            return new TimeSignal();
        }

        @Override
        public TimeSignal[] newArray(int size) {
            return new TimeSignal[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
