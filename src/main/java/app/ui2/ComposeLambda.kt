/*
 * Runs one of 29 numbered pieces of UI work, or a fallback, behind a single two-argument callback.
 * The branch number is fixed at construction, and first and second carry the values that branch
 * needs. Most branches cast arg1 to a UiComposer and pass the captured pair to a screen function,
 * with flags from ComposeHelpers.mergeFlags. A few also read arg2 as an int of change bits and
 * choose between rendering and skipping the group. Branch 9 measures a layout and returns the
 * result, branch 10 sorts removed slot values during cleanup, and branch 11 feeds scroll deltas. A
 * cast that does not match the branch throws when invoke runs.
 */
package app.ui2

import android.graphics.drawable.Drawable
import androidx.compose.foundation.e1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import auth.AuthScreen
import com.meltelin.MeltelinPass.R
import composition.ComposableBlock
import composition.SlotCleanup
import content.RichText
import content.SessionInfo
import debug.DebugPanel
import debug.DebugSettings
import debug.SettingsAction
import details.PassDetails
import drawing.Clipping
import effects.ObserveResume
import events.EventRecord
import functions.Action
import functions.PairAction
import functions.SingleAction
import gestures.ScrollHandler
import graphics.ColorTint
import graphics.ColorValue
import history.EventViews
import history.TextAction
import icons.IconSet
import images.ImageSource
import keys.KeyUpdates
import kotlin.jvm.internal.Ref
import kotlinx.datetime.Instant
import labels.Labels
import layout.LayoutScope
import layout.MeasureBlock
import layout.ScopedMeasure
import layouts.BoxLayouts
import lists.ListSections
import material.ContentColors
import material.ContentSlot
import material.IconComposables
import material.Indications
import material.Palette
import material.Palettes
import material.PanelContent
import material.PanelState
import material.PopupState
import material.TextKit
import measure.MeasureScope
import model.ContentModel
import navigation.Router
import nodes.NodeSetters
import observers.LifecycleViews
import outcomes.ResultViews
import panels.PanelModel
import pickers.DrawableImage
import pickers.PickerViews
import popups.PopupAction
import products.ComposeCallback
import resources.Strings
import results.ResultDetail
import results.ScanResult
import routes.RouteAction
import runtime.ComposeHelpers
import runtime.ErrorInfo
import runtime.GroupMarker
import runtime.ProvidedEntry
import runtime.ReleasableEntry
import runtime.RememberedEntry
import runtime.Sentinels
import runtime.SkipMarker
import runtime.SlotEditor
import runtime.UiComposer
import products.ProductsScreenWithCallback
import screens.ToggleRow
import selection.SelectionState
import selection.SelectionStyle
import shapes.Shapes
import sheets.Sheets
import surfaces.Surfaces
import tasks.TaskScope
import theme.AppTheme
import ui.Alignments
import ui.BaseModifier
import ui.ModifierSupport
import ui.ShapeModifier
import units.SizeLimits
import vectors.VectorIcon
import views.DetailsView

/**
 * What first and second mean depends entirely on branch, so an instance must only be invoked with
 * the argument types its branch casts to. Any branch value outside 0 to 28, negatives included,
 * falls into the Sheets branch at the end.
 */
