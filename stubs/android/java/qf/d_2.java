// Stand-in for Play Services' internal location callback binder under its R8 name: the task's source (a) and the listener transport (b).
package qf;

import android.os.Binder;

public final class d_2 extends Binder {
    public final yf.g_2 a;
    public final g_2 b;

    public d_2(yf.g_2 completion, g_2 transport) {
        this.a = completion;
        this.b = transport;
    }
}
