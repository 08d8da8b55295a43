// Adapter for a renamed library class: androidx.compose.runtime.saveable.RememberSaveableKt (c = rememberSaveable).
package o1;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;
import runtime.GroupComposer;

public final class j {
    private j() {}

    public static Object c(Object[] inputs, Function0 init, GroupComposer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer.getComposer(), changed);
    }
}
