/*
 * Collects unrelated static helpers behind an abstract base class. Subclasses supply intent
 * creation, activity-result handling, a mode setter and typeface styling. The companion holds
 * several kinds of helper: bounds checks that throw with descriptive messages, and two tree
 * routines that first fold a list of content trees into one and then regroup its gx.k_2 and y_2
 * entries. It also has selection-handle math that reads two 32-bit values packed in a Long, an
 * autofill filler that copies a semantics node's properties into a ViewStructure, a one-slot
 * layout cache, a bounded channel copy, byte escaping, body decoding, descriptor helpers and JSON
 * parsers that log and return null on malformed input. Shared state is limited to the static
 * u0.b_2.h slot written by getOrCreateLayout and the pooled buffer borrowed and returned by
 * copyFromChannel.
 */
package app.util5

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.foundation.k1_2
import androidx.compose.material.AnchoredDragFinishedSignal
import b3.e0_2
import b3.k0_2
import cv.c0_2
import dw.z_2
import g1.l0_2
import gx.y_2
import io.ktor.serialization.ContentConvertException
import java.nio.charset.Charset
import java.util.Objects
import app.login4.n0_2
import app.telemetry.model.g0_2
import app.telemetry.model.i4
import app.telemetry.model.o5_2
import app.telemetry.model.p1_2
import app.telemetry.model.v2_2
import q2.g1_2
import q2.i0_2
import r.b0_2
import r.f0_2
import r2.j0_2
import rw.a0_2
import s1.l_2
import s1.m_2
import su.o0_2
import su.x_2
import uw.n_2
import y2.j
import y2.k_2
import y2.t_2
import y2.w_2
import io.ktor.utils.io.ByteReadChannel
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Subclasses must implement the four abstract members; createViewFactory may be overridden and
 * returns null by default, and every companion helper is static and needs no instance.
 */
abstract class SharedUtils {

    abstract fun createIntent(context: Context?, external: Any): Intent?

    abstract fun handleActivityResult(intent: Intent?, requestCode: Int): Any?

    abstract fun setMode(mode: Int)

    abstract fun setTypefaceStyle(
        typeface: Typeface,
        boldPreferred: Boolean
    )

    companion object {
        const val NONE: Int = 0

        // Accepts 0 <= index < size and throws IndexOutOfBoundsException otherwise. A negative
        // index is reported first even if size is also negative; for example, checkIndex(-1, -5)
        // complains about the index. A non-negative index with a negative size throws
        // IllegalArgumentException, so checkIndex(0, -1) throws that instead. checkIndex(5, 3)
        // reports that the index must be less than the size.
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val badIndexMsg: String

                if (index < 0) {
                    badIndexMsg =
                        tp.b_2.D("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else {  // index >= size
                    badIndexMsg =
                        tp.b_2.D(
                            "%s (%s) must be less than size (%s)", "index",
                            index, size
                        )
                }
                throw IndexOutOfBoundsException(badIndexMsg)
            }
        }

