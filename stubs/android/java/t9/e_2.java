// Stand-in for Compose's internal PointerInputEvent under its R8 name: P the pointers of the event (k2.s_2 each).
package t9;

import java.util.List;

public class e_2 {
    public final long uptime;
    public final List<?> P;

    public e_2(long uptime, List<?> pointers) {
        this.uptime = uptime;
        this.P = pointers;
    }
}
