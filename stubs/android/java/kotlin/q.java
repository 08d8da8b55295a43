package kotlin;

/** kotlin.q: the box of Kotlin's UByte under its renamed name; O is the byte it holds. */
public final class q {
    public final byte O;

    public q(byte value) {
        this.O = value;
    }
}
