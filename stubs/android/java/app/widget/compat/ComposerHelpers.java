// Adapter for a renamed library class: androidx.compose.runtime helpers (RecomposeScopeImplKt.updateChangedFlags, EffectsKt.LaunchedEffect, SnapshotStateKt.mutableStateOf).
package app.widget.compat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import runtime.Effects;
import runtime.GroupComposer;

/**
 * Hands Compose runtime helpers on to the library; changedFlags, changedBits and resolveKey are
 * further names for updateChangedFlags and return exactly its result.
 */
public final class ComposerHelpers {
    private ComposerHelpers() {}

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int resolveKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void launchedEffect(Function2 block, GroupComposer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The current value of a composition local, read in a scope that computes another local's default. */
    public static Object readLocal(androidx.compose.runtime.CompositionLocalAccessorScope scope, runtime.LocalValue local) {
        return scope.getCurrentValue(local.getLocal());
    }
}
