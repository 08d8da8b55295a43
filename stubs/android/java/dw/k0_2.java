// Stand-in for an R8-renamed immutable list wrapper: a list, with one shared instance (Q) for every empty list.
package dw;

import java.util.Collections;
import java.util.List;

public class k0_2 {
    public static final k0_2 Q = new k0_2(Collections.emptyList());

    public final List<?> a;

    public k0_2(List<?> list) {
        this.a = list;
    }
}
