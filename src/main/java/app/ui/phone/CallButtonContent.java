/*
 * One class serves as three composable lambdas, chosen by kind. Kind 0 draws a RoundButton with a
 * phone icon, and any kind other than 0 or 1 draws one with a hang-up icon. Kind 1 hands the whole
 * button to SerializerProvider.CallButton. Every branch returns Unit.
 */
package app.ui.phone;

import app.sql.SerializerProvider;
import app.ui3.DeviceModelIdSerializer;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;

import buttons.RoundButtons;

import functions.Action;
import functions.Function2;

import kotlin.Unit;

import runtime.ComposableLambda;
import runtime.ComposableLambdas;

import ui.ComposeModifier;

public final class CallButtonContent implements Function2 {
    /**
     * Set by the constructors: the first always stores 1, the second stores its last argument.
     */
    public final int kind;
    public final Action onClick;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final DeviceModelIdSerializer colors;
    public final float size;
    public final float iconSize;

    /**
     * The two constructors differ in argument order (enabled and size swap places) and in the
     * meaning of the final int: here it is named changed, in the other it becomes kind, so mixing
     * them up silently selects a different branch.
     */
    public CallButtonContent(Action onClick, ComposeModifier modifier, boolean enabled, DeviceModelIdSerializer colors, float size, float iconSize, int changed) {
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.size = size;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                // Same skip test as the other lambdas: when the low flag bits equal 2 and
                // shouldExecute returns false, the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ComposeModifier sizedModifier = androidx.compose.foundation.layout.c_2.j(this.modifier, this.size);
                    // CallIconContent variant 0 supplies the filled phone icon at iconSize.
                    ComposableLambda composableLambda = ComposableLambdas.remember(-2043981453, new CallIconContent(0, this.iconSize), composer);
                    RoundButtons.RoundButton(this.onClick, sizedModifier, this.enabled, this.colors, composableLambda, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // This branch only null-checks the incoming flags and passes updateChangedFlags(1)
                // to CallButton as its changed mask.
                int updatedFlags = ComposerHelpers.updateChangedFlags(1);
                SerializerProvider.CallButton(this.onClick, this.modifier, this.enabled, this.colors, this.size, this.iconSize, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here and uses CallIconContent variant 1, the
            // hang-up icon.
            default: {
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ComposeModifier sizedModifier = androidx.compose.foundation.layout.c_2.j(this.modifier, this.size);
                    ComposableLambda composableLambda = ComposableLambdas.remember(1282953487, new CallIconContent(1, this.iconSize), composer);
                    RoundButtons.RoundButton(this.onClick, sizedModifier, this.enabled, this.colors, composableLambda, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CallButtonContent(Action onClick, ComposeModifier modifier, float size, boolean enabled, DeviceModelIdSerializer colors, float iconSize, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.enabled = enabled;
        this.colors = colors;
        this.iconSize = iconSize;
    }
}
