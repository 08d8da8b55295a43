/*
 * Implements one Function1 whose behaviour is chosen by an integer tag fixed at construction, so a
 * single class can serve many unrelated callbacks: field done actions, drawing and placement
 * steps, key command handling for text fields, navigation and lifecycle hooks, scroll and fling
 * steps, a database insert and image-state mapping. The secondary constructors only reorder their
 * arguments into primary, secondary and tertiary, and either fix the tag or pass it on. invoke
 * switches on the tag, casts the three captured values and its single argument to the types that
 * branch expects, and returns Unit, null or a branch-specific object. Tags 21 to 28 delegate to
 * private helpers that read the same three fields. A value captured under the wrong tag fails with
 * a ClassCastException at the first cast, not at construction.
 */
package login

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import androidx.navigation.NavBackStackEntry
import app.ui3.a2_2
import app.ui3.l3_2
import app.ui3.q4_2
import app.ui3.w5_2
import coil.request.NullRequestDataException
import com.meltelin.android.library.auth.data.model.FooterContentType
import com.meltelin.android.library.common.models.IntercomId
import app.widget.compat.b1_2
import footers.FooterContent
import forms.FormFieldActions
import inputs.InputFieldActions
import app.login4.g1_2
import app.login4.v1_2
import app.login4.z0_2
import kotlin.jvm.internal.Ref
import lists.ItemsContent
import o2.y0
import r2.h1_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import r2.o1_2
import requests.RequestParams
import requests.RequestRunner
import requests.RequestScreenState
import rw.c1_2
import screens.LifecycleHandler
import screens.RequestStates
import sheets.SheetActionTask
import viewmodels.RequestViewModel
import app.scroll.e2_2
import app.scroll.n1_2
import app.scroll.v0_2

/**
 * One function object shared by several callbacks; [tag] selects which behaviour [invoke] runs
 * with the three captured values.
 */
class SwitchingLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val tag: Int,
) : Function1<Any?, Any?> {

    /**
     * Set-up for the code-entry handler: the tag is fixed at 21, so handleCodeInput finds the
     * keyboard controller in primary, the code callback in secondary and the completion callback
     * in tertiary, even though the callback is passed first here.
     */
    constructor(
        secondary: Function1<*, *>?,
        primary: SoftwareKeyboardController?,
        tertiary: Function0<*>?,
    ) : this(primary, secondary, tertiary, 21)

    /**
     * Swaps the second and third arguments, so a state holder passed second ends up in tertiary,
     * and forwards the caller's tag unchanged. Tags such as 0, 5, 14, 16, 18 and 19 cast tertiary
     * to this holder type.
     */
    constructor(
        primary: Any?,
        tertiary: f1.z0_2?,
        secondary: Any?,
        tag: Int,
    ) : this(primary, secondary, tertiary, tag)

    /**
     * Fling set-up for tag 26: the two float refs become primary and tertiary and the scroll
     * callback becomes secondary. The fourth argument is accepted but not stored, so
     * updateFlingOffset can't reach it.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        lastValue: Ref.FloatRef?,
        scrollBy: n1_2?,
        velocity: Ref.FloatRef?,
        ignored: x.j?,
    ) : this(lastValue, scrollBy, velocity, 26)

    /**
     * Scroll-by set-up for tag 25: node, job and scroll scope become primary, secondary and
     * tertiary. The second argument is not stored anywhere, so animateScrollBy works only with the
     * other three.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        node: x.h_2?,
        ignored: e2_2?,
        job: c1_2?,
        scrollScope: x.o1_2?,
    ) : this(node, job, scrollScope, 25)

    /**
     * The argument means something different per tag: a velocity for 1, a draw scope for 2 and 9,
     * a semantics receiver for 3, a placement scope for 4, a text value for 8, a range item for
     * 10, a command list for 11, a key state for 12, a lifecycle owner for 13, a popup scope for
     * 17, an action for 19, a list scope for 20 and a cancellation cause for the else branch. Tags
     * 0, 5, 6, 7, 14, 15, 16 and 18 ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Tags 0 to 20 are handled inline, 21 to 28 go to the private helpers, and every other tag
        // value, including negative ones, reaches the else branch, which reads the captures as a
        // cancel callback, a channel holder and an undelivered-element callback.
        when (tag) {
            // Done action for a login field: hides the keyboard when a controller is present, then
            // hands the current text to onDone. Tags 5 and 14 run the same steps with form and
            // input field actions.
            0 -> {
                val keyboardController = primary as SoftwareKeyboardController?
                val actions = secondary as LoginFieldActions
                val text = tertiary as f1.z0_2
                // A null controller only skips hiding the keyboard; the text is still delivered to
                // onDone.
                if (keyboardController != null) {
                    (keyboardController as o1_2).a()
                }
                // The holder's value must be a String at this point, or the cast fails before
                // onDone runs.
                actions.onDone.invoke(text.value as String)
                return Unit
            }
            // Passes the scope and a task carrying the sheet state and the velocity from the
            // argument to rw.a0_2.A, then hands a2_2, built from the sheet state and onHidden, to
            // C on the returned object. This branch never calls onHidden itself.
            1 -> {
                val scope = primary as kotlinx.coroutines.CoroutineScope
                val sheetState = secondary as q4_2
                val onHidden = tertiary as Function0<*>
                // The argument must be a boxed Float; any other type fails the cast.
                val velocity = input as Float
                rw.a0_2.A(scope, null, null, a1.r_2(sheetState, velocity, null, 1), 3)
                    .C(a2_2(sheetState, onHidden, 1))
                return Unit
            }
            2 -> {
                // Draws the outline while leaving a gap behind the label.
                val labelSize = primary as cx.n_2
                val contentPadding = secondary as b0.r0_2
                val labelAlignment = tertiary as r1.d_2
                val drawScope = input as q2.k0_2
                // The label size is two 32-bit floats packed into one Long: the upper half holds
                // the width and the lower half the height, and the height is read further down to
                // size the gap vertically.
                val packedLabelSize = (labelSize.get() as x1.e_2).a
                val labelWidth = java.lang.Float.intBitsToFloat((packedLabelSize shr 32).toInt())
                // A label width of zero or less skips the gap entirely and draws the content
                // unchanged through b().
                if (labelWidth > 0f) {
                    val horizontalPadding = drawScope.e0(l3_2.a)
                    val drawContext = drawScope.O
                    val startPadding = drawScope.e0(contentPadding.d(drawScope.layoutDirection))
                    val endPadding = drawScope.e0(contentPadding.b(drawScope.layoutDirection))
                    // The rounded label width is aligned inside the canvas width minus both
                    // paddings, then shifted by startPadding. For example, a canvas 300 wide with
                    // paddings of 16 on each side leaves 268 to align in, and an alignment result
                    // of 0 places the label at x = 16.
                    val labelStart = labelAlignment.a(
                        mt.k0_2.M(labelWidth),
                        mt.k0_2.M(
                            java.lang.Float.intBitsToFloat((drawContext.e() shr 32).toInt()) -
                                startPadding - endPadding,
                        ),
                        drawScope.layoutDirection,
                    ) + startPadding
                    // labelCenter minus halfWidth is just labelStart again, so the gap spans
                    // labelStart to labelStart + labelWidth, widened by horizontalPadding on both
                    // sides.
                    val halfWidth = labelWidth / 2f
                    val labelCenter = labelStart + halfWidth
                    val rawLeft = labelCenter - halfWidth - horizontalPadding
                    // The gap is clamped to the canvas. With labelStart 16, width 80 and padding
                    // 4, left is 12 and right is 100; a label starting at 2 with padding 4 would
                    // give a left of -2, which becomes 0.
                    val left = if (rawLeft < 0f) 0f else rawLeft
                    val rawRight = labelCenter + halfWidth + horizontalPadding
                    val width = java.lang.Float.intBitsToFloat((drawContext.e() shr 32).toInt())
                    // The right edge is clamped to the canvas width in the same way, so a label
                    // near the end can't push the gap past the outline.
                    val right = if (rawRight > width) width else rawRight
                    val labelHeight = java.lang.Float.intBitsToFloat((packedLabelSize and 0xffffffffL).toInt())
                    // The gap is centred on the top edge at y = 0, reaching half the label height
                    // above and below it, e.g. a 20-high label gives top -10 and bottom 10.
                    val top = -labelHeight / 2f
                    val bottom = labelHeight / 2f
                    val canvasDrawer = drawContext.P
                    // The value saved here is handed back in the finally block, so the gap
                    // rectangle applies only to the drawing done inside the try, even if that
                    // drawing throws.
                    val previousSize = canvasDrawer.D()
                    canvasDrawer.z().g()
                    try {
                        ((canvasDrawer.P as a2.c_2).O as t9.m_2).z().o(left, top, right, bottom, 0)
                        drawScope.b()
                    } finally {
                        k9.x_2.v(canvasDrawer, previousSize)
                    }
                } else {
                    drawScope.b()
                }
                return Unit
            }
            // Adds an entry under key y2.j.c to the semantics receiver, pairing the label with an
            // action built from the scope and the tooltip state. Nothing runs here; the action
            // runs only when it is invoked later.
            3 -> {
                val label = primary as String
                val scope = secondary as kotlinx.coroutines.CoroutineScope
                val tooltipState = tertiary as w5_2
                val semantics = input as y2.k_2
                val action = d1.t_2(scope, tooltipState, 0)
                semantics.k(y2.j.c, y2.a_2(label, action))
                return Unit
            }
            // Places the child at the scroll offset. In a look-ahead pass the offset comes from
            // h().d applied to the current value in c0.h; otherwise it comes from s().
            4 -> {
                val measureScope = primary as o2.q0_2
                val scrollNode = secondary as d1.c0_2
                val placeable = tertiary as o2.z0_2
                val placementScope = input as y0
                val lookingAhead = measureScope.c0()
                val scrollState = scrollNode.c0
                val offset = if (lookingAhead) {
                    scrollState.h().d((scrollNode.c0.h as f1.g0_2).value)
                } else {
                    scrollState.s()
                }
                val orientation = scrollNode.e0
                // Only one axis moves. With Horizontal the offset goes to x and y stays 0; with
                // Vertical x stays 0 and y gets the offset; any other orientation leaves both at
                // 0.
                val offsetX = if (orientation == v0_2.Horizontal) offset else 0f
                val offsetY = if (orientation != v0_2.Vertical) 0f else offset
                // O is set to true only around this one place call and reset right after, so later
                // placements in the same scope don't see it.
                placementScope.O = true
                placementScope.h(placeable, mt.k0_2.M(offsetX), mt.k0_2.M(offsetY), 0f)
                placementScope.O = false
                return Unit
            }
            5 -> {
                // Same done flow as tag 0, but the text goes to the form field actions' onDone.
                val keyboardController = primary as SoftwareKeyboardController?
                val actions = secondary as FormFieldActions
                val text = tertiary as f1.z0_2
                if (keyboardController != null) {
                    (keyboardController as o1_2).a()
                }
                actions.onDone.invoke(text.value as String)
                return Unit
            }
            // The entry is added to entries before i8.l_2 is built, so the returned object
            // receives a collection that already contains it.
            6 -> {
                val entries = primary as p1.p_2
                val entry = secondary as NavBackStackEntry
                val navigator = tertiary as i8.o_2
                entries.add(entry)
                return i8.l_2(navigator, entry, entries, 0)
            }
            7 -> {
                // Resets the request state and hands the saved parameters back to the runner.
                val viewModel = primary as RequestViewModel
                val runner = secondary as RequestRunner
                val params = tertiary as RequestParams
                // The new screen state is a copy whose only change is the reset request state.
                // Both calls to j() read the state before t stores the copy.
                viewModel.t(
                    (viewModel.j() as RequestScreenState).copy(
                        requestState = RequestStates.reset((viewModel.j() as RequestScreenState).requestState),
                    ),
                )
                // The runner starts only after the reset state has been stored, and receives the
                // five saved parameters in their declared order.
                runner.start(params.first, params.second, params.third, params.fourth, params.fifth)
                return Unit
            }
            // Stores the new value, then reports its text to onValueChange only when the text
            // differs from the last reported text. With lastText "ab", a new value whose text is
            // "ab" updates valueState silently, while "abc" calls back with "abc".
            8 -> {
                val onValueChange = primary as Function1<Any?, *>
                val valueState = tertiary as f1.z0_2
                val lastText = secondary as f1.z0_2
                val newValue = input as g3.w_2
                valueState.value = newValue
                // The comparison has to run before lastText is overwritten; doing these steps the
                // other way round would make every value look unchanged and suppress all
                // callbacks.
                val unchanged = (lastText.value as String) == newValue.a.P
                val annotated = newValue.a
                lastText.value = annotated.P
                if (!unchanged) {
                    onValueChange.invoke(annotated.P)
                }
                return Unit
            }
            9 -> {
                // Draws the selection or highlight, then the text itself.
                val layoutState = primary as k0.r0_2
                val value = secondary as g3.w_2
                val offsetMapping = tertiary as g3.p_2
                val drawScope = input as a2.e_2
                // Nothing is drawn at all, neither highlight nor text, while layoutState has no
                // layout result.
                val layoutResult = layoutState.d()
                if (layoutResult != null) {
                    val canvas = drawScope.i0().z()
                    val deletionPreview = (layoutState.A.value as b3.m0_2).a
                    val highlight = (layoutState.B.value as b3.m0_2).a
                    val textLayout = layoutResult.a
                    val multiParagraph = textLayout.b
                    val layoutInput = textLayout.a
                    val selectionPaint = layoutState.y
                    val selectionColor = layoutState.z
                    // At most one range is painted, in this priority: deletion preview, then
                    // highlight, then the value's selection. A range for which c returns true is
                    // skipped and the next one is tried.
                    if (!b3.m0_2.c(deletionPreview)) {
                        selectionPaint.g(selectionColor)
                        // Both ends are mapped through offsetMapping before the path is built, and
                        // a range whose mapped ends are equal draws nothing.
                        val start = offsetMapping.p(b3.m0_2.f(deletionPreview))
                        val end = offsetMapping.p(b3.m0_2.e(deletionPreview))
                        if (start != end) {
                            canvas.r(textLayout.i(start, end), selectionPaint)
                        }
                    } else if (!b3.m0_2.c(highlight)) {
                        // The highlight colour is derived from the text style's colour with the
                        // value of y1.r_2.d scaled by 0.2f, e.g. 1.0 becomes 0.2. A style colour
                        // equal to 16L is treated as absent and y1.r_2.b is used as the base
                        // instead.
                        val textColor = layoutInput.b.b()
                        var specifiedColor: y1.r_2? = y1.r_2(textColor)
                        if (textColor == 16L) {
                            specifiedColor = null
                        }
                        val baseColor = if (specifiedColor != null) specifiedColor.a else y1.r_2.b
                        selectionPaint.g(y1.r_2.b(baseColor, y1.r_2.d(baseColor) * 0.2f))
                        val start = offsetMapping.p(b3.m0_2.f(highlight))
                        val end = offsetMapping.p(b3.m0_2.e(highlight))
                        if (start != end) {
                            canvas.r(textLayout.i(start, end), selectionPaint)
                        }
                    } else if (!b3.m0_2.c(value.b)) {
                        selectionPaint.g(selectionColor)
                        val selection = value.b
                        val start = offsetMapping.p(b3.m0_2.f(selection))
                        val end = offsetMapping.p(b3.m0_2.e(selection))
                        if (start != end) {
                            canvas.r(textLayout.i(start, end), selectionPaint)
                        }
                    }
                    var clipped = false
                    // The text is clipped to its layout size only when d() on the layout is true
                    // and the input's f is not 3; any other f value with d() true turns clipping
                    // on.
                    if (textLayout.d() && layoutInput.f != 3) {
                        clipped = true
                    }
                    if (clipped) {
                        val size = textLayout.c
                        // The bounds run from the packed origin 0L to the layout size re-packed as
                        // two floats: the int width goes in the upper 32 bits and the int height
                        // in the lower, so a 200 by 40 layout becomes the floats 200.0 and 40.0.
                        val bounds = gq.a_2.b(
                            0L,
                            (java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL),
                        )
                        // g() is called only when clipping, and its matching q() in the finally
                        // block also runs only when clipped is true, so the two stay paired even
                        // if text drawing throws.
                        canvas.g()
                        y1.p_2.s(canvas, bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    val decoration = spanStyle.m
                    val textForeground = spanStyle.a
                    // A missing decoration, shadow or draw style in the span style falls back to
                    // m3.l_2.b, y1.j0_2.d and a2.h_2.a respectively.
                    val textDecoration = decoration ?: m3.l_2.b
                    val shadow = spanStyle.n ?: y1.j0_2.d
                    val drawStyle: a2.f_2 = spanStyle.p ?: a2.h_2.a
                    try {
                        val brush = textForeground.c()
                        val unspecified = m3.n_2.a
                        // A foreground with a brush is drawn with that brush and an alpha from
                        // a(), or 1.0f when the foreground equals the unspecified value. Otherwise
                        // a plain colour is drawn, taken from b() or from y1.r_2.b for the
                        // unspecified value.
                        if (brush != null) {
                            b3.o_2.j(
                                multiParagraph,
                                canvas,
                                brush,
                                if (textForeground != unspecified) textForeground.a() else 1.0f,
                                shadow,
                                textDecoration,
                                drawStyle,
                            )
                        } else {
                            val color = if (textForeground != unspecified) textForeground.b() else y1.r_2.b
                            b3.o_2.i(multiParagraph, canvas, color, shadow, textDecoration, drawStyle)
                        }
                    } finally {
                        // Undoes only the clip pushed above; when no clip was pushed, nothing is
                        // restored.
                        if (clipped) {
                            canvas.q()
                        }
                    }
                }
                return Unit
            }
            // Maps one item per call. When the previous item equalled range and the current one is
            // a b3.f0_2 item with the same start and end as range, its style is replaced. For
            // example, the sequence range, then a style item over the same bounds, yields range
            // and then the replaced item.
            10 -> {
                val previousWasEqual = primary as Ref.BooleanRef
                val range = secondary as b3.e_2
                val style = tertiary as b3.f0_2?
                val current = input as b3.e_2
                val mapped: b3.e_2
                if (previousWasEqual.element) {
                    val item = current.a
                    val end = current.c
                    val start = current.b
                    mapped = if (item is b3.f0_2 && start == range.b && end == range.c) {
                        // A null style falls back to a new b3.f0_2 built with the arguments shown
                        // here, so the replacement is never null.
                        val replacement = style ?: b3.f0_2(
                            0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65535,
                        )
                        b3.e_2(start, end, replacement)
                    } else {
                        current
                    }
                } else {
                    mapped = current
                }
                // Updated after the mapping, so it describes the current item for the next call;
                // on the first call the outcome depends on the ref's starting value.
                previousWasEqual.element = range == current
                return mapped
            }
            // Runs the command list through processor.u, pushes the result into the session when
            // sessionRef holds one, and reports it to onValueChange whether or not a session
            // exists.
            11 -> {
                val processor = primary as t9.s_2
                val onValueChange = secondary as Function1<Any?, *>
                val sessionRef = tertiary as Ref.ObjectRef<*>
                val commands = input as List<*>
                // sessionRef is read on every call, so setting its element to null stops session
                // updates without affecting onValueChange.
                val session = sessionRef.element as g3.b0_2?
                val newValue = processor.u(commands)
                if (session != null) {
                    session.a(null, newValue)
                }
                onValueChange.invoke(newValue)
                return Unit
            }
            12 -> {
                // Applies a key command to the prepared text selection.
                val command = primary as k0.j0_2
                val keyInput = secondary as k0.h1_2
                val handled = tertiary as Ref.BooleanRef
                val state = input as v0.e0_2
                var result: Any? = Unit
                // command.ordinal is looked up in the g1_2 table before matching, so the case
                // numbers below follow that table and not the enum's declaration order.
                when (g1_2.`$SwitchMap$k0$j0_2`[command.ordinal]) {
                    // Cases 1 to 3 act on keyInput.b directly and leave state untouched.
                    1 -> keyInput.b.d(false)
                    2 -> keyInput.b.o()
                    3 -> keyInput.b.f()
                    // Clears state.e.a, then, for non-empty text, calls i() when c(state.f) is
                    // true; otherwise it collapses the selection to its start when f() is true and
                    // to its end when not. Case 5 mirrors this with m() and the opposite ends.
                    4 -> {
                        state.e.a = null
                        if (state.g.P.length > 0) {
                            if (b3.m0_2.c(state.f)) {
                                state.i()
                            } else {
                                val isLtr = state.f()
                                val selection = state.f
                                if (isLtr) {
                                    val start = b3.m0_2.f(selection)
                                    state.q(start, start)
                                } else {
                                    val end = b3.m0_2.e(selection)
                                    state.q(end, end)
                                }
                            }
                        }
                    }
                    5 -> {
                        state.e.a = null
                        if (state.g.P.length > 0) {
                            if (b3.m0_2.c(state.f)) {
                                state.m()
                            } else {
                                val isLtr = state.f()
                                val selection = state.f
                                if (isLtr) {
                                    val end = b3.m0_2.e(selection)
                                    state.q(end, end)
                                } else {
                                    val start = b3.m0_2.f(selection)
                                    state.q(start, start)
                                }
                            }
                        }
                    }
                    // For non-empty text, moves the cursor to the offset from e() when f() is true
                    // and from d() otherwise; a null offset leaves the selection as it is. Case 7
                    // swaps e() and d().
                    6 -> {
                        val undoState = state.e
                        undoState.a = null
                        val text = state.g.P
                        if (text.length > 0) {
                            if (state.f()) {
                                undoState.a = null
                                if (text.length > 0) {
                                    val offset = state.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            } else {
                                undoState.a = null
                                if (text.length > 0) {
                                    val offset = state.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            }
                        }
                    }
                    7 -> {
                        val undoState = state.e
                        undoState.a = null
                        val text = state.g.P
                        if (text.length > 0) {
                            if (state.f()) {
                                undoState.a = null
                                if (text.length > 0) {
                                    val offset = state.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            } else {
                                undoState.a = null
                                if (text.length > 0) {
                                    val offset = state.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            }
                        }
                    }
                    // Cases 8 and 9 call l() and j() on state with no emptiness check.
                    8 -> state.l()
                    9 -> state.j()
                    // Cases 10 to 13 move the cursor one step back (-1) or forward (1), using g
                    // with layout c or h with layout i. Empty text or a missing layout leaves the
                    // selection unchanged.
                    10 -> {
                        if (state.g.P.length > 0) {
                            val layout = state.c
                            if (layout != null) {
                                val offset = state.g(layout, -1)
                                state.q(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (state.g.P.length > 0) {
                            val layout = state.c
                            if (layout != null) {
                                val offset = state.g(layout, 1)
                                state.q(offset, offset)
                            }
                        }
                    }
                    12 -> {
                        if (state.g.P.length > 0) {
                            val layout = state.i
                            if (layout != null) {
                                val offset = state.h(layout, -1)
                                state.q(offset, offset)
                            }
                        }
                    }
                    13 -> {
                        if (state.g.P.length > 0) {
                            val layout = state.i
                            if (layout != null) {
                                val offset = state.h(layout, 1)
                                state.q(offset, offset)
                            }
                        }
                    }
                    // Cases 14 and 15 call o() and n() directly; 16 and 17 first clear state.e.a
                    // and, for non-empty text only, pick between them by f().
                    14 -> state.o()
                    15 -> state.n()
                    16 -> {
                        state.e.a = null
                        if (state.g.P.length > 0) {
                            if (state.f()) {
                                state.o()
                            } else {
                                state.n()
                            }
                        }
                    }
                    17 -> {
                        state.e.a = null
                        if (state.g.P.length > 0) {
                            if (state.f()) {
                                state.n()
                            } else {
                                state.o()
                            }
                        }
                    }
                    // Cases 18 and 19 collapse the selection to 0 or to the text length, e.g.
                    // "hello" puts the cursor at 5; empty text leaves the selection untouched.
                    18 -> {
                        state.e.a = null
                        if (state.g.P.length > 0) {
                            state.q(0, 0)
                        }
                    }
                    19 -> {
                        state.e.a = null
                        val text = state.g
                        if (text.P.length > 0) {
                            val length = text.P.length
                            state.q(length, length)
                        }
                    }
                    // Cases 20 to 25 ask state.a for commands built from g8.k0_2 with a
                    // case-specific argument and forward them to keyInput.a. A null result sends
                    // nothing.
                    20 -> {
                        val commands = state.a(g8.k0_2(23))
                        if (commands != null) {
                            keyInput.a(commands)
                        }
                    }
                    21 -> {
                        val commands = state.a(g8.k0_2(24))
                        if (commands != null) {
                            keyInput.a(commands)
                        }
                    }
                    22 -> {
                        val commands = state.a(g8.k0_2(25))
                        if (commands != null) {
                            keyInput.a(commands)
                        }
                    }
                    23 -> {
                        val commands = state.a(g8.k0_2(26))
                        if (commands != null) {
                            keyInput.a(commands)
                        }
                    }
                    24 -> {
                        val commands = state.a(g8.k0_2(27))
                        if (commands != null) {
                            keyInput.a(commands)
                        }
                    }
                    25 -> {
                        val commands = state.a(g8.k0_2(28))
                        if (commands != null) {
                            keyInput.a(commands)
                        }
                    }
                    // When keyInput.e is false, a newline is sent as a text command; otherwise the
                    // action keyInput.l is run on the text input and its result becomes handled.
                    26 -> {
                        if (!keyInput.e) {
                            keyInput.a(bq.d_2.K(g3.a_2("\n", 1)))
                        } else {
                            val textInput = keyInput.a.x
                            val imeAction = keyInput.l
                            handled.element = textInput.P.r.b(imeAction)
                        }
                    }
                    // A tab is sent only when keyInput.e is false; otherwise nothing is sent and
                    // handled becomes false.
                    27 -> {
                        if (!keyInput.e) {
                            keyInput.a(bq.d_2.K(g3.a_2("\t", 1)))
                        } else {
                            handled.element = false
                        }
                    }
                    // Selects the whole text, from 0 to its length, e.g. 0 to 5 for "hello"; empty
                    // text leaves the selection alone.
                    28 -> {
                        state.e.a = null
                        val text = state.g
                        if (text.P.length > 0) {
                            state.q(0, text.P.length)
                        }
                    }
                    // Cases 29 to 44 repeat earlier movements and then call p(), so each ends with
                    // that extra step. Cases 29 and 30 call i() and m() without the emptiness
                    // checks used in cases 4 and 5.
                    29 -> {
                        state.i()
                        state.p()
                    }
                    30 -> {
                        state.m()
                        state.p()
                    }
                    31 -> {
                        val undoState = state.e
                        undoState.a = null
                        val text = state.g.P
                        if (text.length > 0) {
                            if (state.f()) {
                                undoState.a = null
                                if (text.length > 0) {
                                    val offset = state.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            } else {
                                undoState.a = null
                                if (text.length > 0) {
                                    val offset = state.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            }
                        }
                        state.p()
                    }
                    32 -> {
                        val undoState = state.e
                        undoState.a = null
                        val text = state.g.P
                        if (text.length > 0) {
                            if (state.f()) {
                                undoState.a = null
                                if (text.length > 0) {
                                    val offset = state.d()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            } else {
                                undoState.a = null
                                if (text.length > 0) {
                                    val offset = state.e()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        state.q(position, position)
                                    }
                                }
                            }
                        }
                        state.p()
                    }
                    33 -> {
                        state.l()
                        state.p()
                    }
                    34 -> {
                        state.j()
                        state.p()
                    }
                    35 -> {
                        state.o()
                        state.p()
                    }
                    36 -> {
                        state.n()
                        state.p()
                    }
                    37 -> {
                        state.e.a = null
                        if (state.g.P.length > 0) {
                            if (state.f()) {
                                state.o()
                            } else {
                                state.n()
                            }
                        }
                        state.p()
                    }
                    38 -> {
                        state.e.a = null
                        if (state.g.P.length > 0) {
                            if (state.f()) {
                                state.n()
                            } else {
                                state.o()
                            }
                        }
                        state.p()
                    }
                    39 -> {
                        if (state.g.P.length > 0) {
                            val layout = state.c
                            if (layout != null) {
                                val offset = state.g(layout, -1)
                                state.q(offset, offset)
                            }
                        }
                        state.p()
                    }
                    40 -> {
                        if (state.g.P.length > 0) {
                            val layout = state.c
                            if (layout != null) {
                                val offset = state.g(layout, 1)
                                state.q(offset, offset)
                            }
                        }
                        state.p()
                    }
                    41 -> {
                        if (state.g.P.length > 0) {
                            val layout = state.i
                            if (layout != null) {
                                val offset = state.h(layout, -1)
                                state.q(offset, offset)
                            }
                        }
                        state.p()
                    }
                    42 -> {
                        if (state.g.P.length > 0) {
                            val layout = state.i
                            if (layout != null) {
                                val offset = state.h(layout, 1)
                                state.q(offset, offset)
                            }
                        }
                        state.p()
                    }
                    43 -> {
                        state.e.a = null
                        if (state.g.P.length > 0) {
                            state.q(0, 0)
                        }
                        state.p()
                    }
                    44 -> {
                        state.e.a = null
                        val text = state.g
                        if (text.P.length > 0) {
                            val length = text.P.length
                            state.q(length, length)
                        }
                        state.p()
                    }
                    // Collapses the selection to the value in its lower 32 bits; a packed
                    // selection with 3 in the upper half and 7 in the lower half puts the cursor
                    // at 7.
                    45 -> {
                        state.e.a = null
                        if (state.g.P.length > 0) {
                            val end = (state.f and 0xffffffffL).toInt()
                            state.q(end, end)
                        }
                    }
                    46 -> {
                        // Undo: record the current value, then step back one entry.
                        val history = keyInput.h
                        if (history != null) {
                            // The current value is handed to history.a first, so the head of the
                            // undo list reflects the latest edit before the step back.
                            history.a(g3.w_2.a(state.h, state.g, state.f, 4))
                        }
                        val undoHistory = keyInput.h
                        if (undoHistory != null) {
                            val current = undoHistory.a
                            val previous = current?.P as t9.c_2?
                            var restored: g3.w_2? = null
                            // Stepping back needs both a current entry and one before it; with a
                            // single entry nothing is restored and k is not called.
                            if (current != null && previous != null) {
                                undoHistory.a = previous
                                // c shrinks by the text length of the entry being removed, e.g. 12
                                // minus 5 for "hello" leaves 7, and the removed value becomes the
                                // new head of the redo list b.
                                undoHistory.c -= (current.Q as g3.w_2).a.P.length
                                val currentValue = current.Q as g3.w_2
                                val redoEntries = undoHistory.b
                                undoHistory.b = t9.c_2(redoEntries, 11, currentValue)
                                restored = previous.Q as g3.w_2
                            }
                            if (restored != null) {
                                // keyInput.k receives a value only when a step actually happened.
                                keyInput.k.invoke(restored)
                            }
                        }
                    }
                    47 -> {
                        // Redo: move the next entry back onto the undo stack.
                        val history = keyInput.h
                        if (history != null) {
                            val redoEntry = history.b
                            var restored: g3.w_2? = null
                            if (redoEntry != null) {
                                // The redo list loses its head, that head's value is pushed onto
                                // the undo list, and c grows by its text length, reversing the
                                // undo step's adjustment.
                                history.b = redoEntry.P as t9.c_2?
                                val redoValue = redoEntry.Q as g3.w_2
                                val undoEntries = history.a
                                history.a = t9.c_2(undoEntries, 11, redoValue)
                                val size = history.c
                                history.c = redoValue.a.P.length + size
                                restored = redoEntry.Q as g3.w_2
                            }
                            if (restored != null) {
                                keyInput.k.invoke(restored)
                            }
                        }
                    }
                    // Cases 48 and 49 do nothing and return Unit.
                    48, 49 -> Unit
                    else -> {
                        // Any table value not matched above calls kx.i_2.n() and returns null
                        // instead of Unit.
                        kx.i_2.n()
                        result = null
                    }
                }
                return result
            }
            13 -> {
                // Observes the fragment's view lifecycle unless the fragment is being popped.
                val navigator = primary as k8.i_2
                val fragment = secondary as j5.p_2
                val entry = tertiary as NavBackStackEntry
                val owner = input as androidx.lifecycle.w_2?
                val beingPopped = navigator.g.any { (it as Pair<*, *>).first == fragment.m0 }
                // A null owner or a pending pop skips observation and returns Unit.
                if (owner != null && !beingPopped) {
                    val viewLifecycleOwner = fragment.C0
                    if (viewLifecycleOwner != null) {
                        // e() is called on the view lifecycle owner before its lifecycle is read.
                        viewLifecycleOwner.e()
                        val lifecycle = viewLifecycleOwner.S
                        // The observer from navigator.i for this entry is added only when the
                        // lifecycle state is at least CREATED; earlier states add nothing.
                        if (lifecycle.S.compareTo(androidx.lifecycle.p_2.CREATED) >= 0) {
                            lifecycle.g0(navigator.i.invoke(entry) as androidx.lifecycle.v_2)
                        }
                    } else {
                        // Without a view lifecycle owner the message is passed to hk.b_2.v, and
                        // the branch then returns null instead of Unit.
                        hk.b_2.v(
                            b1_2.k(
                                "Can't access the Fragment View's LifecycleOwner for ",
                                fragment,
                                " when getView() is null i.e., before onCreateView() or after onDestroyView()",
                            ),
                        )
                        return null
                    }
                }
                return Unit
            }
            14 -> {
                // Same done flow as tag 0, but the text goes to the input field actions' onDone.
                val keyboardController = primary as SoftwareKeyboardController?
                val actions = secondary as InputFieldActions
                val text = tertiary as f1.z0_2
                if (keyboardController != null) {
                    (keyboardController as o1_2).a()
                }
                actions.onDone.invoke(text.value as String)
                return Unit
            }
            // When P doesn't yet contain key, the registry is registered under it, any entry for
            // the key in O is dropped, and an i8.l_2 object for the pair is returned. A key
            // already present is reported through eh.f_2.j with the message parts shown, and the
            // branch returns null.
            15 -> {
                val holder = primary as o1.c_2
                val registry = tertiary as o1.h_2
                val key = secondary
                val registries = holder.P
                return if (!registries.b(key)) {
                    holder.O.remove(key)
                    registries.m(key, registry)
                    i8.l_2(holder, key, registry, 1)
                } else {
                    eh.f_2.j(key, "Key ", " was used multiple times ")
                    null
                }
            }
            16 -> {
                val owner = primary as androidx.lifecycle.w_2
                val event = secondary as androidx.lifecycle.o_2
                val state = tertiary as f1.z0_2
                // An observer built from event and state is added to the owner's lifecycle, and
                // the returned b0.h1_2 is built from the owner and that same observer.
                val observer = ae.m_2(event, 4, state)
                owner.j().g0(observer)
                return b0.h1_2(owner, 6, observer)
            }
            17 -> {
                // Adds the text context menu entries to the popup.
                val menu = primary as n0.c_2
                val context = secondary as Context?
                val session = tertiary as n0.g_2
                val popupScope = input as w.e_2
                val components = menu.a
                val size = (components as Collection<*>).size
                var index = 0
                // Indexed loop over the components. Each of the three kinds adds a different popup
                // item; any other kind is skipped.
                while (index < size) {
                    val component = (components as List<*>)[index] as n0.b_2
                    if (component is n0.d_2) {
                        val label = c1.m0_2(5, component)
                        var icon: n1.b_2? = null
                        // An icon is attached only when the component's c is non-zero.
                        if (component.c != 0) {
                            icon = n1.b_2(androidx.compose.foundation.z_2(8, component), true, -1930700965)
                        }
                        w.e_2.b(popupScope, label, icon, p0.k_2(component, 0, session), 6)
                    } else if (component is n0.h_2) {
                        // Entries of this kind are added only on API 28 and above with a non-null
                        // context; otherwise they are dropped with no item added.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = component.c
                                val classification = component.b
                                // A negative index uses the classification's own label and icon;
                                // an index of 0 or more uses the RemoteAction at that index.
                                if (actionIndex < 0) {
                                    val label = c1.m0_2(6, classification)
                                    val drawable = classification.icon
                                    val icon = if (drawable != null) {
                                        n1.b_2(androidx.compose.foundation.z_2(9, drawable), true, -1123224187)
                                    } else {
                                        null
                                    }
                                    w.e_2.b(popupScope, label, icon, p0.k_2(context, 1, classification), 6)
                                } else {
                                    val action: RemoteAction = classification.actions[actionIndex]
                                    // The action at index 0 always gets an icon; the others get
                                    // one only when shouldShowIcon() is true.
                                    val isPrimaryAction = actionIndex == 0
                                    val label = c1.m0_2(7, action)
                                    val icon = if (!isPrimaryAction && !action.shouldShowIcon()) {
                                        null
                                    } else {
                                        n1.b_2(androidx.compose.foundation.z_2(10, action), true, -1261173016)
                                    }
                                    w.e_2.b(popupScope, label, icon, v1_2(21, action), 6)
                                }
                            }
                        }
                    } else if (component is n0.f_2) {
                        // Separator entries add w.b_2.a straight to the popup's list, with no
                        // label or action.
                        popupScope.a.add(w.b_2.a)
                    }
                    index++
                }
                return Unit
            }
            18 -> {
                val owner = primary as androidx.lifecycle.w_2
                val handler = secondary as LifecycleHandler
                val state = tertiary as f1.z0_2
                // Same pattern as tag 16: an observer built from the handler and state is added to
                // the owner's lifecycle, and the returned i8.l_2 object holds the owner, the
                // observer and the handler.
                val observer = ae.m_2(handler, 5, state)
                owner.j().g0(observer)
                return i8.l_2(owner, observer, handler, 2)
            }
            19 -> {
                // Runs the action once; the flag blocks repeats while it is in progress.
                val scope = primary as kotlinx.coroutines.CoroutineScope
                val inProgress = tertiary as f1.z0_2
                val sheetState = secondary as q4_2
                val action = input as Function0<*>
                // The flag is set before the task is launched, so a second call while it is still
                // true does nothing; SheetActionTask receives inProgress as well.
                if (!(inProgress.value as Boolean)) {
                    inProgress.value = true
                    rw.a0_2.A(scope, null, null, SheetActionTask(sheetState, action, inProgress, null, 19), 3)
                }
                return Unit
            }
            20 -> {
                val items = primary as List<*>
                val onItemClick = secondary as au.q
                val onFooterClick = tertiary as Function0<*>
                val listScope = input as d0.i_2
                // The count comes from the copy made by mt.p_2.y0, so item entries are built from
                // that copy, while the footer receives the original list.
                val itemList = mt.p_2.y0(items)
                val count = itemList.size
                d0.i_2.n(listScope, count, null, n1.b_2(ItemsContent(itemList, 5, onItemClick), true, 770218546), 6)
                val footer = n1.b_2(FooterContent(items, 5, onFooterClick), true, -1982375403)
                val intervals = listScope.b
                val contentType = FooterContentType(4)
                val footerItem = n1.b_2(d0.h_2(footer), true, -857469575)
                // The footer is appended as one interval of size 1 after all item entries, with
                // content type FooterContentType(4).
                intervals.b(1, d0.g_2(null, contentType, footerItem))
                return Unit
            }
            // Tags 21 to 28 hand the argument to private helpers that read the same captured
            // fields.
            21 -> return handleCodeInput(input)
            22 -> return startSelectionDrag(input)
            23 -> return buildTextContextMenu(input)
            24 -> return insertIntercomIds(input)
            25 -> return animateScrollBy(input)
            26 -> return updateFlingOffset(input)
            27 -> return resetDragVelocity(input)
            28 -> return remapImageResult(input)
            else -> {
                // Cancels the channel and hands every undelivered element to the callback.
                val onCancel = primary as x.r_2
                val holder = secondary as dj.t_2
                val onUndelivered = tertiary as nq.b_2
                val cause = input as Throwable?
                onCancel.invoke(cause)
                val channel = holder.R as tw.f_2
                // k is called with the cause and false, and the loop below then drains whatever
                // remains in the channel.
                channel.k(cause, false)
                while (true) {
                    // The loop ends only when the unwrapped element is null, so each remaining
                    // element is passed once to onUndelivered along with the same cause.
                    val element = tw.n_2.a(channel.b()) ?: return Unit
                    onUndelivered.invoke(element, cause)
                }
            }
        }
    }

    /**
     * Tag 21 handler for a numeric code field; onCodeChange receives accepted text only, so
     * rejected input never reaches it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleCodeInput(input: Any?): Any? {
        val onCodeChange = secondary as Function1<Any?, *>
        val keyboardController = primary as SoftwareKeyboardController?
        val onCodeComplete = tertiary as Function0<*>
        val value = input as g3.w_2
        // For example, "12a" and "1234567" are dropped with no callback, "123" is reported, and
        // "123456" is reported, hides the keyboard and then calls onCodeComplete.
        // Character.isDigit also accepts non-ASCII Unicode digits.
        val code = value.a.P
        // Only codes of up to six digits are accepted; a full code hides the keyboard.
        if (code.length <= 6 && code.all { Character.isDigit(it) }) {
            onCodeChange.invoke(code)
            if (code.length == 6) {
                if (keyboardController != null) {
                    (keyboardController as o1_2).a()
                }
                onCodeComplete.invoke()
            }
        }
        return Unit
    }

    /**
     * Tag 22: starts a selection drag at the pointer position only when manager.j() is true, the
     * text is non-empty and the layout state has a layout result.
     */
    private fun startSelectionDrag(input: Any?): Any? {
        val observer = primary as d.m_2
        val onDrag = secondary as u6.l_2
        val consumed = tertiary as Ref.BooleanRef
        val change = input as k2.q
        val position = change.c
        val manager = observer.R as v0.m0_2
        var started = false
        if (manager.j() && manager.m().a.P.length != 0) {
            val layoutState = manager.d
            if (layoutState != null && layoutState.d() != null) {
                // The current value, the position, false and onDrag are passed to f on the
                // observer.
                observer.f(manager.m(), position, false, onDrag)
                started = true
            }
        }
        // Only a drag that actually started consumes the change and sets consumed; otherwise both
        // are left untouched.
        if (started) {
            change.a()
            consumed.element = true
        }
        return Unit
    }

    /**
     * Tag 23: fills the context menu with cut, copy, paste, select all and autofill entries, each
     * gated by its own condition, with the same separator at both ends.
     */
    private fun buildTextContextMenu(input: Any?): Any? {
        val manager = primary as v0.m0_2
        val scope = secondary as kotlinx.coroutines.CoroutineScope
        val context = tertiary as Context
        val builder = input as m0.a_2
        val items = builder.a
        val separator = n0.f_2.b
        items.a(separator)

        // Cut needs a selection for which c is false, m true and f not a g3.q; copy below uses the
        // same rule without the m requirement.
        val canCut = !b3.m0_2.c(manager.m().b) && (manager.m.value as Boolean) && manager.f !is g3.q
        // Each action and its wrapper are built even when the matching entry ends up not added.
        val cutAction = p0.k_2(scope, v0.g0_2(manager, null, 1))
        val cutResources = context.resources
        val onCut = ro.c_2(cutAction, 24, null)
        if (canCut) {
            val label = cutResources.getString(android.R.string.cut)
            items.a(n0.d_2(n0.e_2.a, label, android.R.attr.actionModeCutDrawable, onCut))
        }

        val canCopy = !b3.m0_2.c(manager.m().b) && manager.f !is g3.q
        val copyAction = p0.k_2(scope, v0.g0_2(manager, null, 2))
        val copyResources = context.resources
        val onCopy = ro.c_2(copyAction, 24, null)
        if (canCopy) {
            val label = copyResources.getString(android.R.string.copy)
            items.a(n0.d_2(n0.e_2.b, label, android.R.attr.actionModeCopyDrawable, onCopy))
        }

        var canPaste = false
        if (manager.m.value as Boolean) {
            val clip = manager.x.value as h1_2?
            if (clip != null && clip.a.description.hasMimeType("text/*")) {
                canPaste = true
            }
        }
        val pasteAction = p0.k_2(scope, v0.g0_2(manager, null, 3))
        val pasteResources = context.resources
        val onPaste = ro.c_2(pasteAction, 24, null)
        if (canPaste) {
            val label = pasteResources.getString(android.R.string.paste)
            items.a(n0.d_2(n0.e_2.c, label, android.R.attr.actionModePasteDrawable, onPaste))
        }

        // Select all is offered when d of the selection differs from the text length; with
        // "hello", a d of 2 shows the entry and a d of 5 hides it.
        val canSelectAll = b3.m0_2.d(manager.m().b) != manager.m().a.P.length
        val selectAll = v0.q0_2(manager, 0)
        val afterSelectAll = v0.q0_2(manager, 1)
        val selectAllResources = context.resources
        // Select all hands both q0_2 actions to ro.c_2, while every other entry passes null as the
        // third argument.
        val onSelectAll = ro.c_2(afterSelectAll, 24, selectAll)
        if (canSelectAll) {
            val label = selectAllResources.getString(android.R.string.selectAll)
            items.a(n0.d_2(n0.e_2.d, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll))
        }

        val autofill = z0_2.Autofill
        // Autofill needs m true and c true for the selection, the opposite selection test from cut
        // and copy; its key, label resource and icon come from z0_2.Autofill.
        val canAutofill = (manager.m.value as Boolean) && b3.m0_2.c(manager.m().b)
        val autofillAction = v0.q0_2(manager, 2)
        val autofillResources = context.resources
        val onAutofill = ro.c_2(autofillAction, 24, null)
        if (canAutofill) {
            val key = autofill.O
            val label = autofillResources.getString(autofill.P)
            val icon = autofill.Q
            items.a(n0.d_2(key, label, icon, onAutofill))
        }
        // The same separator closes the list, so the entries sit between two separators.
        items.a(separator)
        return Unit
    }

    /**
     * Tag 24: runs sql once, with the organization id bound at parameter 1 and each id at 2, 3 and
     * onward; three ids fill parameters 2 to 4, so sql needs one placeholder per bound value.
     */
    private fun insertIntercomIds(input: Any?): Any? {
        val sql = primary as String
        val organizationId = secondary as String?
        val intercomIds = tertiary as List<*>
        val connection = input as a9.a_2
        val statement = connection.F0(sql)
        try {
            // A null value throws before w0() is called, so the statement is never executed with
            // partial bindings, and finally still closes it.
            if (organizationId == null) {
                throw IllegalStateException(
                    "Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.",
                )
            }
            statement.E(1, organizationId)
            var index = 2
            for (id in intercomIds) {
                val value = (id as IntercomId).value
                if (value == null) {
                    throw IllegalStateException(
                        "Cannot bind NULLABLE value 'value' of inline class 'IntercomId' to a NOT NULL column.",
                    )
                }
                statement.E(index, value)
                index++
            }
            statement.w0()
        } finally {
            statement.close()
        }
        return Unit
    }

    /**
     * Tag 25: scrolls by delta through the node's scroll logic and cancels job when less was
     * consumed than requested.
     */
    private fun animateScrollBy(input: Any?): Any? {
        val node = primary as x.h_2
        val job = secondary as c1_2
        val scrollScope = tertiary as x.o1_2
        val delta = input as Float
        // e0 sets the sign: with e0 false a delta of 10 is applied as -10, and the consumed amount
        // is multiplied back by the same sign before the comparison.
        val direction = if (node.e0) 1.0f else -1.0f
        val scaledDelta = direction * delta
        val scrollLogic = node.d0
        val offset = scrollLogic.e(scrollLogic.h(scaledDelta))
        val scrollState = scrollScope.a
        // The scroll state's c is called with k, the converted offset and 1, and its result goes
        // back through e and g before the sign is restored.
        val consumed = scrollLogic.g(scrollLogic.e(scrollState.c(scrollState.k, offset, 1))) * direction
        // For example, a delta of 10 with 6 consumed cancels job with the message; when the
        // magnitudes match, job keeps running.
        if (Math.abs(consumed) < Math.abs(delta)) {
            job.i(
                rw.a0_2.a(
                    "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                    null,
                ),
            )
        }
        return Unit
    }

    /**
     * Tag 26: one fling frame, where delta is the animated value's change since lastValue, e.g. 40
     * to 55 gives 15.
     */
    private fun updateFlingOffset(input: Any?): Any? {
        val lastValue = primary as Ref.FloatRef
        val scrollBy = secondary as n1_2
        val velocity = tertiary as Ref.FloatRef
        val animation = input as u.i_2
        val delta = (animation.e.value as Number).toFloat() - lastValue.element
        val consumed = scrollBy.a(delta)
        // lastValue is updated after scrollBy, so the next frame's delta starts from this frame's
        // value.
        lastValue.element = (animation.e.value as Number).toFloat()
        // velocity is set from a.b applied to the animation's f on every frame, so it holds the
        // last frame's figure once the animation stops.
        velocity.element = (animation.a.b.invoke(animation.f) as Number).toFloat()
        // Stop once the scroll no longer consumes what the animation delivers.
        if (Math.abs(delta - consumed) > 0.5f) {
            // With a delta of 15, consuming 14.6 leaves 0.4 and the animation continues, while
            // consuming 14 leaves 1 and a() is called.
            animation.a()
        }
        return Unit
    }

    /**
     * Tag 27: records the final pointer change, computes velocity limited by the maximum from
     * q2.g_2.u, resets both axis trackers and sends the result on the drag node's channel.
     */
    private fun resetDragVelocity(input: Any?): Any? {
        val tracker = primary as dj.u_2
        val yTracker = tracker.c as l2.d_2
        val xTracker = tracker.b as l2.d_2
        val node = secondary as k2.t_2
        val dragNode = tertiary as x.d0_2
        // The change is recorded with 0L before any velocity is read, so it counts toward this
        // gesture.
        np.c_2.d(tracker, input as k2.q, 0L)
        val maxVelocity = q2.g_2.u(node as k2.f0_2).n0.e()
        val maximum = th.b_2.a(maxVelocity, maxVelocity)
        // A maximum that isn't positive on either axis is reported through n2.a_2.b with its
        // formatted value before velocity is computed.
        if (!(n3.q.b(maximum) > 0f) || !(n3.q.c(maximum) > 0f)) {
            n2.a_2.b("maximumVelocity should be a positive value. You specified=" + n3.q.g(maximum))
        }
        // Each axis tracker computes its velocity limited by the matching component of the
        // maximum.
        val velocity = th.b_2.a(xTracker.b(n3.q.b(maximum)), yTracker.b(n3.q.c(maximum)))
        // Clearing d and zeroing e on both trackers, plus zeroing tracker.a, empties the history
        // so the next gesture starts with no samples.
        mt.l_2.W(xTracker.d, null)
        xTracker.e = 0
        mt.l_2.W(yTracker.d, null)
        yTracker.e = 0
        tracker.a = 0L
        val channel = dragNode.i0
        // With no channel, the velocity is computed and the trackers are reset, but nothing is
        // sent.
        if (channel != null) {
            // NaN components are sent as zero.
            val packed = th.b_2.a(
                if (java.lang.Float.isNaN(n3.q.b(velocity))) 0f else n3.q.b(velocity),
                if (!java.lang.Float.isNaN(n3.q.c(velocity))) n3.q.c(velocity) else 0f,
            )
            channel.n(x.p_2(packed))
        }
        return Unit
    }

    /**
     * Tag 28: swaps painters in image states; states that are neither y9.e_2 nor y9.d_2 pass
     * through unchanged.
     */
    private fun remapImageResult(input: Any?): Any? {
        val placeholder = primary as d2.b_2?
        val fallback = secondary as d2.b_2?
        val errorPainter = tertiary as d2.b_2?
        var state = input as y9.g_2
        // A y9.e_2 state gets the placeholder when one is set, and otherwise is returned as is.
        if (state is y9.e_2) {
            if (placeholder != null) {
                return y9.e_2(placeholder)
            }
            return state
        }
        if (state is y9.d_2) {
            val result = state.b
            // A failure caused by NullRequestDataException uses fallback; when fallback is null
            // the original state is returned, and errorPainter is not used.
            if (result.c is NullRequestDataException) {
                if (fallback != null) {
                    return y9.d_2(fallback, result)
                }
            } else if (errorPainter != null) {
                // Every other failure uses errorPainter when one is set, keeping the same result
                // object.
                state = y9.d_2(errorPainter, result)
            }
        }
        return state
    }
}
