package app.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.r_2
import androidx.compose.ui.platform.LocalContext
import arrangement.Arrangement
import arrangement.ColumnPolicies
import arrangement.RowPolicies
import app.background.IntercomCallbacks
import callbacks.ErrorHandlerFunction
import composition.ComposableLambdas
import graphics.Colors
import helpers.ComposeHelpers
import imagerequest.ImageRequestBuilder
import input.TextFieldValue
import layout.ContentScale
import layout.MeasureScope
import layout.Measurable
import loader.ImageLoaders
import locks.LockRequest
import locks.PermitPool
import locks.Sink
import material.ColorScheme
import material.ColorSchemes
import material.Texts
import material.TooltipColors
import material.TooltipScope
import material.Tooltips
import app.nfc.NfcBottomSheetUiState
import node.ComposeUiNode
import painter.AsyncImagePainters
import placement.PlacementLambda
import pointer.PointerInputChange
import ranges.Ranges
import resources.Painters
import runtime.ComposerImpl
import runtime.Updater
import selection.TextFieldSemantics
import size.OriginalSizeResolver
import textcontent.TextLambda
import textfield.HandleState
import textfield.MinSizeNode
import app.ui3.TextComposable
import textlayout.TextRanges
import textlayout.TextStyle
import textunit.TextUnits
import theme.AppTheme
import tokens.ColorKeyTokens
import tokens.TooltipColorTokens
import ui.Alignment
import ui.Modifier
import ui.Modifiers
import unit.ConstraintSizes
import unit.Constraints
import unit.Dp

/**
 * One Function3 whose kind selects the behavior. The payload and all three arguments must have the
 * types that kind casts them to, or the call throws ClassCastException. Any kind above 9 treats
 * the payload as a PermitPool.
 */
