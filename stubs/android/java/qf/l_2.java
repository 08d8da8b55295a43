// Stand-in for Play Services' internal LocationRequestUpdateData under its R8 name: operation, request, the listener and callback binders, a pending intent, and a tag.
package qf;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class l_2 implements Parcelable {
    public final int a;
    public final k_2 b;
    public final IBinder c;
    public final IBinder d;
    public final Parcelable e;
    public final IBinder f;
    public final String g;

    public l_2(int operation, k_2 request, IBinder listener, IBinder transport, Parcelable pendingIntent, IBinder callback, String tag) {
        this.a = operation;
        this.b = request;
        this.c = listener;
        this.d = transport;
        this.e = pendingIntent;
        this.f = callback;
        this.g = tag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeParcelable(b, flags);
        out.writeStrongBinder(c);
        out.writeStrongBinder(d);
        out.writeParcelable(e, flags);
        out.writeStrongBinder(f);
        out.writeString(g);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
