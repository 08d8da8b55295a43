/*
 * Captures every argument for MicControls.MicLockToggleRow and replays it when the composer calls
 * this two-argument lambda with itself and a change mask. The constructor only stores values. Each
 * invoke forwards the title, four booleans, count, two change callbacks, four click actions,
 * permission source and modifier in one call.
 */
package app.call.ui;

import functions.Action;
import functions.Function1;
import functions.Function2;

import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;

import app.ui2.PermissionSource;

import modifier.ComposeModifier;

import kotlin.Unit;

public final class ScreenContentA implements Function2 {
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean enabledC;
    public final boolean enabledD;
    public final Function1 onChangeA;
    public final Function1 onChangeB;
    public final Action onClickA;
    public final Action onClickB;
    public final Action onClickC;
    public final Action onClickD;
    public final PermissionSource status;
    public final ComposeModifier modifier;
    public final int count;
    public final String title;

    /**
     * Parameter order differs from field order: count sits between enabledC and enabledD, and
     * status sits between onClickC and onClickD. Callers must follow this signature.
     */
    public ScreenContentA(String title, boolean enabledA, boolean enabledB, boolean enabledC, int count,
            boolean enabledD, Function1 onChangeA, Function1 onChangeB, Action onClickA, Action onClickB,
            Action onClickC, PermissionSource status, Action onClickD, ComposeModifier modifier, int flags) {
        this.title = title;
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.enabledC = enabledC;
        this.count = count;
        this.enabledD = enabledD;
        this.onChangeA = onChangeA;
        this.onChangeB = onChangeB;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.status = status;
        this.onClickD = onClickD;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;

        // The mask passed down comes from changedBits(1), not from the incoming changed argument.
        int bits = ComposerHelpers.changedBits(1);

        // The order here must match MicLockToggleRow's parameters. Neighbouring booleans and
        // actions share a type, so swapping them would still compile.
        MicControls.MicLockToggleRow(
                this.title, this.enabledA, this.enabledB, this.enabledC, this.count, this.enabledD,
                this.onChangeA, this.onChangeB, this.onClickA, this.onClickB, this.onClickC,
                this.status, this.onClickD, this.modifier, composer2, bits);

        return Unit.INSTANCE;
    }
}
