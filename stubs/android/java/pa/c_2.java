// Stand-in for Datadog's InternalLogger under its R8 name: a logs the message that the builder gives, at an android.util.Log level.
package pa;

import kotlin.jvm.functions.Function0;

public interface c_2 {
    void a(int level, b_2 target, Function0<?> message, Throwable error, boolean onlyOnce);
}
