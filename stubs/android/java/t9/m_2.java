// Stand-in for an R8-renamed poster: a value, its callback (a0.a_2) and the main-thread handler that posts to it.
package t9;

import android.os.Handler;

public final class m_2 {
    public final Object a;
    public final Object b;
    public final Handler c;

    public m_2(Object value, Object callback, Handler handler) {
        this.a = value;
        this.b = callback;
        this.c = handler;
    }
}
