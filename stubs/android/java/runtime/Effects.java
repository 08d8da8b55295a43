// Adapter for a renamed library class: androidx.compose.runtime.EffectsKt (LaunchedEffect).
package runtime;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class Effects {
    private Effects() {}

    public static void launchedEffect(Function2 block, GroupComposer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.getComposer(), 0);
    }
}
