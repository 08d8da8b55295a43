// Stand-in for kotlin-reflect's internal ClassLiteralValue under its R8 name (a class id and its array nesting).
package sv;

public final class f_2 {
    public final nv.b_2 classId;
    public final int arrayNestedness;

    public f_2(nv.b_2 classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }
}
