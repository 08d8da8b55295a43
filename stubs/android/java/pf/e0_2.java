// Stand-in for a Play Services service proxy under its R8 name: d the remote binder, e its interface descriptor.
package pf;

import android.os.IBinder;

public class e0_2 {
    public final IBinder d;
    public final String e;

    public e0_2(IBinder remote, String descriptor) {
        this.d = remote;
        this.e = descriptor;
    }
}
