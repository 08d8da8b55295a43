package radix;

import kotlin.text.CharsKt;

/** radix.RadixChecks: Kotlin's checkRadix under its renamed name; hands on to the real check. */
public final class RadixChecks {
    private RadixChecks() {
    }

    public static int requireValid(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
