/*
 * Captures the arguments for MicControls.MicMuteToggleRow and forwards them when the composer
 * invokes this two-argument lambda. It carries three booleans, count, two change callbacks, three
 * click actions, a permission source and a modifier, passed in one call each time.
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

public final class ScreenContentB implements Function2 {
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final Function1 onChangeA;
    public final Function1 onChangeB;
    public final Action onClickA;
    public final Action onClickB;
    public final Action onClickC;
    public final PermissionSource status;
    public final ComposeModifier modifier;
    public final int count;
    public final String title;

    /**
     * Here count comes between flagB and flagC, and status between onClickB and onClickC, unlike
     * the field order.
     */
    public ScreenContentB(String title, boolean flagA, boolean flagB, int count, boolean flagC,
            Function1 onChangeA, Function1 onChangeB, Action onClickA, Action onClickB,
            PermissionSource status, Action onClickC, ComposeModifier modifier, int flags) {
        this.title = title;
        this.flagA = flagA;
        this.flagB = flagB;
        this.count = count;
        this.flagC = flagC;
        this.onChangeA = onChangeA;
        this.onChangeB = onChangeB;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.status = status;
        this.onClickC = onClickC;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;

        // The change mask comes from changedBits(1) instead of the caller's changed value.
        int bits = ComposerHelpers.changedBits(1);

        // Several arguments share a type, so a mistaken order would compile but mix up flags or
        // click handlers.
        MicControls.MicMuteToggleRow(this.title, this.flagA, this.flagB, this.count, this.flagC,
                this.onChangeA, this.onChangeB, this.onClickA, this.onClickB,
                this.status, this.onClickC, this.modifier, composer2, bits);

        return Unit.INSTANCE;
    }
}
