// Stand-in for kotlin-reflect's internal ProtoBuf.StringTable under its R8 name: P are its strings.
package iv;

import java.util.List;

public final class l0_2 {
    public final List<String> P;

    public l0_2(List<String> strings) {
        this.P = strings;
    }
}
