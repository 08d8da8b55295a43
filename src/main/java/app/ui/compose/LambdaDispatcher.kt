/*
 * Routes one three-argument call to a behavior chosen by an integer kind, and the payload supplies
 * the state that behavior works on. Kinds 0, 2 and 5 compose UI directly against the runtime
 * composer. Kinds 1 and 3 measure and place a single child under a raised minimum size, and kind 7
 * applies a selection request to a text field. The remaining kinds forward to a callback, a drag
 * observer, a lock sink or a permit pool. Only the two layout kinds and kind 7 return something
 * other than Unit.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.sp
import app.background.IntercomCallbacks
import app.compose.ComposeHelpers
import app.nfc.NfcBottomSheetUiState
import arrangement.RowPolicies
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size
import f1.t_2
import functions.ErrorHandlerFunction
import locks.LockRequest
import locks.PermitPool
import locks.Sink
import runtime.GroupComposer
import selection.TextFieldSemantics
import textfield.HandleState
import textfield.MinSizeNode
import textfield.TextDragTarget
import theme.appTypography

/**
 * One Function3 whose kind selects the behavior. The payload and all three arguments must have the
 * types that kind casts them to, or the call throws ClassCastException. Any kind above 9 treats
 * the payload as a PermitPool. The composable kinds (0, 2, 5) get the composer Compose hands
 * them, wrapped or not, and work on the real one.
 */
class LambdaDispatcher(val kind: Int, val payload: Any?) : ErrorHandlerFunction {

    /**
     * Builds a kind 9 dispatcher on the sink, so invoking it clears the sink's owner and then
     * unlocks it, ignoring all three arguments.
     */
    constructor(sink: Sink, request: LockRequest) : this(9, sink)

