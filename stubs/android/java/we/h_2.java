// Stand-in for Play Services' ListenerHolder.ListenerKey under its R8 name: the listener (a) and its type name (b).
package we;

public final class h_2 {
    public final Object a;
    public final String b;

    public h_2(Object listener, String type) {
        this.a = listener;
        this.b = type;
    }
}