class ComposeLambda(
    val first: Any?,
    val branch: Int,
    val second: Any?,
) : PairAction {

    // The leading int is not used.
    constructor(flags: Int, branch: Int, first: Any?, second: Any?) : this(first, branch, second)

    /**
     * Every branch except 9 falls through to return Unit, and branch 9 returns its measure result
     * directly. The forwarding branches ignore arg2, and it is only read where a branch casts it.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val backStackEntries = first as List<BackStackEntry>
                val targetEvent = second as Lifecycle.Event
                // The list cast is unchecked, so a list holding the wrong element type does not
                // fail here but only later, where an element is used.
                ObserveResume.observeAll(backStackEntries, targetEvent, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            1 -> {
                val backStackEntry = first as BackStackEntry
                val targetEvent = second as Lifecycle.Event
                ObserveResume.observe(backStackEntry, targetEvent, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            2 -> {
                val widthSpec = first as ShapeModifier
                val heightSpec = second as SingleAction
                androidx.compose.foundation.r_2.b(widthSpec, heightSpec, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            3 -> {
                val shapeModifier = first as ShapeModifier
                val targetState = second as RichText
                AuthScreen.show(shapeModifier, targetState, arg1 as UiComposer, ComposeHelpers.mergeFlags(7))
            }

            4 -> {
                val sessionCredentials = first as SessionInfo
                val targetState = second as ComposableBlock
                val composer = arg1 as UiComposer
                val changed = arg2 as Int
                // The render check gets bit 0 of changed, plus whether the two low bits differ
                // from 2. So changed = 2 gives shouldRender(0, false), and changed = 3 gives
                // shouldRender(1, true). When the check returns false, the whole group is skipped
                // instead. Branches 7, 14 and 25 to 28 use the same test.
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    // Three locals are bound together: an indication built from the theme's
                    // pressed accent colour, a default content colour, and the session info as the
                    // local text style. provideValues then composes targetState inside them.
                    val values = arrayOf<ProvidedEntry>(
                        e1_2.a.provides(Indications.create(2, AppTheme.colors(composer).accent.pressed)),
                        ContentColors.local.provides(ColorValue(ColorValue.DEFAULT)),
                        TextKit.localStyle.provides(sessionCredentials),
                    )
                    ComposeHelpers.provideValues(values, targetState, composer, 8)
                } else {
                    composer.skipGroup()
                }
            }

            5 -> {
                val slot = first as ContentSlot
                val model = second as ContentModel
                slot.render(model, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            6 -> {
                val panelContent = first as PanelContent
                val panelState = second as PanelState
                panelContent.render(panelState, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            7 -> {
                val wrappedCallback = first as ComposeCallback
                val router = second as Router
                val composer = arg1 as UiComposer
                val changed = arg2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    val state = wrappedCallback.state
                    // The product row appears only when the state is both enabled and visible;
                    // otherwise an empty group with a different key is opened. The single
                    // endGroup(false) below closes whichever group was started, so start and end
                    // calls stay paired on both paths.
                    if (state.enabled && state.visible) {
                        composer.startGroup(-602553869)
                        val product = wrappedCallback.state.product
                        val routerChanged = composer.changedInstance(router)
                        // The RouteAction is kept in the composer's remembered slot and reused on
                        // later passes. It is rebuilt only when the router instance changes or the
                        // slot still holds Sentinels.empty.
                        var onClick = composer.rememberedValue()
                        if (routerChanged || onClick === Sentinels.empty) {
                            onClick = RouteAction(router, 3)
                            composer.updateRememberedValue(onClick)
                        }
                        ProductsScreenWithCallback.productRow(null, product, onClick as SingleAction, composer, 64)
                    } else {
                        composer.startGroup(-606763576)
                    }
                    composer.endGroup(false)
                } else {
                    composer.skipGroup()
                }
            }

            8 -> {
                val shapeModifier = first as ShapeModifier
                val passDetails = second as PassDetails
                DetailsView.show(shapeModifier, passDetails, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            9 -> {
                val scope = first as LayoutScope
                val measureBlock = second as MeasureBlock
                val measureScope = arg1 as MeasureScope
                val limits = arg2 as SizeLimits
                // The layout scope and the measure scope are wrapped together so the measure block
                // sees both, and the raw value of the size limits is passed on. This is the only
                // branch whose result reaches the caller.
                return measureBlock.measure(ScopedMeasure(scope, measureScope), limits.value)
            }

            10 -> {
                val cleanup = first as SlotCleanup
                val writer = second as SlotEditor
                val index = arg1 as Int
                // Each removed slot value is sorted by type. Group markers are collected in
                // cleanup.markers and skip markers are ignored. Remembered entries are removed
                // from the writer at index and then forgotten, and releasable entries are removed
                // and then released. Any other value is left alone. A value that is both
                // remembered and releasable is only forgotten, because the remembered test comes
                // first.
                if (arg2 is GroupMarker) {
                    cleanup.markers.add(arg2)
                } else if (arg2 !is SkipMarker) {
                    if (arg2 is RememberedEntry) {
                        ComposeHelpers.removeSlot(writer, index, arg2)
                        cleanup.forget(arg2)
                    } else if (arg2 is ReleasableEntry) {
                        ComposeHelpers.removeSlot(writer, index, arg2)
                        arg2.release()
                    }
                }
            }

            11 -> {
                val consumed = first as Ref.FloatRef
                val handler = second as ScrollHandler
                val value = arg1 as Float
                // value is a running total, and consumed.element holds how much of it has been
                // applied, so only the unapplied remainder is dispatched. Example: consumed 10 and
                // value 25 give a delta of 15; if dispatch applies 12, consumed becomes 22, and a
                // next value of 30 dispatches 8. Whatever dispatch does not apply is included
                // again in the next delta.
                val delta = value - consumed.element
                val applied = handler.target.dispatch(delta)
                consumed.element += applied
            }

            12 -> {
                val items = first as List<*>
                val selected = second as Collection<*>
                ListSections.render(items, selected, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            13 -> {
                val image = first as ImageSource
                val block = second as ComposableBlock
                Surfaces.content(image, block, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            14 -> {
                val settings = first as DebugSettings
                val otherSettings = second as DebugSettings
                val composer = arg1 as UiComposer
                val changed = arg2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    // The switch shows the other settings' toggled flag, flipped when this
                    // settings' environment is inverted. With inverted true and toggled false it
                    // shows checked; with inverted false and toggled false it shows unchecked.
                    val checked = if (settings.state.environment.inverted) {
                        !otherSettings.state.toggled
                    } else {
                        otherSettings.state.toggled
                    }
                    val label = Strings.get(R.string.debug_staging, composer)
                    // The SettingsAction is rebuilt only when settings changes or the slot still
                    // holds Sentinels.empty. Here the test uses changed, where branches 7 and 27
                    // use changedInstance.
                    val settingsChanged = composer.changed(settings)
                    var onToggle = composer.rememberedValue()
                    if (settingsChanged || onToggle === Sentinels.empty) {
                        onToggle = SettingsAction(settings, 3)
                        composer.updateRememberedValue(onToggle)
                    }
                    ToggleRow.render(label, null, checked, onToggle as SingleAction, true, null, composer, 24576, 34)
                } else {
                    composer.skipGroup()
                }
            }

            15 -> {
                val settings = first as DebugSettings
                val shapeModifier = second as ShapeModifier
                DebugPanel.render(settings, shapeModifier, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            16 -> {
                val instant = first as Instant
                val shapeModifier = second as ShapeModifier
                EventViews.timestamp(instant, shapeModifier, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            17 -> {
                val shapeModifier = first as ShapeModifier
                val record = second as EventRecord
                EventViews.entry(shapeModifier, record, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            18 -> {
                val shapeModifier = first as ShapeModifier
                val panelModel = second as PanelModel
                ObserveResume.panel(shapeModifier, panelModel, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            19 -> {
                val lifecycleOwner = first as LifecycleOwner
                val onEvent = second as SingleAction
                LifecycleViews.bind(lifecycleOwner, onEvent, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            20 -> {
                val text = first as String
                val shapeModifier = second as ShapeModifier
                Labels.label(text, shapeModifier, arg1 as UiComposer, ComposeHelpers.mergeFlags(49))
            }

            21 -> {
                val selectionState = first as SelectionState
                val selectionStyle = second as SelectionStyle
                PickerViews.render(selectionState, selectionStyle, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            22 -> {
                val image = first as DrawableImage
                val drawable = second as Drawable
                image.render(drawable, arg1 as UiComposer, ComposeHelpers.mergeFlags(49))
            }

            23 -> {
                val shapeModifier = first as ShapeModifier
                val result = second as ScanResult
                ResultViews.show(shapeModifier, result, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            24 -> {
                val text = first as String
                val detail = second as ResultDetail
                ProductsScreenWithCallback.details(text, detail, arg1 as UiComposer, ComposeHelpers.mergeFlags(1))
            }

            25 -> {
                val text = first as String
                val query = second as ErrorInfo
                val composer = arg1 as UiComposer
                val changed = arg2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    // The muted text shows only while the query text is empty, and branch 26 uses
                    // the opposite test. The cast throws if query.value is not a non-null String.
                    // Each outcome opens its own group key, and the shared endGroup(false) closes
                    // it.
                    if ((query.value as String).length == 0) {
                        composer.startGroup(1064306189)
                        val style = AppTheme.typography(composer).body
                        // The colour comes from the Palettes local through consume and the style
                        // from the theme's body typography. Every other optional argument is
                        // passed as zero, false or null.
                        TextKit.text(
                            text, null, (composer.consume(Palettes.local) as Palette).mutedColor, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, style, composer, 0, 0, 131066,
                        )
                    } else {
                        composer.startGroup(1059777895)
                    }
                    composer.endGroup(false)
                } else {
                    composer.skipGroup()
                }
            }

            26 -> {
                val query = first as ErrorInfo
                val onChange = second as SingleAction
                val composer = arg1 as UiComposer
                val changed = arg2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    if ((query.value as String).length > 0) {
                        composer.startGroup(2071302836)
                        val icon = IconSet.trailing()
                        val color = (composer.consume(Palettes.local) as Palette).mutedColor
                        val tint = ColorTint(color, 5)
                        // With or instead of ||, changed is called on both query and onChange
                        // every pass and never short-circuited. The icon itself appears only while
                        // the query text is non-empty.
                        val inputsChanged = composer.changed(query) or composer.changed(onChange)
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick === Sentinels.empty) {
                            // The TextAction captures onChange and query, and it is reused until
                            // either of them changes.
                            onClick = TextAction(2, onChange, query)
                            composer.updateRememberedValue(onClick)
                        }
                        androidx.compose.foundation.r_2.d(
                            icon,
                            androidx.compose.foundation.r_2.m(BaseModifier, null, onClick as Action, 15),
                            tint,
                            composer,
                            56,
                        )
                    } else {
                        composer.startGroup(2067384374)
                    }
                    composer.endGroup(false)
                } else {
                    composer.skipGroup()
                }
            }

            27 -> {
                val scope = first as TaskScope
                val popupState = second as PopupState
                val composer = arg1 as UiComposer
                val changed = arg2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    // The sized base is first clipped to a circle. That result, the palette's
                    // border colour and the same shape then go to r_2.i, and its output goes to
                    // r_2.m with the remembered action.
                    val sized = androidx.compose.foundation.layout.c_2.j(BaseModifier, 18)
                    val shape = Shapes.circle
                    val bordered = androidx.compose.foundation.r_2.i(
                        Clipping.clip(sized, shape),
                        1,
                        (composer.consume(Palettes.local) as Palette).borderColor,
                        shape,
                    )
                    // As in branch 26, both changedInstance calls always run, because or does not
                    // short-circuit.
                    val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(popupState)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === Sentinels.empty) {
                        onClick = PopupAction(scope, popupState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickable = androidx.compose.foundation.r_2.m(bordered, null, onClick as Action, 15)
                    val policy = BoxLayouts.policy(Alignments.start, false)
                    // The hash of the compound key is pushed through KeyUpdates only on insertion
                    // or when it differs from the remembered value, so an unchanged key is not
                    // applied again.
                    val key = composer.compoundKey.hashCode()
                    val locals = composer.currentLocals()
                    val modifier = ModifierSupport.resolve(composer, clickable)
                    val factory = NodeSetters.factory
                    // Emits a box node holding the "i" label.
                    composer.startNode()
                    // While inserting, a fresh node is created from the factory; on later passes
                    // the existing node is reused through useNode.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in a fixed order: measure policy, current locals, compound
                    // key and then resolved modifier. All of them run before the child text is
                    // emitted into the node.
                    ComposeHelpers.applySetter(NodeSetters.setPolicy, composer, policy)
                    ComposeHelpers.applySetter(NodeSetters.setLocals, composer, locals)
                    val setKey = NodeSetters.setKey
                    if (composer.inserting || composer.rememberedValue() != key) {
                        KeyUpdates.apply(key, composer, key, setKey)
                    }
                    ComposeHelpers.applySetter(NodeSetters.setModifier, composer, modifier)
                    TextKit.text(
                        "i", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composer).title, composer, 6, 0, 131070,
                    )
                    // Passing true here closes the node opened by startNode, whereas the group
                    // branches above pass false.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
            }

            28 -> {
                val icon = first as VectorIcon
                val description = second as String
                val composer = arg1 as UiComposer
                val changed = arg2 as Int
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    IconComposables.icon(icon, description, null, 0L, composer, 0, 12)
                } else {
                    composer.skipGroup()
                }
            }

            else -> {
                val shapeModifier = first as ShapeModifier
                val block = second as ComposableBlock
                Sheets.content(shapeModifier, block, arg1 as UiComposer, ComposeHelpers.mergeFlags(49))
            }
        }
        return Unit
    }
}
