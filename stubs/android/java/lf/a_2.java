// Stand-in for Play Services' internal binder proxy base under its R8 name: the remote binder and its interface descriptor (f); d sends a call by its transaction code.
package lf;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 {
    public final IBinder remote;
    public final String f;

    public a_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.f = descriptor;
    }

    /** The remote binder under its R8 name. */
    public IBinder getE() {
        return remote;
    }

    public void d(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
