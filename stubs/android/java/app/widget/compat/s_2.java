// Adapter for a renamed library class: androidx.compose.runtime.Composer under its R8 name, with R8's member names.
package app.widget.compat;

import runtime.GroupComposer;

public interface s_2 extends GroupComposer {
    default void Z(int key) {
        getComposer().startRestartGroup(key);
    }

    default s1_2 r() {
        androidx.compose.runtime.ScopeUpdateScope scope = getComposer().endRestartGroup();
        return scope == null ? null : new s1_2(scope);
    }

    default boolean O(int flags, boolean parametersChanged) {
        return getComposer().shouldExecute(parametersChanged, flags);
    }

    default void T() {
        getComposer().startDefaults();
    }

    default void q() {
        getComposer().endDefaults();
    }

    default boolean y() {
        return getComposer().getDefaultsInvalid();
    }

    default void R() {
        getComposer().skipToGroupEnd();
    }

    default void X(int key) {
        getComposer().startReplaceGroup(key);
    }

    default void p(boolean unused) {
        getComposer().endReplaceGroup();
    }

    default void Y(int key) {
        getComposer().startReplaceGroup(key);
    }

    default boolean f(Object value) {
        return getComposer().changed(value);
    }

    default boolean h(Object value) {
        return getComposer().changedInstance(value);
    }

    /** Compose's empty slot marker comes back as Remembered.EMPTY (as rememberedValue gives it). */
    default Object L() {
        return rememberedValue();
    }

    default void h0(Object value) {
        getComposer().updateRememberedValue(value);
    }

    default Object j(androidx.compose.runtime.CompositionLocal local) {
        return getComposer().consume(local);
    }
}
