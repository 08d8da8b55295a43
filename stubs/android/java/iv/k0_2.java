// Stand-in for kotlin-reflect's internal ProtoBuf.QualifiedNameTable under its R8 name: P are its qualified names.
package iv;

import java.util.List;

public final class k0_2 {
    public final List<j0_2> P;

    public k0_2(List<j0_2> names) {
        this.P = names;
    }
}
