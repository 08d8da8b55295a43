// Stand-in for Play Services' internal status callback under its R8 name: the binder that completes the task's source (b) when the service answers.
package qf;

import android.os.Binder;

public final class e_2 extends Binder {
    public final Object a;
    public final yf.g_2 b;

    public e_2(Object status, yf.g_2 completion) {
        this.a = status;
        this.b = completion;
    }
}
