// Stand-in for Play Services' internal location service proxy under its R8 name (the service the location client is bound to).
package qf;

import android.os.IBinder;

public final class w_2 extends lf.a_2 {
    public w_2(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
