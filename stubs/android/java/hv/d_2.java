// Stand-in for kotlin-reflect's internal array-argument visitor under its R8 name: it reports the array's elements to the
// annotation visitor that made it (kind says which of that visitor's arrays it is).
package hv;

public final class d_2 implements gv.l_2 {
    public final Object visitor;
    public final int kind;

    public d_2(Object visitor, int kind) {
        this.visitor = visitor;
        this.kind = kind;
    }
}
