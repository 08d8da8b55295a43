/*
 * Puts three call shapes behind one invokable class, and each secondary constructor fixes the
 * mode. The form that starts with modifier gives mode 0 and builds the row directly. The two forms
 * that end in changed give modes 1 and 2, which forward to FlowUtils.labeledButton or
 * SettingsButtons.roundSetting. Mode 2 has no icon, so the iconRes slot carries its changed flags.
 */
package app.ui.phone

import builder.BuilderHelper
import buttons.RoundButtons
import flow.FlowUtils
import lambdas.ComposableLambdas
import ui.layout.ColumnArrangement
import ui.layout.RowPolicy
import ui.layout.SpacerLayout
import material.ColorSlot
import app.ui3.TextComposable
import node.ComposeNodeKeys
import resources.StringResources
import app.widget.compat.Composer
import app.widget.compat.ComposerHelpers
import settings.SettingsButtons
import ui.theme.Themes
import ui.AlignmentSpec
import ui.EmptyModifier
import ui.LayoutGraph
import ui.Modifier

/**
 * Content of a labelled round setting button. Mode 0 lays out a row with the button (its
 * colors picked by [selected]), an 8-unit spacer and the label; modes 1 and 2 recompose the
 * enclosing setting composables.
 */
class SettingsRowContent private constructor(
    private val mode: Int,
    private val labelRes: Int,
    // In mode 2 this holds the changed flags instead.
    private val iconRes: Int,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val selectedColors: ColorSlot,
    private val unselectedColors: ColorSlot,
    private val buttonSize: Float,
    private val iconSize: Float,
) : (Composer, Int) -> Unit {

    /**
     * Mode 1 keeps iconRes as the icon, and invoke later forwards every stored field to
     * FlowUtils.labeledButton.
     */
    constructor(
        labelRes: Int,
        iconRes: Int,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        selected: Boolean,
        selectedColors: ColorSlot,
        unselectedColors: ColorSlot,
        buttonSize: Float,
        iconSize: Float,
        changed: Int,
    ) : this(1, labelRes, iconRes, onClick, modifier, enabled, selected, selectedColors, unselectedColors, buttonSize, iconSize)

    /**
     * changed is stored in the iconRes slot, and invoke ORs it with 1 before passing it on, so 4
     * becomes 5 and 5 stays 5.
     */
    constructor(
        labelRes: Int,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        selected: Boolean,
        selectedColors: ColorSlot,
        unselectedColors: ColorSlot,
        buttonSize: Float,
        iconSize: Float,
        changed: Int,
    ) : this(2, labelRes, changed, onClick, modifier, enabled, selected, selectedColors, unselectedColors, buttonSize, iconSize)

    /**
     * The argument order differs from the other two forms. labelRes and iconRes are both Int, so
     * swapped arguments still compile and show the wrong resources.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        buttonSize: Float,
        enabled: Boolean,
        selected: Boolean,
        selectedColors: ColorSlot,
        unselectedColors: ColorSlot,
        labelRes: Int,
        iconRes: Int,
        iconSize: Float,
    ) : this(0, labelRes, iconRes, onClick, modifier, enabled, selected, selectedColors, unselectedColors, buttonSize, iconSize)

    override fun invoke(s: Composer, i: Int) {
        when (mode) {
            0 -> {
                // This uses the same gate as the other composables: the low bit of i, and false
                // only when the low two bits of i equal 2.
                if (s.shouldExecute(i and 1, (i and 3) != 2)) {
                    // The row's measure policy uses start arrangement and vertical centering, and
                    // is computed before the node starts.
                    val row = RowPolicy.measurePolicy(ColumnArrangement.start, AlignmentSpec.centerVertically, s, 48)
                    val f = s.compoundKeyHash.hashCode()
                    val n = s.currentCompositionLocalMap()
                    val k = LayoutGraph.materialize(s, modifier)
                    val constructor = ComposeNodeKeys.clash
                    // A new node is created only while inserting; otherwise the existing one is
                    // reused.
                    s.startReusableNode()
                    if (s.inserting) {
                        s.createNode(constructor)
                    } else {
                        s.useNode()
                    }
                    ComposerHelpers.update(ComposeNodeKeys.search, s, row)
                    ComposerHelpers.update(ComposeNodeKeys.title, s, n)
                    val fk = ComposeNodeKeys.snowflakeId
                    // The key hash is written only when inserting or when the remembered value
                    // differs from f.
                    if (s.inserting || s.rememberedValue() != f) {
                        BuilderHelper.applyKeyHash(f, s, f, fk)
                    }
                    ComposerHelpers.update(ComposeNodeKeys.text, s, k)
                    val empty = EmptyModifier.instance
                    // The button's modifier starts from EmptyModifier and buttonSize, not from
                    // modifier, which was already applied to the row through materialize.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.j(empty, buttonSize)
                    // selected only picks the color set; enabled is passed on separately, so a
                    // disabled button can still show selectedColors.
                    val colors = if (selected) selectedColors else unselectedColors
                    // The icon content is given iconSize and iconRes, and is passed to
                    // ComposableLambdas.remember under a fixed key.
                    val content = ComposableLambdas.remember(2116255409, ButtonIconContent(iconSize, iconRes, 0), s)
                    RoundButtons.roundButton(onClick, buttonModifier, enabled, colors, content, s, 196608)
                    // Children are emitted in this order: button, then an 8-unit spacer, then the
                    // label.
                    SpacerLayout.spacer(s, androidx.compose.foundation.layout.c_2.d(empty, 8))
                    // The label takes the theme content color, and its other styling arguments are
                    // fixed values.
                    TextComposable.text(
                        StringResources.stringResource(labelRes, s),
                        null, Themes.colors(s).content, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, s, 0, 0, 262138,
                    )
                    // Closes the row node opened by startReusableNode, after all three children.
                    s.end(true)
                } else {
                    s.skipToGroupEnd()
                }
            }
            // Modes 1 and 2 emit nothing themselves and forward the stored values to the outer
            // composable.
            1 -> FlowUtils.labeledButton(
                labelRes, iconRes, onClick, modifier, enabled, selected, selectedColors, unselectedColors,
                buttonSize, iconSize, s, ComposerHelpers.updateChangedFlags(1),
            )
            else -> SettingsButtons.roundSetting(
                labelRes, onClick, modifier, enabled, selected, selectedColors, unselectedColors,
                buttonSize, iconSize, s, ComposerHelpers.updateChangedFlags(iconRes or 1),
            )
        }
    }
}
