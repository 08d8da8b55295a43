// Stand-in for a library internal the code names (listeners): Compose runtime's snapshot lock, its global write
// observers and the empty observer.
package listeners;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Listeners {
    public static final Object lock = new Object();
    public static final List<Function1<Object, Unit>> listeners = new ArrayList<>();
    public static final Function1<Object, Unit> defaultObserver = (Object value) -> Unit.INSTANCE;

    private Listeners() {
    }
}
