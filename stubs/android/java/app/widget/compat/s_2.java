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
}
