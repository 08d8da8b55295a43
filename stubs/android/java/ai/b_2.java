// Stand-in for Play Services' ListenerHolder under its R8 name: its listener (b) and the listener's key (c); both are cleared when it is released.
package ai;

public final class b_2<L> {
    public volatile Object b;
    public volatile Object c;

    public b_2(L listener, we.h_2 key) {
        this.b = listener;
        this.c = key;
    }
}
