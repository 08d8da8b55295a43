// Stand-in for Datadog's InternalLogger.log with its default arguments under its R8 name (v).
package tp;

import kotlin.jvm.functions.Function0;
import pa.c_2;

public final class b_2 {
    private b_2() {}

    public static void v(Object logger, int level, pa.b_2 target, Object message, Throwable error, boolean onlyOnce, int mask) {
        ((c_2) logger).a(level, target, (Function0<?>) message, error, onlyOnce);
    }
}