        // Accepts 0 <= start <= end <= length. The message blames the start when it lies outside
        // [0, length], otherwise the end when it lies outside that range, and otherwise the
        // ordering. For example, (2, 1, 5) reports that end 1 is less than start 2, and (6, 7, 5)
        // reports the start.
        @JvmStatic
        fun checkFromToIndex(start: Int, end: Int, length: Int) {
            if (start < 0 || end < start || end > length) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > length) {
                        rangeMsg(start, length, "start index")
                    } else if (end < 0 || end > length) {
                        rangeMsg(end, length, "end index")
                    } else {
                        tp.b_2.D(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    }
                )
            }
        }

        // Only reached for a value that already failed the range test, so the last branch assumes
        // value > length. A negative length throws IllegalArgumentException here instead of
        // producing a message.
        @JvmStatic
        fun rangeMsg(value: Int, length: Int, name: String): String {
            return if (value < 0) {
                tp.b_2.D("%s (%s) must not be negative", name, value)
            } else if (length < 0) {
                throw IllegalArgumentException("negative size: $length")
            } else {  // value > length
                tp.b_2.D(
                    "%s (%s) must not be greater than size (%s)",
                    name,
                    value,
                    length
                )
            }
        }

        // Folds the list right to left, so the last node is attached first and ends up deepest.
        // For two leaves A and B the result is a single leaf whose content is A.a followed by B.a.
        // An empty list skips the loop and merges an empty tree.
        @JvmStatic
        fun flattenNodes(nodes: List<gx.r_2>): gx.r_2 {
            var tree = gx.r_2(emptyList(), emptyList())
            if (!nodes.isEmpty()) {
                val iterator = nodes.listIterator(nodes.size)
                // Walk from the last node backwards, so each node gets everything after it as its tail
                while (iterator.hasPrevious()) {
                    tree = attachTail(iterator.previous(), tree)
                }
            }

            // Regrouping runs only after every node has been chained, starting with no y_2 entries
            // carried in from above.
            return mergeTrees(tree, emptyList())
        }

        /**
         * Attaches [tail] below every leaf of the n-ary tree.
         *
         * @return the new n-ary tree.
         */
        @JvmStatic
        fun attachTail(tree: gx.r_2, tail: gx.r_2): gx.r_2 {
            // A leaf absorbs the tail: the leaf's content comes first, then the tail's content,
            // and the tail's children become the leaf's children. An inner node keeps its own
            // content and recurses, so the same tail is copied under every leaf of a branching
            // tree.
            return if (tree.b.isEmpty()) {
                gx.r_2(
                    tree.a + tail.a,
                    tail.b
                )
            } else {
                gx.r_2(
                    tree.a,
                    tree.b.map { child ->
                        attachTail(child, tail)
                    }
                )
            }
        }

        // Regroups a tree in three steps. Runs of gx.k_2 entries are merged into one k_2 that is
        // emitted before the next other entry. y_2 entries are removed from the head and pushed
        // down, so they end up in a leaf. Any trailing k_2 run is either pushed into the children
        // or appended to the head.
        @JvmStatic
        fun mergeTrees(
            root: gx.r_2,
            incomingRemainingTextChildren: List<gx.q>
        ): gx.r_2 {
            // Holds the rebuilt head of this node; y_2 entries never enter it.
            val newHeadContent: MutableList<gx.q> = ArrayList()

            // Copied so that y_2 entries found here reach this node's children without changing
            // the caller's list.
            val remainingTextChildren: MutableList<gx.q> = ArrayList(incomingRemainingTextChildren)

            // Null means no k_2 run is pending; otherwise it holds the concatenated items of
            // consecutive k_2 entries.
            var savedTextNodes: MutableList<Any?>? = null

            for (content: gx.q in root.a) {
                when (content) {
                    is gx.k_2 -> {
                        // Since current node is a text node, we remove it from the root node until the next
                        //  non-text node, in order to avoid breaking text nodes.
                        if (savedTextNodes != null) {
                            // Save for later
                            savedTextNodes.addAll(content.a)
                        } else {
                            savedTextNodes = ArrayList(content.a)
                        }
                    }

                    is y_2 -> {
                        // Carried down to the children
                        remainingTextChildren.add(content)
                    }

                    else -> {
                        // Flushing here keeps the pending text ahead of the entry that ended the
                        // run, so the order of the original entries is kept.
                        if (savedTextNodes != null) {
                            newHeadContent.add(gx.k_2(savedTextNodes))
                            savedTextNodes = null
                        }

                        newHeadContent.add(content)
                    }
                }
            }

            val rawTextChildren: MutableList<gx.r_2> = ArrayList()

            // The y_2 list is complete before any child is visited, because the head loop above
            // finishes first.
            for (child: gx.r_2 in root.b) {
                val mergedChild = mergeTrees(child, remainingTextChildren)
                var children: List<gx.r_2>
                // A merged child with an empty head is replaced by its own children, which lifts
                // them one level. It is kept only when it also has no children.
                if (mergedChild.a.isEmpty()) {
                    children = mergedChild.b
                    if (children.isEmpty()) {
                        children = listOf(mergedChild)
                    }
                } else {
                    children = listOf(mergedChild)
                }
                rawTextChildren.addAll(children)
            }

            var mergedChildren: List<gx.r_2> = rawTextChildren
            // A node without children gets one synthetic leaf holding every carried y_2 entry,
            // even when that list is empty.
            if (rawTextChildren.isEmpty()) {
                mergedChildren = listOf(gx.r_2(remainingTextChildren, emptyList()))
            }

            // Without a trailing k_2 run the result is the rebuilt head plus the merged children.
            val saved = savedTextNodes ?: return gx.r_2(newHeadContent, mergedChildren)

            // See if there is any children that start with text
            if (mergedChildren.any { it.a.firstOrNull() is gx.k_2 }) {
                // When at least one child starts with text, the trailing run is prepended to every
                // child. It is merged into the child's first k_2 if it has one, and otherwise
                // inserted as a new leading k_2.
                return gx.r_2(
                    newHeadContent,
                    mergedChildren.map { child ->
                        val first = child.a.firstOrNull()
                        if (first is gx.k_2) {
                            gx.r_2(listOf(gx.k_2(saved + first.a)) + child.a.drop(1), child.b)
                        } else if (first == null) {
                            gx.r_2(listOf(gx.k_2(saved)), child.b)
                        } else {
                            gx.r_2(listOf(gx.k_2(saved)) + child.a, child.b)
                        }
                    }
                )
            }

            // No child starts with text, so the trailing run stays in this node as the last head
            // entry.
            newHeadContent.add(gx.k_2(saved))

            return gx.r_2(newHeadContent, mergedChildren)
        }

        // Builds both handles from the same value: the first call resolves the start offset
        // (value.b), the second the end offset (value.c). The flag also becomes the third argument
        // of v0.q.
        @JvmStatic
        fun createSelectionHandles(
            state: d.m_2,
            direction: v0.r_2
        ): v0.q {
            val layoutResult = state.d()
            val value = state.R as l0_2
            // The flag is true only when state.d() returns v0.g_2.CROSSED.
            val isLtr = layoutResult == v0.g_2.CROSSED

            return v0.q(
                resolveHandleOffset(value, isLtr, true, direction),
                resolveHandleOffset(value, isLtr, false, direction),
                isLtr
            )
        }

        // Reads a Long whose two 32-bit halves hold two positions for the chosen offset. One half
        // is picked, and value.b maps it back to a v0.p_2.
        @JvmStatic
        fun resolveHandleOffset(
            value: l0_2,
            isLtr: Boolean,
            isStartHandle: Boolean,
            direction: v0.r_2
        ): v0.p_2 {
            // The start handle uses value.b and the end handle uses value.c.
            val offset = if (isStartHandle) value.b else value.c
            val fontOffset: Long
            // When direction.a is 0, the Long is built by e0_2.b from two n0_2 lookups on the
            // transformed text's string; otherwise it comes from k0_2.j for the offset.
            if (direction.a == 0) {
                val text = (value.e as k0_2).a.a.P
                fontOffset = e0_2.b(
                    n0_2.p(offset, text),
                    n0_2.o(offset, text)
                )
            } else {
                fontOffset = (value.e as k0_2).j(offset)
            }
            // The high half is taken when the flag and the handle kind differ. For example, a
            // start handle with the flag false reads fontOffset shr 32, while a start handle with
            // the flag true reads the low 32 bits.
            var position = if (isLtr != isStartHandle) {
                fontOffset shr 32
            } else {
                fontOffset and 0xffffffff
            }.toInt()

            return value.b(position)
        }

        // Keeps value.c unchanged and replaces the other two fields with range and with k0_2.a
        // applied to range.
        @JvmStatic
        fun copyWithTextRange(
            value: v0.p_2,
            state: l0_2,
            range: Int
        ): v0.p_2 {
            return v0.p_2(
                (state.e as k0_2).a(range),
                range,
                value.c
            )
        }

        // A drag that ends with AnchoredDragFinishedSignal returns normally; any other throwable
        // still reaches the caller.
        @JvmStatic
        suspend fun runSuspending(block: au.a_2, action: au.p_2) {
            try {
                val dragUsingChunk = d1.h_2(block, action, null, 1)

                a0_2.m(dragUsingChunk)
            } catch (drag: AnchoredDragFinishedSignal) {
                // The drag ended early; nothing left to do
            }
        }

        // Decides how the moving end of a selection follows a new offset. When state.P is true the
        // moving end is the composition offset (value.b) and the fixed end is value.c; otherwise
        // the roles swap. The result is either current unchanged, value.b applied to the new
        // offset, or a fully recomputed selection.
        @JvmStatic
        fun adjustSelectionOffset(
            state: d.m_2,
            value: l0_2,
            current: v0.p_2
        ): v0.p_2 {
            val selection = value.c
            val composition = value.b

            val isStart = state.P
            val newOffsetPosition = if (isStart) composition else selection
            val transformedText = value.e as k0_2
            val oldOffset = value.d
            // Both lazies use LazyThreadSafetyMode.NONE, so they are computed at most once and
            // only on paths that read them. They are not synchronized.
            val oldTransformedOffset =
                lazy(LazyThreadSafetyMode.NONE, v0.s_2(newOffsetPosition, 0, value))
            val otherOffset = if (isStart) selection else composition
            val newCurrentSelection = lazy(
                LazyThreadSafetyMode.NONE,
                v0.t_2(value, newOffsetPosition, otherOffset, state, oldTransformedOffset)
            )

            // Any current whose c is not 1L skips the incremental rules and gets the recomputed
            // selection.
            if (1L != current.c) return newCurrentSelection.value

            // An offset equal to value.d means nothing moved, so current is returned as is.
            if (newOffsetPosition == oldOffset) {
                return current
            }

            // If the lazily transformed offset differs from transformedText.b.d(oldOffset), the
            // offsets are out of step and the full recomputation is used.
            if (oldTransformedOffset.value != transformedText.b.d(oldOffset)) {
                return newCurrentSelection.value
            }

            // bounds packs two ints into a Long; the check before the final return compares
            // current.b against its high and low halves.
            val bounds = transformedText.j(current.b)

            // An old offset of -1 skips the direction test and goes straight to the bounds check.
            if (oldOffset != -1) {
                if (newOffsetPosition == oldOffset) return value.b(newOffsetPosition)

                // The flag is true only when composition > selection; a collapsed or reversed
                // selection yields false.
                val selectionCollapsed =
                    if (composition < selection) {
                        v0.g_2.NOT_CROSSED
                    } else if (composition > selection) {
                        v0.g_2.CROSSED
                    } else {
                        v0.g_2.COLLAPSED
                    } == v0.g_2.CROSSED

                // Check if the selection and bound direction are different.
                if (isStart xor selectionCollapsed) {
                    // Example: with state.P false, selection 2 and composition 5, the xor is true.
                    // A new offset of 2 against an old offset of 1 satisfies >= and returns
                    // value.b(2).
                    if (newOffsetPosition >= oldOffset) return value.b(newOffsetPosition)
                } else {
                    // Example: with state.P true, composition 5 and selection 2, the xor is false.
                    // A new offset of 5 against an old offset of 7 satisfies <= and returns
                    // value.b(5).
                    if (newOffsetPosition <= oldOffset) return value.b(newOffsetPosition)
                }
            }

            // Check if the new offset point inside the previous bound.
            if (current.b == (bounds shr 32).toInt() ||
                current.b == (bounds and 0xffffffff).toInt()
            ) {
                // Landing exactly on either bound half triggers the full recomputation; anywhere
                // else takes the simple offset mapping.
                return newCurrentSelection.value
            } else {
                return value.b(newOffsetPosition)
            }
        }

        // Suspends until animatable.b returns, passing the target, k1_2.Default and a d1.c_2 built
        // from the animatable and the starting velocity.
        @JvmStatic
        suspend fun animateTo(
            animatable: w0.h_2,
            targetValue: Any?,
            velocity: Float
        ) {
            animatable.b(
                targetValue,
                k1_2.Default,
                d1.c_2(animatable, velocity, null, 1)
            )
        }

        // Puts the raw IEEE-754 bits of val1 in the high 32 bits and those of val2 in the low 32
        // bits, so no float is rounded.
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            val v1 = val1.toRawBits().toLong()
            val v2 = val2.toRawBits().toLong()
            // The mask is required because toLong sign-extends. For -1.0f the bits 0xBF800000
            // become 0xFFFFFFFFBF800000, and without the mask the OR would fill val1's half with
            // ones.
            return v1 shl 32 or (v2 and 0xFFFFFFFF)
        }

        // Wraps a dj.l_2 built from the dispatcher, rw.z_2.DEFAULT and the load action, and
        // returns what vp.a_2.u makes of it.
        @JvmStatic
        fun createLoader(
            dispatcher: pt.g_2,
            loadAction: au.p_2
        ): s3.k_2 {
            return vp.a_2.u(
                dj.l_2(
                    dispatcher,
                    rw.z_2.DEFAULT,
                    loadAction,
                )
            )
        }

        // Fills the ViewStructure in several steps. It reads the node's own semantics into locals,
        // builds a merged configuration when the node merges its descendants, and reads that
        // merged copy for the enabled flag and text hints. It then writes ids, autofill type,
        // hints, check state, sensitivity, visibility and class name. When several class names
        // apply, the last write wins: EditText overrides a role name, which overrides TextView.
        @JvmStatic
        fun populateAutofillStructure(
            structure: ViewStructure,
            node: i0_2,
            autofillId: AutofillId,
            suffix: String,
            autofillNode: z2.a_2
        ) {
            // View.AUTOFILL_TYPE_TEXT (1) unless changed below
            var score: Int? = 1
            var contentType: s1.d_2? = null
            var isEditor = false
            var isPasswordField = false
            var liveRegionIndicator: a3.a_2? = null
            var password: Boolean? = null
            var scrollDefinition: y2.h_2? = null
            var maxLength: Int? = null
            var descriptionIndex: AnnotatedString? = null
            var autofillHints: List<AnnotatedString>? = null
            var editableText: l_2? = null

            // Only the node's own configuration is read here; keys not listed are ignored. For
            // t_2.a only the first element of the list is used as the content description.
            node.x()?.O?.let { properties ->
                forEachEntry(properties) { key, value ->
                    when (key as w_2) {
                        t_2.r -> contentType = value as s1.d_2
                        t_2.a -> ((value as List<*>).firstOrNull() as String?)?.let {
                            structure.setContentDescription(it)
                        }

                        t_2.q -> editableText = value as l_2
                        t_2.E -> descriptionIndex = value as AnnotatedString
                        t_2.k -> structure.setFocused(value as Boolean)
                        t_2.N -> maxLength = value as Int
                        t_2.J -> isPasswordField = true
                        t_2.x -> scrollDefinition = value as y2.h_2
                        t_2.H -> password = value as Boolean
                        t_2.I -> liveRegionIndicator = value as a3.a_2
                        j.b -> structure.setClickable(true)
                        j.c -> structure.setLongClickable(true)
                        j.v -> structure.setFocusable(true)
                        j.j -> isEditor = true
                        else -> {}
                    }
                }
            }

            // A merging node also collects the semantics of its non-merging descendants.
            var mergingParent = node.x()
            // Merging happens only when Q is true and R is false. Otherwise mergingParent stays
            // the node's own configuration, or null.
            if (mergingParent != null && mergingParent.Q && !mergingParent.R) {
                val semanticParent = mergingParent.c()
                // An explicit stack replaces recursion. The last element is removed each round, so
                // descendants are visited depth first.
                val pending = b0_2(((node.n() as h1.b_2).P as h1.e_2).Q)
                pending.b(node.n())
                while (pending.h()) {
                    val child = pending.j(pending.b - 1) as i0_2
                    val childConfig = child.x()
                    // A child with no configuration, or whose Q is true, is skipped together with
                    // its whole subtree. A merged child's children are visited only when its R is
                    // false.
                    if (childConfig != null && !childConfig.Q) {
                        semanticParent.g(childConfig)
                        if (!childConfig.R) {
                            pending.b(child.n())
                        }
                    }
                }
                mergingParent = semanticParent
            }

            // The enabled flag and the text hints come from the merged copy, so they include
            // values contributed by descendants.
            mergingParent?.O?.let { properties ->
                forEachEntry(properties) { key, value ->
                    when (key as w_2) {
                        t_2.i -> structure.setEnabled(false)
                        t_2.A -> autofillHints = value as List<AnnotatedString>
                        else -> {}
                    }
                }
            }

            // The node's P, or -1 when P is null. It is also forced to -1 when node.v() is null.
            var androidId: Int = node.P ?: -1

            if (node.v() == null) {
                androidId = -1
            }

            structure.setAutofillId(autofillId, androidId)
            structure.setId(androidId, suffix, null, null)

            // A node with no content type that is not an editor keeps no text type. It gets 2 when
            // it has a toggle state and no autofill type otherwise.
            if (contentType == null && !isEditor) {
                // View.AUTOFILL_TYPE_TOGGLE (2) for toggleable nodes, otherwise none
                score = if (liveRegionIndicator != null) 2 else null
            }
            if (score != null) {
                structure.setAutofillType(score!!)
            }
            editableText?.let { type ->
                t9.f_2.H(type)?.let { hints ->
                    structure.setAutofillHints(hints)
                }
            }
            autofillNode.a.p(node.P, m_2(structure))

            if (password != null) {
                structure.setSelected(password!!)
            }
            // The toggle state takes priority. Without it, a non-null selected flag makes the node
            // checkable unless scrollDefinition.a equals 4; a null scrollDefinition also passes
            // this test.
            if (liveRegionIndicator != null) {
                structure.setCheckable(true)
                structure.setChecked(liveRegionIndicator == a3.a_2.On)
            } else if (password != null && scrollDefinition?.a != 4) {
                structure.setCheckable(true)
                structure.setChecked(password!!)
            }

            // passwordHint is the first hint derived from s1.k_2.b, or null when there is none.
            val passwordHint = mt.l_2.Y(t9.f_2.H(s1.k_2.b)) as String?
            val hasPasswordHint =
                editableText?.let { t9.f_2.H(it) }?.let { passwordHint in it } == true
            // Either an explicit t_2.J property or the presence of passwordHint among the content
            // type's hints marks the data as sensitive.
            val isSensitive = isPasswordField || hasPasswordHint
            if (isSensitive) {
                structure.setDataIsSensitive(true)
            }
            // The visibility value depends only on b1() of the node's g1_2.
            structure.setVisibility(if ((node.s0.e as g1_2).b1()) 4 else 0)

            // Each hint is followed by a newline, including the last. For example, hints "a" and
            // "b" give "a\nb\n".
            autofillHints?.let { hints ->
                var result = ""
                for (hint in hints) {
                    result = result + hint.P + '\n'
                }
                structure.setText(result)
                structure.setClassName("android.widget.TextView")
            }

            // A role-based class name is applied only to a node without children, and only when
            // j0_2.s returns non-null.
            if ((node.n() as h1.b_2).isEmpty()) {
                scrollDefinition?.let { role ->
                    j0_2.s(role.a)?.let {
                        structure.setClassName(it)
                    }
                }
            }

            if (isEditor) {
                structure.setClassName("android.widget.EditText")
                // setMaxTextLength exists only from API 28, so on older devices maxLength is
                // dropped.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (maxLength != null) {
                        structure.setMaxTextLength(maxLength!!)
                    }
                }
                if (descriptionIndex != null) {
                    structure.setAutofillValue(
                        AutofillValue.forText(
                            descriptionIndex!!.P
                        )
                    )
                }

                // Input type 129 is set only for a sensitive editor; sensitive nodes that are not
                // editors only get setDataIsSensitive.
                if (isSensitive) {
                    structure.setInputType(129)
                }
            }
        }

        /**
         * Visits every occupied slot of the map's grouped metadata table.
         */
        private inline fun forEachEntry(map: f0_2, action: (key: Any?, value: Any?) -> Unit) {
            val keys = map.b
            val values = map.c
            val metadata = map.a
            // The metadata array is scanned up to size - 2, so its last Long is never read. An
            // array of size 1 or less gives a negative lastIndex and no visits.
            val lastIndex = metadata.size - 2
            if (lastIndex < 0) return
            var group = 0
            while (true) {
                var slot = metadata[group]
                // Each Long covers eight one-byte slots. A group whose mask test equals the
                // all-high-bit pattern is skipped without examining its bytes.
                if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 for every group before lastIndex and 7 for the group at
                    // lastIndex. For example, group 2 with lastIndex 2 gives (0).inv().ushr(31) =
                    // 1, so seven slots are scanned.
                    val count = 8 - (group - lastIndex).inv().ushr(31)
                    for (offset in 0 until count) {
                        // A slot byte below 128 counts as occupied, and its key and value sit at
                        // index group * 8 + offset. For example, group 1, offset 3 gives index 11.
                        if (slot and 0xffL < 128L) {
                            val index = (group shl 3) + offset
                            action(keys[index], values[index])
                        }
                        slot = slot shr 8
                    }
                    // A shortened final group ends the walk here; otherwise the group == lastIndex
                    // test below ends it.
                    if (count != 8) return
                }
                if (group == lastIndex) return
                group++
            }
        }

        // Reuses a layout when the direction and font resolver are the same instances, the
        // resolved style is equal and density.a() matches the stored density's O. The caller's
        // previous value is tried first, then the shared u0.b_2.h slot. Only a miss creates a new
        // value.
        @JvmStatic
        fun getOrCreateLayout(
            previous: u0.b_2?,
            layoutDirection: n3.m_2,
            style: TextStyle,
            density: n3.c_2,
            fontFamilyResolver: f3.h_2
        ): u0.b_2 {
            val cached = previous?.takeIf {
                layoutDirection === it.a &&
                        e0_2.h(style, layoutDirection) == it.b &&
                        density.a() == it.c.O &&
                        fontFamilyResolver === it.d
            }

            if (cached != null) {
                return cached
            }

            // u0.b_2.h is a single shared slot. Each miss overwrites it, so alternating between
            // two configurations rebuilds a layout on every call.
            val previouslyCachedValue = u0.b_2.h
            if (previouslyCachedValue != null) {
                if (layoutDirection === previouslyCachedValue.a &&
                    e0_2.h(style, layoutDirection) == previouslyCachedValue.b &&
                    density.a() == previouslyCachedValue.c.O &&
                    fontFamilyResolver === previouslyCachedValue.d
                ) {
                    return previouslyCachedValue
                }
            }

            // The density is copied from density.a() and density.Y() into a new n3.d_2 instead of
            // keeping the caller's object.
            val textStyle = e0_2.h(style, layoutDirection)
            val density2 = n3.d_2(
                density.a(),
                density.Y()
            )
            val newLayoutCache = u0.b_2(layoutDirection, textStyle, density2, fontFamilyResolver)

            u0.b_2.h = newLayoutCache
            return newLayoutCache
        }

        /**
         * Copies at most [serial] bytes from [channel] to [dst] through a pooled buffer and returns
         * the number of bytes copied. On failure [dst] is closed with the cause.
         */
        @JvmStatic
        suspend fun copyFromChannel(
            channel: ByteReadChannel,
            dst: ByteReadChannel,
            serial: Long
        ): Long {
            val buffer = ht.a_2.a.v() as jt.a_2
            // Read once before the loop; a later change of dst.b has no effect on this copy.
            val dstNeedsFlush = !dst.b
            try {
                var copied = 0L
                while (true) {
                    // When serial is 0, the loop exits at once and returns 0 without reading.
                    val remaining = serial - copied
                    if (remaining == 0L) {
                        break
                    }
                    // Each round asks for at most min(buffer.f, remaining) bytes. For example,
                    // serial 10000 with buffer.f 4096 asks for 4096, 4096 and then 1808 when every
                    // read is full. Shorter reads simply cause more rounds.
                    val size = Math.min(buffer.f.toLong(), remaining).toInt()
                    buffer.b = buffer.d
                    buffer.c = buffer.b
                    buffer.e = size
                    val returnValue = (channel as ByteReadChannel).r(buffer)
                    // A read result of -1 ends the copy early, and the count so far is returned.
                    if (returnValue == -1) {
                        break
                    }
                    dst.L(buffer)
                    if (buffer.c > buffer.b) {
                        dst.N(buffer)
                    }
                    copied += returnValue
                    // dst.k(1) is called only when dst.b was false at entry and channel.l()
                    // reports 0.
                    if (dstNeedsFlush && (channel as ByteReadChannel).l() == 0) {
                        dst.k(1)
                    }
                }
                return copied
            } catch (cause: Throwable) {
                // The failure is passed to dst before being rethrown to the caller, so the caller
                // still sees the original throwable.
                dst.i(cause)
                throw cause
            } finally {
                // The buffer is returned to the same pool on every exit path: normal return, early
                // break or exception.
                buffer.g(ht.a_2.a)
            }
        }

        // Produces a string in which printable ASCII appears as itself, quotes, backslash and
        // control characters use C-style escapes, and every other byte becomes a three-digit octal
        // escape.
        @JvmStatic
        fun escapeBytes(input: com.google.crypto.tink.shaded.protobuf.i_2): String {
            // The initial capacity equals the byte count; escapes can make the result up to four
            // times longer.
            val builder = StringBuilder(input.size())
            for (i: Int in 0 until input.size()) {
                val b: Byte = input.c(i)
                when (b) {
                    '"'.code.toByte() -> builder.append("\\\"")
                    '\''.code.toByte() -> builder.append("\\'")
                    '\\'.code.toByte() -> builder.append("\\\\")
                    0x07.toByte() -> builder.append("\\a")
                    '\b'.code.toByte() -> builder.append("\\b")
                    '\n'.code.toByte() -> builder.append("\\n")
                    '\u000b'.code.toByte() -> builder.append("\\v")
                    '\u000c'.code.toByte() -> builder.append("\\f")
                    '\r'.code.toByte() -> builder.append("\\r")
                    '\t'.code.toByte() -> builder.append("\\t")

                    else -> {
                        // Bytes are signed, so values 0x80 to 0xFF are negative and always take
                        // the octal path.
                        if (b >= 32 && b <= 126) {
                            builder.append(b.toInt().toChar())
                        } else {
                            // Octal escape
                            builder.append('\\')
                            // The masks keep only the low eight bits of the sign-extended int. For
                            // example, byte 0xFF (-1) yields digits 3, 7, 7, giving \377, and byte
                            // 0x00 yields \000.
                            builder.append(('0'.code + (b.toInt().ushr(6) and 3)).toChar())
                            builder.append(('0'.code + (b.toInt().ushr(3) and 7)).toChar())
                            builder.append(('0'.code + (b.toInt() and 7)).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        // Runs the converter chain through n_2.q and returns its result. A null result produces
        // one of three outcomes: the channel itself, the us.b_2.a value for a nullable requested
        // type, or a ContentConvertException.
        @JvmStatic
        suspend fun decodeBody(
            bodyStream: ArrayList<*>,
            inputStream: ByteReadChannel,
            requestedType: et.a_2,
            charset: Charset
        ): Any? {
            val converter = xs.c_2(fo.y_2(2, bodyStream), charset, requestedType, inputStream, 0)

            val expectedType = xs.e_2(inputStream, null, 0)

            val converterResponse = n_2.q(converter, expectedType)

            if (converterResponse == null) {
                val channel = inputStream as ByteReadChannel
                // When channel.n() is false, the raw channel is returned as the body instead of a
                // converted value.
                if (!channel.n()) return channel

                // A requested type without type info cannot be marked nullable, so it falls
                // through to the exception.
                val typeInfo = requestedType.c

                // Do not throw exception if the type is explicitly nullable
                if (typeInfo != null && typeInfo.isMarkedNullable) return us.b_2.a

                throw ContentConvertException("No suitable converter found for $requestedType", null)
            }
            return converterResponse
        }

        // Takes the first supertype that is not excluded by mu.h_2.x and whose descriptor
        // satisfies qv.d_2.n with 1 or 3. If that descriptor's container is a c0_2 it is returned;
        // otherwise the search repeats from that descriptor.
        @JvmStatic
        fun findContainingClass(x: x_2): c0_2? {
            var candidate: x_2? = null
            for (supertype in x.S().i0().j()) {
                if (mu.h_2.x(supertype as z_2)) {
                    continue
                }
                val descriptor = supertype.i0().i()
                // Only the first matching supertype is used; later ones are never examined, even
                // if the recursion from this one ends in null.
                if (qv.d_2.n(descriptor, 1) || qv.d_2.n(descriptor, 3)) {
                    candidate = descriptor as x_2
                    break
                }
            }

            // No qualifying supertype ends the search with null.
            if (candidate == null) {
                return null
            }

            val containingDeclaration = candidate.j0()

            return (containingDeclaration as? c0_2)
                ?: findContainingClass(candidate)
        }


        // Pairs each new type with the parameter at the same position. zip stops at the shorter
        // list, so three types and two parameters give two results.
        @JvmStatic
        fun createValueParameters(
            newTypes: ArrayList<z_2>,
            original: List<o0_2>,
            classX: pu.s_2
        ): ArrayList<o0_2> {
            // Each new parameter copies name, annotations and flags from the element of original.
            // Its type comes from newTypes, and its owner becomes classX.
            return (newTypes zip original).mapTo(ArrayList()) {
                val originalTypeParameter = it.first
                val newValueParameterDescriptor = it.second

                o0_2(
                    classX,
                    null,
                    newValueParameterDescriptor.U,
                    newValueParameterDescriptor.getAnnotations(),
                    newValueParameterDescriptor.getName(),
                    originalTypeParameter,
                    newValueParameterDescriptor.F0(),
                    newValueParameterDescriptor.W,
                    newValueParameterDescriptor.X,
                    if (newValueParameterDescriptor.Y != null) {
                        // A vararg element type is filled only when the original parameter has a
                        // non-null Y. It is derived from the new type through the built-ins of
                        // classX.
                        val builtIns = qv.d_2.d(classX)
                        builtIns.h().f(originalTypeParameter)
                    } else null,

                    newValueParameterDescriptor.e()
                )
            }
        }

        // Both fields are required. A missing key or a bad number is caught, logged and turned
        // into null; exceptions of other types propagate.
        @JvmStatic
        fun parseConnect(jsonObject: qj.e_2): v2_2? {
            try {
                return v2_2(
                    jsonObject.t("duration").m(),
                    jsonObject.t("start").m()
                )
            } catch (ex: java.lang.IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type Connect", ex)
            } catch (ex: java.lang.NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Connect", ex)
            } catch (ex: java.lang.NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Connect", ex)
            }

            return null
        }

        // The count field is required; any of the three caught exception types is logged and the
        // method returns null.
        @JvmStatic
        fun parseAction(jsonObject: qj.e_2): i4? {
            try {
                return i4(
                    jsonObject.t("count").m()
                )
            } catch (ex: java.lang.IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type Action", ex)
            } catch (ex: java.lang.NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Action", ex)
            } catch (ex: java.lang.NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Action", ex)
            }

            return null
        }

        // The id must be present, and a missing id is caught as NullPointerException and yields
        // null. The name is optional. Every entry whose key is not in p1_2.d is passed on as an
        // extra property.
        @JvmStatic
        fun parseAccount(jsonObject: qj.e_2): p1_2? {
            try {
                return p1_2(
                    Objects.requireNonNull(jsonObject.t("id").o()),
                    jsonObject.t("name")?.o(),
                    jsonObject.O
                        .filterKeys { it !in p1_2.d }
                )
            } catch (ex: java.lang.IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type Account", ex)
            } catch (ex: java.lang.NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Account", ex)
            } catch (ex: java.lang.NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Account", ex)
            }

            return null
        }

        // Only the score is required. timestamp and target_selector may be absent, and each rect
        // is converted through tp.b_2.o only when present.
        @JvmStatic
        fun parsePerformanceEntry(jsonObject: qj.e_2): o5_2? {
            try {
                return o5_2(
                    Objects.requireNonNull(jsonObject.t("score").n()),
                    jsonObject.t("timestamp")?.m(),
                    jsonObject.t("target_selector")?.o(),
                    jsonObject.t("previous_rect")?.let { tp.b_2.o(it.k()) },
                    jsonObject.t("current_rect")?.let { tp.b_2.o(it.k()) }
                )
            } catch (ex: java.lang.IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type PerformanceCls", ex)
            } catch (ex: java.lang.NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type PerformanceCls", ex)
            } catch (ex: java.lang.NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type PerformanceCls", ex)
            }

            return null
        }

        // Width and height are both required; the absence of either makes the method log and
        // return null.
        @JvmStatic
        fun parseViewport(jsonObject: qj.e_2): g0_2? {
            try {
                return g0_2(
                    Objects.requireNonNull(jsonObject.t("width").n()),
                    Objects.requireNonNull(jsonObject.t("height").n())
                )
            } catch (ex: java.lang.IllegalStateException) {
                org.webrtc.h_2.j("Unable to parse json into type Viewport", ex)
            } catch (ex: java.lang.NumberFormatException) {
                org.webrtc.h_2.j("Unable to parse json into type Viewport", ex)
            } catch (ex: java.lang.NullPointerException) {
                org.webrtc.h_2.j("Unable to parse json into type Viewport", ex)
            }
            return null
        }

        // Suspends until target.b returns, passing the data string unchanged together with an
        // mk.b_2 built from 10.
        @JvmStatic
        suspend fun sendWithLimit(target: p8.n_2, data: String) {
            target.b(data, mk.b_2(10))
        }
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun createViewFactory(context: Context, intent: Any?): se.i_2? {
        return null
    }
}
