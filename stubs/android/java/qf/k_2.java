// Stand-in for Play Services' internal location request wrapper under its R8 name: the request, the work source, four flags and the max update age.
package qf;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.location.LocationRequest;

public final class k_2 implements Parcelable {
    public final LocationRequest a;
    public final String b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final long g;

    public k_2(LocationRequest request, String workSource, boolean hideFromAppOps, boolean forceCoarse, boolean exemptFromBackground, boolean bypass, long maxAge) {
        this.a = request;
        this.b = workSource;
        this.c = hideFromAppOps;
        this.d = forceCoarse;
        this.e = exemptFromBackground;
        this.f = bypass;
        this.g = maxAge;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(a, flags);
        out.writeString(b);
        out.writeInt(c ? 1 : 0);
        out.writeInt(d ? 1 : 0);
        out.writeInt(e ? 1 : 0);
        out.writeInt(f ? 1 : 0);
        out.writeLong(g);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
