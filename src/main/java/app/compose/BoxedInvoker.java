/*
 * Captures the arguments of a composable call so it can be run again later. drawShadow creates
 * kind 0 instances and container calls use kind 1. Invoking one casts the first argument to the
 * composer and ignores the second. It then repeats the same call with the stored values and the
 * stored changed mask, with bit 0 set.
 */
package app.compose;

import functions.ValuePairCallback;

import insets.PaddingSpec;

import kotlin.Unit;

import lambdas.ComposableBlock;

import material.Containers;

import modifier.UiModifier;

import runtime.Effects;
import runtime.GroupComposer;

/** Restart block for {@link ShadowBox#drawShadow} (kind 0) and {@link Containers#container} (kind 1). */
public final class BoxedInvoker implements ValuePairCallback {
    public final int kind;
    public final long offsetX;
    public final long offsetY;
    public final float flags;
    public final Object receiver;
    public final Object content;
    public final int changed;

    /**
     * Kind 1 keeps the values in the same order that Containers.container takes them.
     */
    public BoxedInvoker(long offsetX, long offsetY, float f, PaddingSpec paddingSpec, ComposableBlock block, int i) {
        this.kind = 1;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.flags = f;
        this.receiver = paddingSpec;
        this.content = block;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GroupComposer composer = (GroupComposer) obj;
                ((ShadowBox) this.receiver).drawShadow(this.offsetX, (UiModifier) this.content, this.offsetY, this.flags, composer, Effects.refreshChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                GroupComposer groupComposer = (GroupComposer) obj;
                Containers.container(this.offsetX, this.offsetY, this.flags, (PaddingSpec) this.receiver, (ComposableBlock) this.content, groupComposer, Effects.refreshChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 reuses the fields by position: offsetX holds the packed size, offsetY the color,
     * flags the thickness and content the modifier.
     */
    public BoxedInvoker(ShadowBox shadowBox, long offsetX, UiModifier modifier, long offsetY, float f, int i) {
        this.kind = 0;
        this.receiver = shadowBox;
        this.offsetX = offsetX;
        this.content = modifier;
        this.offsetY = offsetY;
        this.flags = f;
        this.changed = i;
    }
}
