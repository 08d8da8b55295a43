// Stand-in for a renamed library class the code names (animation): a snapshot of a current value (a list is copied,
// so later changes to it don't show in the snapshot); only the member that DispatchingThunk calls.
package animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlowHelpers {
    private FlowHelpers() {
    }

    public static Object toSnapshot(Object value) {
        if (value instanceof List) {
            return Collections.unmodifiableList(new ArrayList<>((List<?>) value));
        }
        return value;
    }
}
