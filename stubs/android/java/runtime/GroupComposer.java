// Adapter for a renamed library class: androidx.compose.runtime.Composer, wrapping the composer that Compose hands a composable.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public interface GroupComposer {
    Composer getComposer();

    /** The wrapper for a composer Compose handed over; a wrapper passed back in is kept. */
    static app.widget.compat.Composer of(Object composer) {
        if (composer instanceof app.widget.compat.Composer) {
            return (app.widget.compat.Composer) composer;
        }
        if (composer instanceof GroupComposer) {
            composer = ((GroupComposer) composer).getComposer();
        }
        Composer real = (Composer) composer;
        return () -> real;
    }

    /** The real composer behind a wrapper; a real composer is returned as it is. */
    static Composer unwrap(Object composer) {
        return composer instanceof GroupComposer ? ((GroupComposer) composer).getComposer() : (Composer) composer;
    }

    default void startRestartGroup(int key) {
        getComposer().startRestartGroup(key);
    }

    default RestartScope endRestartGroup() {
        ScopeUpdateScope scope = getComposer().endRestartGroup();
        // In Compose the caller hands its block to updateScope. Here the wrapper registers a
        // forwarder at once, and that forwarder reads restartBlock at each recomposition. If
        // restartBlock is still null then, nothing runs.
        return scope == null ? null : new RestartScope(scope);
    }

    default boolean shouldExecute(int flags, boolean parametersChanged) {
        return getComposer().shouldExecute(parametersChanged, flags);
    }

    default boolean changed(Object value) {
        return getComposer().changed(value);
    }

    default boolean changed(boolean value) {
        return getComposer().changed(value);
    }

    default boolean changed(int value) {
        return getComposer().changed(value);
    }

    default boolean changed(long value) {
        return getComposer().changed(value);
    }

    default boolean changed(float value) {
        return getComposer().changed(value);
    }

    default boolean changedBoolean(boolean value) {
        return getComposer().changed(value);
    }

    default boolean changedInt(int value) {
        return getComposer().changed(value);
    }

    default boolean changedLong(long value) {
        return getComposer().changed(value);
    }

    default boolean changedInstance(Object value) {
        return getComposer().changedInstance(value);
    }

    default boolean shouldRecompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    default void startDefaults() {
        getComposer().startDefaults();
    }

    default void endDefaults() {
        getComposer().endDefaults();
    }

    default boolean getDefaultsInvalid() {
        return getComposer().getDefaultsInvalid();
    }

    default void skipToGroupEnd() {
        getComposer().skipToGroupEnd();
    }

    /** Under this name the files close a skipped restart group (the real skipToGroupEnd). */
    default void skipCurrentGroup() {
        getComposer().skipToGroupEnd();
    }

    default boolean defaultsInvalid() {
        return getComposer().getDefaultsInvalid();
    }

    default void startReplaceableGroup(int key) {
        getComposer().startReplaceableGroup(key);
    }

    /**
     * The flag is dropped, since Compose's endReplaceableGroup takes no argument.
     */
    default void endReplaceableGroup(boolean unused) {
        getComposer().endReplaceableGroup();
    }

    default void startGroup(int key) {
        getComposer().startReplaceGroup(key);
    }

    default void endGroup(boolean unused) {
        getComposer().endReplaceGroup();
    }

    default void startReplaceGroup(int key) {
        getComposer().startReplaceGroup(key);
    }

    /** The flag of the renamed form is not used by the real call. */
    default void endReplaceGroup(boolean unused) {
        getComposer().endReplaceGroup();
    }

    /** Compose's empty slot marker comes back as Remembered.EMPTY. */
    default Object rememberedValue() {
        Object value = getComposer().rememberedValue();
        return value == Composer.Companion.getEmpty() ? Remembered.EMPTY : value;
    }

    default void updateRememberedValue(Object value) {
        getComposer().updateRememberedValue(value);
    }

    default Object consume(CompositionLocal local) {
        return getComposer().consume(local);
    }

    default Object consume(LocalValue local) {
        return local.read(getComposer());
    }
}
