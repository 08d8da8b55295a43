/*
 * Implements Function2 over (Composer, Integer) and replays one of six composable calls, chosen by
 * kind: 0 TwoFaSetupContent, 1 Buttons.iconButton, 2 EnterOrganizationNameContent, 3 a stored
 * ComposableLambda, 4 TappableSurface.surface, and any other value Images.image. Each branch casts
 * the four Object slots to its call's types, so the slot names say nothing reliable about their
 * contents. The Integer argument is only null-checked.
 */
package app.screens;

import animation.NullWrappedHeaderMetadataSerializer;

import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;

import components.TappableSurface;

import composable.ComposableLambda;

import images.ImageModel;
import images.Images;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.Buttons;

import app.organization.EnterOrganizationNameScreenKt;
import organization.EnterOrganizationNameState;

import scaling.ContentScale;

import style.ButtonStyle;

import ui.ComposeModifier;

public final class TwoFaSetupLambda implements Function2 {
    public final int kind;
    public final Object state;
    public final Object onContinue;
    public final Object navigator;
    public final Object modifier;
    /**
     * For kind 0 this value is TwoFaSetupContent's i2, whose bits choose the empty modifier and a
     * null onContinue. For the other kinds it is change bits.
     */
    public final int scope;

    /**
     * p1 is stored in onContinue and the callback in modifier, which are the slots case 0 reads
     * them from. scope takes i2.
     */
    public TwoFaSetupLambda(TwoFaSetupActions k2, NullWrappedHeaderMetadataSerializer p1, ComposeModifier r, Function0 onContinue, int i, int i2) {
        this.kind = 0;
        this.state = k2;
        this.onContinue = p1;
        this.navigator = r;
        this.modifier = onContinue;
        this.scope = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TwoFaSetupActions k2 = (TwoFaSetupActions) this.state;
                NullWrappedHeaderMetadataSerializer p1 = (NullWrappedHeaderMetadataSerializer) this.onContinue;
                ComposeModifier r = (ComposeModifier) this.navigator;
                Function0 action = (Function0) this.modifier;
                Composer s = (Composer) obj;
                ((Integer) obj2).getClass();
                // Change bits here are always updateChangedFlags(1). scope is forwarded as the
                // defaults mask, not as change bits.
                TwoFaSetupScreens.TwoFaSetupContent(k2, p1, r, action, s, ComposerHelpers.updateChangedFlags(1), this.scope);
                return unit;
            case 1:
                Function0 onClick = (Function0) this.modifier;
                ComposeModifier r2 = (ComposeModifier) this.navigator;
                ButtonStyle style = (ButtonStyle) this.state;
                ComposableLambda content = (ComposableLambda) this.onContinue;
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).getClass();
                Buttons.iconButton(onClick, r2, style, content, composer1, ComposerHelpers.updateChangedFlags(this.scope | 1));
                return unit;
            case 2:
                EnterOrganizationNameState p2 = (EnterOrganizationNameState) this.state;
                NullWrappedHeaderMetadataSerializer p12 = (NullWrappedHeaderMetadataSerializer) this.onContinue;
                ComposeModifier r3 = (ComposeModifier) this.navigator;
                Function0 action3 = (Function0) this.modifier;
                Composer s2 = (Composer) obj;
                ((Integer) obj2).getClass();
                EnterOrganizationNameScreenKt.EnterOrganizationNameContent(p2, p12, r3, action3, s2, ComposerHelpers.updateChangedFlags(this.scope | 1));
                return unit;
            case 3:
                ComposableLambda lambda = (ComposableLambda) this.state;
                Composer s3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, the lowest bit is set after updateChangedFlags rather
                // than before. The three other slots reach the lambda uncast.
                int i = ComposerHelpers.updateChangedFlags(this.scope) | 1;
                lambda.invoke(this.onContinue, this.navigator, this.modifier, s3, i);
                return unit;
            case 4:
                Function1 l = (Function1) this.state;
                ComposeModifier r4 = (ComposeModifier) this.navigator;
                String s4 = (String) this.onContinue;
                String s1 = (String) this.modifier;
                Composer sc = (Composer) obj;
                ((Integer) obj2).getClass();
                TappableSurface.surface(l, r4, s4, s1, sc, ComposerHelpers.updateChangedFlags(this.scope | 1));
                return unit;
            default:
                ComposeModifier r5 = (ComposeModifier) this.navigator;
                ImageModel j2 = (ImageModel) this.state;
                String s5 = (String) this.onContinue;
                ContentScale scale = (ContentScale) this.modifier;
                Composer sc2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Images.image(r5, j2, s5, scale, sc2, ComposerHelpers.updateChangedFlags(this.scope | 1));
                return unit;
        }
    }

    /**
     * onClick is kept in modifier and the style in state, matching the casts in case 1.
     */
    public TwoFaSetupLambda(Function0 onClick, ComposeModifier r, ButtonStyle style, ComposableLambda content, int i) {
        this.kind = 1;
        this.modifier = onClick;
        this.navigator = r;
        this.state = style;
        this.onContinue = content;
        this.scope = i;
    }

    /**
     * The two strings go into onContinue and modifier in argument order, as case 4 reads them.
     */
    public TwoFaSetupLambda(Function1 l, ComposeModifier r, String s, String s1, int i) {
        this.kind = 4;
        this.state = l;
        this.navigator = r;
        this.onContinue = s;
        this.modifier = s1;
        this.scope = i;
    }

    /**
     * The only constructor that yields kinds 2 and 3. i2 becomes kind and i becomes scope.
     */
    public TwoFaSetupLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.state = obj;
        this.onContinue = obj2;
        this.navigator = obj3;
        this.modifier = obj4;
        this.scope = i;
    }

    /**
     * Kind 5 reaches the default branch. The string sits in onContinue and the scale in modifier.
     */
    public TwoFaSetupLambda(ComposeModifier r, ImageModel j2, String s, ContentScale scale, int i) {
        this.kind = 5;
        this.navigator = r;
        this.state = j2;
        this.onContinue = s;
        this.modifier = scale;
        this.scope = i;
    }
}