    @OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val content = payload as Function2<Any?, Any?, Any?>
                val composer = GroupComposer.unwrap(p2)
                // Example: changed = 16 gives 16 and 0x11 = 16, so the first argument is false
                // and, with bit 0 clear, the group may be skipped; changed = 17 or 0 gives true.
                val changed = p3 as Int
                // The first argument is false only when changed has bit 4 set and bit 0 clear. In
                // that case the group may be skipped instead of recomposed.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The content receives p2 as it was passed, not the unwrapped composer, and 0
                    // as its changed value.
                    content.invoke(p2, 0)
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
                val minHeightDp = minHeightProvider.invoke()
                // An unspecified (NaN) height adds no minimum
                val minHeight = constraints.constrainHeight(
                    if (!minHeightDp.value.isNaN()) with(scope) { minHeightDp.roundToPx() } else 0
                )
                // constrainHeight clamps into the incoming min and max heights, so the copy never
                // gets a minimum above its maximum; e.g. 48.dp at density 3 is 144 px, cut to 100
                // when maxHeight is 100, while 20.dp at density 2 is 40 px, raised to 60 when
                // minHeight is 60.
                val placeable = measurable.measure(constraints.copy(minHeight = minHeight))
                // The layout takes exactly the child's measured size, places the child at the
                // origin and adds no alignment lines.
                return scope.layout(placeable.width, placeable.height, emptyMap()) { placeable.placeRelative(0, 0) }
            }
            2 -> {
                val state = payload as NfcBottomSheetUiState
                val composer = GroupComposer.unwrap(p2)
                val changed = p3 as Int
                // p1 is not used; as in kind 0, the whole column body below runs only when the
                // group cannot be skipped.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val context = composer.consume(LocalContext) as Context
                    val columnPolicy = b0.r_2.a(Arrangement.Top, Alignment.CenterHorizontally, GroupComposer.of(composer), 48)
                    // The key hash, local map and modifier for the column are all read before its
                    // node is started; the row below repeats the same reads for its own node.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = r1.a_2.c(GroupComposer.of(composer), Modifier)
                    val nodeConstructor = q2.j.b
                    // A node is created only while inserting, otherwise useNode reuses the
                    // existing one; the setters follow, and each node is closed by endNode at the
                    // end.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor as () -> Any?)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = q2.j.e
                    t_2.A(setMeasurePolicy, GroupComposer.of(composer), columnPolicy)
                    val setLocals = q2.j.d
                    t_2.A(setLocals, GroupComposer.of(composer), columnLocals)
                    val setKeyHash = q2.j.f
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so recomposing with an unchanged hash does no write.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, GroupComposer.of(composer), columnKeyHash, setKeyHash)
                    }
                    val setModifier = q2.j.c
                    t_2.A(setModifier, GroupComposer.of(composer), columnModifier)

                    // The image request is rebuilt on every recomposition with the illustration
                    // resource as data, and Size.ORIGINAL asks for the image at its own pixel size
                    // rather than the view's.
                    val request = ImageRequest.Builder(context)
                    val imageRes = state.illustration
                    val iconRes = state.leadingIcon
                    request.data(imageRes)
                    request.size(Size.ORIGINAL)
                    // A null content description makes the illustration decorative, and
                    // ContentScale.Crop fills its bounds, cutting off whatever overflows.
                    show(composer) {
                        Image(
                            rememberAsyncImagePainter(request.build(), context.imageLoader),
                            null, c_2.c(Modifier, 1.0f), contentScale = ContentScale.Crop
                        )
                    }

                    val rowModifier = a_2.p(Modifier, 0.0f, 0.0f, 0.0f, 10f, 7)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, GroupComposer.of(composer), 54)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = r1.a_2.c(GroupComposer.of(composer), rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor as () -> Any?)
                    } else {
                        composer.useNode()
                    }
                    t_2.A(setMeasurePolicy, GroupComposer.of(composer), rowPolicy)
                    t_2.A(setLocals, GroupComposer.of(composer), rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(rowKeyHash, GroupComposer.of(composer), rowKeyHash, setKeyHash)
                    }
                    t_2.A(setModifier, GroupComposer.of(composer), rowMaterialized)
                    // The leading icon is only shown when a resource is set
                    if (iconRes != 0) {
                        // Each branch opens a replace group with its own key, so switching between
                        // icon and no icon replaces the group instead of reusing its slots;
                        // endReplaceGroup closes whichever one was opened.
                        composer.startReplaceGroup(-96902438)
                        val iconModifier = a_2.p(c_2.j(Modifier, 28f), 0.0f, 0.0f, 5f, 0.0f, 11)
                        show(composer) { Image(painterResource(iconRes), null, iconModifier) }
                    } else {
                        composer.startReplaceGroup(-100028044)
                    }
                    composer.endReplaceGroup()
                    // The caption is resolved against the composer here, outside show, so the Text
                    // below receives a plain value.
                    val title = state.caption.composeText(composer)
                    show(composer) {
                        val titleStyle = appTypography().headline.copy(fontSize = 28.sp)
                        Text(title, color = MaterialTheme.colorScheme.primary, style = titleStyle)
                    }
                    // The first endNode closes the row and the second the column, matching the two
                    // startReusableNode calls in reverse order.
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
                // Example: minSize = (40L shl 32) or 30 gives minimum width 40 and height 30, and
                // each is then clamped into the incoming range so the copied constraints stay
                // valid.
                val minSize = node.minSize
                // The packed minimum size holds the width in the high and the height in the low 32 bits
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = (minSize shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = (minSize and 0xffffffffL).toInt().coerceIn(constraints.minHeight, constraints.maxHeight)
                    )
                )
                return scope.layout(placeable.width, placeable.height, emptyMap()) { placeable.placeRelative(0, 0) }
            }
            // p1, p2 and p3 are passed on to onUpdate in that order.
            4 -> (payload as IntercomCallbacks).onUpdate.invoke(p1, p2, p3)
            5 -> {
                val text = payload as String
                // p3 is ignored; unlike kinds 0 and 2 there is no skip check, so the tooltip is
                // composed on every call.
                val scope = p1 as TooltipScope
                val composer = GroupComposer.unwrap(p2)
                val modifier = a_2.l(Modifier, 20f)
                show(composer) {
                    // The library's rich-tooltip colours, with the container and content taken from
                    // the scheme's surface-container and on-surface-variant roles; the secondary
                    // colour is given for both the title and the action, so it overrides their
                    // defaults together.
                    val colors = TooltipDefaults.richTooltipColors(
                        containerColor = MaterialTheme.colorScheme.surfaceContainer,
                        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        titleContentColor = MaterialTheme.colorScheme.secondary,
                        actionContentColor = MaterialTheme.colorScheme.secondary,
                    )
                    // RichTooltip is an extension on TooltipScope, so the scope passed in p1 must
                    // be its receiver.
                    with(scope) {
                        RichTooltip(modifier, colors = colors) { Text(text) }
                    }
                }
            }
            // p2 and p3 are ignored, a null p1 is passed on as null, and the function's result is
            // dropped in favour of Unit.
            6 -> (payload as Function1<Throwable?, Any?>).invoke(p1 as Throwable?)
            7 -> {
                val field = payload as TextFieldSemantics
                var start = p1 as Int
                var end = p2 as Int
                val relativeToOriginal = p3 as Boolean
                // When relativeToOriginal is false, both ends arrive in transformed coordinates
                // and are mapped back to the original text before any comparison.
                if (!relativeToOriginal) {
                    start = field.offsetMapping.transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = field.offsetMapping.transformedToOriginal(end)
                }
                // The result is true only when the field is enabled, the range differs from the
                // current selection and both ends lie in 0..text length; reversed ranges pass
                // because min and max are checked.
                var selectionChanged = true
                if (field.enabled) {
                    val selection = field.value.selection
                    if (start != selection.start || end != selection.end) {
                        val min = Math.min(start, end)
                        val noHandle = HandleState.None
                        if (min >= 0 && Math.max(start, end) <= field.value.annotatedString.text.length) {
                            // Example: text "hello" with selection 0..0; (1, 4, false) is a new,
                            // non-collapsed range in bounds, so selection mode is entered and the
                            // value gets TextRange(1, 4), while (3, 3, true) hides toolbar and
                            // handles but still applies the caret.
                            if (!relativeToOriginal && start != end) {
                                field.selectionManager.enterSelectionMode(true)
                            } else {
                                val manager = field.selectionManager
                                manager.setShowFloatingToolbar(false)
                                manager.setHandleState(noHandle)
                            }
                            field.state.onValueChange.invoke(TextFieldValue(field.value.annotatedString, TextRange(start, end), null))
                        } else {
                            // An out-of-bounds request, e.g. (2, 9) on a five-character text,
                            // hides the toolbar and handles and leaves the value untouched.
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
                val target = payload as TextDragTarget
                // Only the change's position is used; p1 and p3 are ignored and the change is not
                // consumed here.
                val change = p2 as PointerInputChange
                target.dragObserver.onDrag(change.position)
            }
            9 -> {
                val sink = payload as Sink
                // The owner field is reset to null through the updater before unlock is called,
                // and unlock is then given null as the owner.
                Sink.ownerUpdater.set(sink, null)
                sink.unlock(null)
            }
            else -> (payload as PermitPool).release()
        }
        // Kinds 1, 3 and 7 return their own results above; every other branch, including the
        // expression branches 4 and 6, falls through to Unit.
        return kotlin.Unit
    }
}

/** Runs a library composable inside one of the composable kinds, on the composer they work on. */
@Suppress("UNCHECKED_CAST")
private fun show(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
