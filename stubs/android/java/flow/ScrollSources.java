// Stand-in for a renamed library class the code names (flow): turns a scroll source's current value into a
// snapshot; only the member that DispatchingThunk calls.
package flow;

import app.scroll.ScrollSnapshot;

public final class ScrollSources {
    private ScrollSources() {
    }

    public static Object resolve(Object current) {
        return current instanceof ScrollSnapshot ? current : new ScrollSnapshot(current);
    }
}
