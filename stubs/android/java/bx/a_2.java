// Adapter for a renamed library class: kotlinx.datetime's Clock.System (a = now()), handing on to the library.
package bx;

import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;

public final class a_2 {
    private a_2() {}

    public static Instant a() {
        return Clock.System.INSTANCE.now();
    }
}
