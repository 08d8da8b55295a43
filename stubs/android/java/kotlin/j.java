// Stand-in for Kotlin's Pair under its R8 name (O = first, P = second).
package kotlin;

public final class j {
    public final Object O;
    public final Object P;

    public j(Object first, Object second) {
        this.O = first;
        this.P = second;
    }
}
