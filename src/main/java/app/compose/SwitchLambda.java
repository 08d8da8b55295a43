/*
 * Four-argument lambda whose behaviour is fixed at construction by kind. Kind 0 draws the shadow
 * indicator for a PackedSize passed as the second argument. Kinds 1 to 4 call a Screen composable
 * with null arguments and a zero mask, using only the third argument, as the composer. Any other
 * kind builds a FactoryResult from all four arguments.
 */
package app.compose;

import android.content.Context;

import builder.BuilderScope;

import factory.FactoryOptions;
import factory.FactoryResult;

import functions.ValueQuadCallback;

import kotlin.Unit;

import metrics.DisplayDensity;

import pages.PageScreens;

import runtime.GroupComposer;

import shared.SharedScreens;

import support.ViewModelSupport;

import unit.PackedSize;

import views.ViewScreens;

/** Composable lambdas with four arguments, selected by {@link #kind}. */
public final class SwitchLambda implements ValueQuadCallback {
    public final int kind;

    public SwitchLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                PackedSize size = (PackedSize) obj2;
                GroupComposer composer = (GroupComposer) obj3;
                int intValue = (Integer) obj4;
                // The size bits are filled in only when the caller left them empty: 32 for a
                // changed size, 16 for an unchanged one.
                if ((intValue & 0x30) == 0) {
                    intValue |= composer.changedLong(size.packed) ? 32 : 16;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x91) != 144)) {
                    // Bits 4-6 move down to drawShadow's size bits 1-3, and bit 0 always ends up
                    // clear. So drawShadow always takes its defaults path, which replaces the null
                    // modifier, zero color and zero thickness.
                    ShadowBox.INSTANCE.drawShadow(size.packed, null, 0L, 0.0F, composer, intValue >> 3 & 0xe | 0x6000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                SharedScreens.Screen(null, null, (GroupComposer) obj3, 0);
                return Unit.INSTANCE;
            case 2:
                PageScreens.Screen(null, null, (GroupComposer) obj3, 0);
                return Unit.INSTANCE;
            case 3:
                ViewScreens.Screen(null, (GroupComposer) obj3, 0);
                return Unit.INSTANCE;
            case 4:
                ViewModelSupport.Screen(null, null, (GroupComposer) obj3, 0);
                return Unit.INSTANCE;
            default:
                BuilderScope scope = (BuilderScope) obj;
                Context context = (Context) obj2;
                FactoryOptions options = (FactoryOptions) obj3;
                DisplayDensity density = (DisplayDensity) obj4;
                return new FactoryResult(scope, context, options, density);
        }
    }
}
