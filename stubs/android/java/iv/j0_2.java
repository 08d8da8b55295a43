// Stand-in for kotlin-reflect's internal ProtoBuf.QualifiedNameTable.QualifiedName under its R8 name: parent index (Q, -1 for none),
// index of the short name in the string table (R) and kind (S).
package iv;

public final class j0_2 {
    public enum Kind {
        CLASS,
        PACKAGE,
        LOCAL
    }

    public final int Q;
    public final int R;
    public final Kind S;

    public j0_2(int parentQualifiedName, int shortName, Kind kind) {
        this.Q = parentQualifiedName;
        this.R = shortName;
        this.S = kind;
    }
}
