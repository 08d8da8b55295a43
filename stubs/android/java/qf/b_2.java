// Stand-in for Play Services' internal parcel helper under its R8 name: a writes a present parcelable (flag 1, then the value).
package qf;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {
    private b_2() {}

    public static void a(Parcel data, Parcelable value) {
        data.writeInt(1);
        value.writeToParcel(data, 0);
    }
}
