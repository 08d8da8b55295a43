/*
 * Replays a transition call from stored arguments: when invoked with a composer it calls
 * TransitionComposables.transition with the saved duration, action and two flags.
 */
package app.ui3;

import app.functions.Action;
import app.functions.Function2;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;

import kotlin.Unit;

public final class TransitionInvoker implements Function2 {
    public final long duration;
    public final Action action;
    public final boolean flag;
    public final boolean flag1;

    public TransitionInvoker(long var1, Action var3, boolean var4, boolean var5, int var6) {
        this.duration = var1;
        this.action = var3;
        this.flag = var4;
        this.flag1 = var5;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Composer var3 = (Composer) var1;
        ((Number) var2).intValue();
        // The changed flags are rebuilt from 1 rather than a stored mask, so every replay passes
        // the same value.
        int changed = ComposerHelpers.updateChangedFlags(1);
        TransitionComposables.transition(duration, action, flag, flag1, var3, changed);
        return Unit.INSTANCE;
    }
}
