/*
 * Implements Function2 over (Composer, Integer) and replays one of six composable calls with
 * arguments captured at construction. kind picks the call: 0 LoginScreen.ViewModelHost, 1
 * Cards.card, 2 Themes.apply, 3 ListItemRows.listItemRow, 4 Layouts.layout, and any other value
 * TextFields.textField. Five Object slots hold the arguments, and each branch casts them to the
 * types its call needs. The typed constructors fix kind at 1, 4 or 5, and the general constructor
 * takes kind from its last parameter. The Integer argument is only null-checked.
 */
package app.login;

import animation.LayoutArrangement;
import animation.LayoutContent;
import animation.Layouts;
import animation.NullWrappedHeaderMetadataSerializer;

import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;

import components.ListItemRows;

import composable.ComposableLambda;

import display.ItemAppearance;

import graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.CardColors;
import material.CardElevation;
import material.Cards;
import material.ThemeColors;
import material.ThemeMotion;
import material.ThemeShapes;
import material.ThemeTypography;
import material.Themes;

import model.ListItem;

import text.TextFieldState;
import text.TextFields;

import ui.ComposeModifier;

public final class DispatchLambda implements Function2 {
    /**
     * Values 0 to 4 have their own case. Every other value falls to TextFields.textField,
     * including the 5 set by the text-field constructor.
     */
    public final int kind;
    /**
     * What each slot holds depends on kind, so the field names do not describe the contents. For
     * kind 5, modifier holds the TextFieldState and flags holds the ComposeModifier. For kind 1,
     * payload holds the Shape.
     */
    public final Object modifier;
    public final Object flags;
    public final Object payload;
    public final Object onAction;
    public final Object onNavigate;
    /**
     * Change bits for the wrapped call. Most branches set the lowest bit and pass the result
     * through ComposerHelpers.updateChangedFlags.
     */
    public final int changed;

    /**
     * Text-field constructor. The default branch later casts payload back to String and modifier
     * back to TextFieldState.
     */
    public DispatchLambda(String text, TextFieldState state, ComposeModifier modifier, Function3 content, Function0 onClick, int i) {
        this.kind = 5;
        this.payload = text;
        this.modifier = state;
        this.flags = modifier;
        this.onNavigate = content;
        this.onAction = onClick;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // A slot holding the wrong type for its kind fails at that branch's cast with a
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                EnterEmailScreenParams params = (EnterEmailScreenParams) this.payload;
                NullWrappedHeaderMetadataSerializer padding = (NullWrappedHeaderMetadataSerializer) this.modifier;
                ComposeModifier r = (ComposeModifier) this.flags;
                Function0 action = (Function0) this.onAction;
                Function1 navigate = (Function1) this.onNavigate;
                Composer s = (Composer) obj;
                ((Integer) obj2).getClass();
                LoginScreen.ViewModelHost(params, padding, r, action, navigate, s, ComposerHelpers.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 1: {
                ComposeModifier r = (ComposeModifier) this.flags;
                Shape shape = (Shape) this.payload;
                CardColors colors = (CardColors) this.modifier;
                CardElevation elevation = (CardElevation) this.onAction;
                ComposableLambda content = (ComposableLambda) this.onNavigate;
                Composer s = (Composer) obj;
                ((Integer) obj2).getClass();
                // The card call gets a fixed constant through updateChangedFlags as its change
                // bits, and the stored changed value goes as the separate last argument.
                Cards.card(r, shape, colors, elevation, content, s, ComposerHelpers.updateChangedFlags(196609), this.changed);
                return unit;
            }
            case 2: {
                ThemeColors colors = (ThemeColors) this.payload;
                ThemeMotion motion = (ThemeMotion) this.modifier;
                ThemeShapes shapes = (ThemeShapes) this.flags;
                ThemeTypography typography = (ThemeTypography) this.onAction;
                Function2 content = (Function2) this.onNavigate;
                Composer s = (Composer) obj;
                ((Integer) obj2).getClass();
                Themes.apply(colors, motion, shapes, typography, content, s, ComposerHelpers.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 3: {
                ListItem item = (ListItem) this.payload;
                ItemAppearance appearance = (ItemAppearance) this.modifier;
                ComposeModifier r = (ComposeModifier) this.flags;
                Function0 action = (Function0) this.onAction;
                Function0 navigate = (Function0) this.onNavigate;
                Composer s = (Composer) obj;
                ((Integer) obj2).getClass();
                ListItemRows.listItemRow(item, appearance, r, action, navigate, s, ComposerHelpers.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 4: {
                NullWrappedHeaderMetadataSerializer padding = (NullWrappedHeaderMetadataSerializer) this.modifier;
                LayoutArrangement arrangement = (LayoutArrangement) this.payload;
                LayoutContent content = (LayoutContent) this.onNavigate;
                Composer s = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = ComposerHelpers.updateChangedFlags(this.changed | 1);
                // flags and onAction reach Layouts.layout as plain Objects, without a cast.
                Layouts.layout(padding, arrangement, this.flags, this.onAction, content, s, i);
                return unit;
            }
            default: {
                String text = (String) this.payload;
                TextFieldState state = (TextFieldState) this.modifier;
                ComposeModifier r = (ComposeModifier) this.flags;
                Function3 content = (Function3) this.onNavigate;
                Function0 action = (Function0) this.onAction;
                Composer s = (Composer) obj;
                ((Integer) obj2).getClass();
                TextFields.textField(text, state, r, content, action, s, ComposerHelpers.updateChangedFlags(this.changed | 1));
                return unit;
            }
        }
    }

    /**
     * The only constructor that can produce kinds 0, 2 and 3. i2 becomes kind and i becomes
     * changed.
     */
    public DispatchLambda(Object payload, Object modifier, Object flags, Object onAction, Function onNavigate, int i, int i2) {
        this.kind = i2;
        this.payload = payload;
        this.modifier = modifier;
        this.flags = flags;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.changed = i;
    }

    /**
     * changed is taken from i2. The ComposeModifier goes into flags and the Shape into payload,
     * matching the casts in case 1.
     */
    public DispatchLambda(ComposeModifier viewModel, Shape shape, CardColors colors, CardElevation elevation, ComposableLambda content, int i, int i2) {
        this.kind = 1;
        this.flags = viewModel;
        this.payload = shape;
        this.modifier = colors;
        this.onAction = elevation;
        this.onNavigate = content;
        this.changed = i2;
    }

    /**
     * padding goes into modifier and arrangement into payload, which are the slots case 4 reads
     * them from.
     */
    public DispatchLambda(NullWrappedHeaderMetadataSerializer padding, LayoutArrangement arrangement, Object flags, Object onAction, LayoutContent content, int i) {
        this.kind = 4;
        this.modifier = padding;
        this.payload = arrangement;
        this.flags = flags;
        this.onAction = onAction;
        this.onNavigate = content;
        this.changed = i;
    }
}
