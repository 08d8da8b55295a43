package androidx.compose.foundation;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** androidx.compose.foundation.e0_2: compose foundation's saver lambdas under a renamed name; case 17 gives the page count saved at index 2 of a pager's saved list. */
public final class e0_2 implements Function0<Integer> {
    public final int selector;
    public final List saved;

    public e0_2(int selector, List saved) {
        this.selector = selector;
        this.saved = saved;
    }

    @Override
    public Integer invoke() {
        return (Integer) saved.get(2);
    }
}
