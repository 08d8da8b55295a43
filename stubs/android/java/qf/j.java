// Stand-in for Play Services' internal update request (batched form) under its R8 name: operation, the registration and transport binders, a pending intent and a tag.
package qf;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class j implements Parcelable {
    public final int a;
    public final IBinder b;
    public final IBinder c;
    public final Parcelable d;
    public final String e;

    public j(int operation, IBinder registration, IBinder transport, Parcelable pendingIntent, String tag) {
        this.a = operation;
        this.b = registration;
        this.c = transport;
        this.d = pendingIntent;
        this.e = tag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeStrongBinder(b);
        out.writeStrongBinder(c);
        out.writeParcelable(d, flags);
        out.writeString(e);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
