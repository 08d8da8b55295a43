// Stand-in for an R8-renamed kotlin-reflect holder under its R8 name: X the delegate of its lazily read map, b0 the
// properties its delegates are read for.
package cv;

public class p_2 {
    public static Object[] b0 = new Object[1];

    public Object X;

    public p_2(Object delegate) {
        this.X = delegate;
    }
}