class LambdaDispatcher(val kind: Int, val payload: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * This form always builds a kind 9 dispatcher that unlocks the given sink.
     */
    constructor(sink: Sink, request: LockRequest) : this(9, sink)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val content = payload as Function2<Any?, Any?, Any?>
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // The second argument is false only when changed has bit 4 set and bit 0 clear. In
                // that case the group may be skipped instead of recomposed.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The content is invoked with no changed flags.
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val minHeightProvider = payload as Function0<Dp>
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Read on every measure, so a changed minimum takes effect at the next layout.
                val minHeightDp = minHeightProvider.invoke()
                // An unspecified (NaN) height adds no minimum
                val minHeight = ConstraintSizes.constrainHeight(
                    if (minHeightDp != Dp(Float.NaN)) scope.roundToPx(minHeightDp) else 0,
                    constraints.value
                )
                // Only the minimum height is replaced. For example, 48 dp at density 2 gives 96
                // px, and constrainHeight keeps that inside the incoming bounds.
                val placeable = measurable.measure(constraints.copy(minHeight = minHeight))
                return scope.layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(placeable, 7))
            }
            2 -> {
                val state = payload as NfcBottomSheetUiState
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val context = composer.consume(LocalContext) as Context
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = Modifiers.materializeModifier(composer, Modifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and the setters below update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set(setLocals, composer, columnLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a new node or when it differs from the
                    // remembered one.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.set(setModifier, composer, columnModifier)

                    val request = ImageRequestBuilder(context)
                    val imageRes = state.imageRes
                    val iconRes = state.iconRes
                    request.data = imageRes
                    // The image is requested at its original size, not at the layout size.
                    request.sizeResolver = OriginalSizeResolver()
                    request.resolvedLifecycle = null
                    request.resolvedSizeResolver = null
                    request.resolvedScale = null
                    r_2.c(
                        AsyncImagePainters.rememberAsyncImagePainter(request.build(), ImageLoaders.imageLoader(context), null, null, null, composer, 124),
                        null, c_2.c(Modifier, 1.0f), null, ContentScale.Crop, 0.0f, null, composer,
                        25008, 104
                    )

                    val rowModifier = a_2.p(Modifier, 0.0f, 0.0f, 0.0f, 10f, 7)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = Modifiers.materializeModifier(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy)
                    Updater.set(setLocals, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater.set(setModifier, composer, rowMaterialized)
                    // The leading icon is only shown when a resource is set
                    if (iconRes != 0) {
                        // Each branch gets its own replace group key, so the icon and no-icon
                        // layouts keep separate slots. The endReplaceGroup below closes whichever
                        // group was started.
                        composer.startReplaceGroup(-96902438)
                        val iconModifier = a_2.p(c_2.j(Modifier, 28f), 0.0f, 0.0f, 5f, 0.0f, 11)
                        r_2.c(Painters.painterResource(iconRes, 0, composer), null, iconModifier, null, null, 0.0f, null,
                            composer, 432, 120)
                    } else {
                        composer.startReplaceGroup(-100028044)
                    }
                    composer.endReplaceGroup()
                    val title = state.title.resolve(composer)
                    val titleStyle = TextStyle.copy(AppTheme.typography(composer).headline, 0L, TextUnits.sp(28), null, null, null, 0L, 0L, null,
                        16777213)
                    Texts.text(title, null, Colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066)
                    // These close the row first and then the column, the reverse of the order in
                    // which they were started.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val node = payload as MinSizeNode
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val minSize = node.minSize
                // The packed minimum size holds the width in the high and the height in the low 32 bits
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = Ranges.coerceIn((minSize shr 32).toInt(), constraints.minWidth, constraints.maxWidth),
                        minHeight = Ranges.coerceIn((minSize and 0xffffffffL).toInt(), constraints.minHeight, constraints.maxHeight)
                    )
                )
                return scope.layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(placeable, 9))
            }
            // p1 and p2 are passed to onSelect as the first and second strings, in that order, and
            // p3 as the flag.
            4 -> (payload as IntercomCallbacks).onSelect(p1 as String, p2 as String, p3 as Boolean)
            5 -> {
                val text = payload as String
                val scope = p1 as TooltipScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val modifier = a_2.l(Modifier, 20f)
                val containerColor = ColorSchemes.value(ColorKeyTokens.tooltipContainer, composer)
                val contentColor = ColorSchemes.value(ColorKeyTokens.tooltipContent, composer)
                val otherColor = Colors.secondary
                val scheme = composer.consume(ColorSchemes.localColorScheme) as ColorScheme
                // The default tooltip colors are built once per color scheme and cached on it.
                // Later calls reuse them.
                var defaults = scheme.defaultTooltipColors
                if (defaults == null) {
                    defaults = TooltipColors(
                        ColorSchemes.fromToken(scheme, TooltipColorTokens.container),
                        ColorSchemes.fromToken(scheme, TooltipColorTokens.supportingText),
                        ColorSchemes.fromToken(scheme, TooltipColorTokens.subhead),
                        ColorSchemes.fromToken(scheme, TooltipColorTokens.actionLabel)
                    )
                    scheme.defaultTooltipColors = defaults
                }
                // 16L is an unspecified color, which falls back to the cached defaults
                val container = if (containerColor == 16L) defaults.containerColor else containerColor
                val content = if (contentColor == 16L) defaults.contentColor else contentColor
                // When Colors.secondary is specified, it overrides both the title and the action
                // colors together.
                val titleContent = if (otherColor != 16L) otherColor else defaults.titleContentColor
                val actionContent = if (otherColor != 16L) otherColor else defaults.actionContentColor
                Tooltips.tooltip(
                    scope, modifier, 0.0f, null, TooltipColors(container, content, titleContent, actionContent), 0.0f, 0.0f,
                    ComposableLambdas.rememberComposableLambda(164047019, TextLambda(text, 7, 0.toByte()), composer), composer,
                    changed and 0xe or 0x30
                )
            }
            // The throwable may be null.
            6 -> (payload as ErrorHandlerFunction).invoke(p1 as Throwable?)
            7 -> {
                val field = payload as TextFieldSemantics
                // Offsets may come from the displayed (transformed) text. They are mapped back to
                // the original text unless relativeToOriginal is set.
                var start = p1 as Int
                var end = p2 as Int
                val relativeToOriginal = p3 as Boolean
                if (!relativeToOriginal) {
                    start = field.offsetMapping.transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = field.offsetMapping.transformedToOriginal(end)
                }
                // The result is true only when a new selection was handed to onValueChange. A
                // disabled field, an unchanged selection or an out-of-range one all give false.
                var selectionChanged = true
                if (field.enabled) {
                    val selection = field.value.selection
                    // The current selection packs its start in the high 32 bits and its end in the
                    // low 32 bits.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        val min = Math.min(start, end)
                        val noHandle = HandleState.None
                        // A reversed selection (start after end) is allowed. Both ends must lie
                        // within 0..length, so in a 5-character text, 2..7 is rejected.
                        if (min >= 0 && Math.max(start, end) <= field.value.annotatedString.text.length) {
                            // Only a non-empty selection from transformed offsets enters selection
                            // mode. A collapsed or original-relative one hides the toolbar and
                            // handles instead.
                            if (!relativeToOriginal && start != end) {
                                field.selectionManager.enterSelectionMode(true)
                            } else {
                                val manager = field.selectionManager
                                manager.setShowFloatingToolbar(false)
                                manager.setHandleState(noHandle)
                            }
                            field.state.onValueChange.invoke(TextFieldValue(field.value.annotatedString, TextRanges.textRange(start, end), null))
                        } else {
                            // An out-of-range request still clears the toolbar and handles.
                            val manager = field.selectionManager
                            manager.setShowFloatingToolbar(false)
                            manager.setHandleState(noHandle)
                            selectionChanged = false
                        }
                    } else {
                        selectionChanged = false
                    }
                } else {
                    selectionChanged = false
                }
                return selectionChanged
            }
            8 -> {
                val target = payload as TextComposable
                val change = p2 as PointerInputChange
                // Each drag change sends only its position to the target's drag observer.
                target.dragObserver.onDrag(change.position)
            }
            9 -> {
                val sink = payload as Sink
                // The recorded owner is cleared first, then the sink is unlocked with no owner
                // argument.
                Sink.ownerUpdater.set(sink, null)
                sink.unlock(null)
            }
            else -> (payload as PermitPool).release()
        }
        // Kinds 1 and 3 return their layout result and kind 7 returns its Boolean. All other kinds
        // end here with Unit.
        return kotlin.Unit
    }
}
