// Stand-in for Play Services' internal location listener transport under its R8 name: the binder the service calls back, holding the callback holder (e).
package qf;

import android.os.Binder;

public final class g_2 extends Binder {
    public final d.m_2 e;

    public g_2(d.m_2 holder) {
        this.e = holder;
    }
}
