/*
 * Bundles many unrelated two-argument function bodies behind one callable type, and the integer
 * arity fixed at construction picks which body invoke runs. Each body casts captured and both
 * arguments to the types it needs, then returns Unit, null on early exits, or a computed value
 * such as a packed offset, an anchor pair, a column layout or a delimiter match. The branches that
 * take a composer and a changed-flag Int first test those flags, fall back to composer.R() when
 * the test fails, and keep objects across passes in composer slots. Other branches merge change
 * sets under a lock or a compare-and-set loop, or work out rectangle and sheet geometry. The
 * instance itself holds only its two final fields, so any ordering rules live inside single
 * branches.
 */
package app.ui

import android.graphics.RectF
import android.os.Build
import androidx.compose.foundation.gestures.DraggableAnchors
import app.ui3.SheetState
import app.ui3.SheetValue
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import app.di.BleUnlockStateHolder
import kotlinx.datetime.Instant
import app.expandable.StatusKind
import app.expandable.StatusKindBluetooth
import app.expandable.StatusKindLocation
import app.expandable.StatusKindMicrophone
import app.expandable.StatusKindNfc
import app.expandable.StatusKindNone
import app.expandable.StatusKindOther
import androidx.compose.ui.Alignment

/** Several two-argument lambda bodies grouped in one class; [arity] selects the body that runs. */
class SwitchLambda(
    @JvmField val arity: Int,
    @JvmField val captured: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Always selects body 8 and stores arrangement as captured; gridCells is not kept.
     */
    constructor(gridCells: e0.a_2, arrangement: b0.f_2) : this(8, arrangement)

    constructor(unused: Int, arity: Int, captured: Any?) : this(arity, captured)

    /**
     * A captured value or argument of the wrong type makes the cast in its branch throw
     * ClassCastException. Any arity outside 0 through 28 runs the final else body, which expects a
     * set of status kinds.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (arity) {
            0 -> {
                // Forwards the Float from arg1 to holder.e.i; arg2 is ignored.
                val holder = captured as s_2
                val value = arg1 as Float
                holder.e.i(value)
                Unit
            }
            1 -> {
                val alignment = captured as Alignment.Horizontal
                val size = arg1 as n3.l_2
                val layoutDirection = arg2 as n3.m_2
                // The width comes from the high 32 bits of size.a. The resulting offset goes into
                // the high half and zero into the low half, so an offset of 12 gives 12 shl 32 =
                // 51539607552.
                n3.j((alignment.a(0, (size.a shr 32).toInt(), layoutDirection).toLong() shl 32) or (0L and 0xffffffffL))
            }
            2 -> {
                val alignment = captured as r1.i_2
                val size = arg1 as n3.l_2
                // Reads the height from the low 32 bits and puts the offset in the low half. The
                // mask stops a negative offset, sign-extended by toLong, from filling the high
                // half with ones.
                n3.j((0L shl 32) or (alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL))
            }
            // Unlike bodies 1 and 2, this one passes the whole packed size and the layout
            // direction straight through with a zero first argument.
            3 -> n3.j((captured as r1.e_2).a(0L, (arg1 as n3.l_2).a, arg2 as n3.m_2))
            4 -> {
                val mode = captured as a7.b_2
                // Both RectF arguments go through y1.g0_2.C before they are compared.
                val boundsInRoot = y1.g0_2.C(arg1 as RectF)
                val sourceBounds = y1.g0_2.C(arg2 as RectF)
                // Only mode.O equal to 3 uses boundsInRoot.f; every other value falls back to the
                // center test.
                when (mode.O) {
                    3 -> boundsInRoot.f(sourceBounds)
                    else -> {
                        // The center of the first rectangle must lie inside the second one.
                        val center = boundsInRoot.a()
                        // The center is packed with the float bits of x in the high 32 bits and
                        // those of y in the low 32 bits.
                        val centerX = java.lang.Float.intBitsToFloat((center shr 32).toInt())
                        val centerY = java.lang.Float.intBitsToFloat((center and 0xffffffffL).toInt())
                        // Left and top edges are inclusive, right and bottom exclusive: a center
                        // at (10, 20) against bounds a=0, b=0, c=10, d=30 fails because 10 is not
                        // below c.
                        centerX >= sourceBounds.a && centerX < sourceBounds.c &&
                            centerY >= sourceBounds.b && centerY < sourceBounds.d
                    }
                }
            }
            5 -> {
                // Computes one fraction per axis from how target overlaps visible and stores the
                // pair in targetState.value; arg1 is the visible rectangle and arg2 the target.
                val targetState = captured as f1.z0_2<Any?>
                val visible = arg1 as n3.k_2
                val target = arg2 as n3.k_2
                val targetLeft = target.a
                val targetBottom = target.d
                val targetRight = target.c
                val targetTop = target.b
                val visibleRight = visible.c
                val visibleTop = visible.b
                val visibleBottom = visible.d
                val visibleLeft = visible.a
                // A target that starts at or past visible's right edge gives 0, and one that ends
                // at or before visible's left edge gives 1.
                val horizontalScroll = if (targetLeft < visibleRight) {
                    if (targetRight <= visibleLeft) {
                        1.0f
                    } else if (target.d() != 0) {
                        val max = Math.max(visibleLeft, targetLeft)
                        ((Math.min(visible.c, targetRight) + max) / 2 - targetLeft).toFloat() / target.d()
                    } else {
                        0.0f
                    }
                } else {
                    0.0f
                }
                // Same rule as the horizontal case, with top and bottom edges and target.b() as
                // the divisor.
                val verticalScroll = if (targetTop < visibleBottom) {
                    if (targetBottom <= visibleTop) {
                        1.0f
                    } else if (target.b() != 0) {
                        val max = Math.max(visibleTop, targetTop)
                        ((Math.min(visibleBottom, targetBottom) + max) / 2 - targetTop).toFloat() / target.b()
                    } else {
                        0.0f
                    }
                } else {
                    0.0f
                }
                // Both fractions are packed by y1.g0_2.h and wrapped before they are assigned.
                targetState.value = y1.o0_2(y1.g0_2.h(horizontalScroll, verticalScroll))
                Unit
            }
            // Passes f1.t_2.E(1) before the composer, the reverse of the order used in bodies 9
            // and 14 to 17.
            6 -> {
                (captured as c1.q1_2).a(f1.t_2.E(1), arg1 as f1.s_2)
                Unit
            }
            7 -> {
                // Builds the sheet anchors for the current layout and chooses which sheet value to
                // keep. The result is a Pair of the new DraggableAnchors and that value.
                val sheetState = captured as SheetState
                val sheetSize = arg1 as n3.l_2
                // fullHeight comes from the constraints in arg2, and the sheet height from the low
                // 32 bits of sheetSize.a.
                val fullHeight = n3.a_2.g((arg2 as n3.a_2).a).toFloat()
                val anchors = LinkedHashMap<SheetValue, Float>()
                anchors[SheetValue.Hidden] = fullHeight
                // The half-height anchor is added only when the sheet is taller than half of
                // fullHeight and sheetState.a is false. With fullHeight 2000 and a 1500 sheet it
                // sits at 1000; a sheet of 800 gets none.
                if ((sheetSize.a and 0xffffffffL).toInt() > fullHeight / 2 && !sheetState.a) {
                    anchors[SheetValue.PartiallyExpanded] = fullHeight / 2.0f
                }
                val sheetHeight = (sheetSize.a and 0xffffffffL).toInt()
                // A zero-height sheet gets no Expanded anchor. Otherwise the anchor is fullHeight
                // minus the sheet height, floored at 0: 2000 and 1500 give 500, and a sheet of
                // 2500 gives 0.
                if (sheetHeight != 0) {
                    anchors[SheetValue.Expanded] = Math.max(0.0f, fullHeight - sheetHeight)
                }
                val newAnchors = DraggableAnchors<Any?>(anchors)
                // Reads the current value from sheetState.d.h; that value must be a SheetValue, or
                // the cast fails.
                val currentValue = (sheetState.d.h as f1.g0_2<*>).value as SheetValue
                // Keeps the current value when an anchor exists for it, else steps down:
                // PartiallyExpanded falls back to Expanded, then to Hidden. Hidden always has an
                // anchor.
                val closestValue = when (currentValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.Expanded ->
                        if (anchors.containsKey(SheetValue.Expanded)) SheetValue.Expanded else SheetValue.Hidden
                    SheetValue.PartiallyExpanded ->
                        if (anchors.containsKey(SheetValue.PartiallyExpanded)) {
                            SheetValue.PartiallyExpanded
                        } else if (anchors.containsKey(SheetValue.Expanded)) {
                            SheetValue.Expanded
                        } else {
                            SheetValue.Hidden
                        }
                }
                // The pair carries the rebuilt anchors with the chosen value so both are applied
                // together.
                Pair(newAnchors, closestValue)
            }
            8 -> {
                val arrangement = captured as b0.f_2
                val density = arg1 as n3.c_2
                val constraints = arg2 as n3.a_2
                // An unbounded width is passed to a0.b_2.a with a message before the width is
                // used.
                if (n3.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    a0.b_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val availableWidth = n3.a_2.h(constraints.a)
                // The space from arrangement.a(), converted by density.m0, is removed before the
                // split into two columns.
                val contentWidth = availableWidth - density.m0(arrangement.a())
                // The remainder goes to the first columns: a content width of 101 gives base 50
                // and extra 1, so the widths are [51, 50].
                val itemWidthBase = contentWidth / 2
                val extraWidth = contentWidth % 2
                val widths = ArrayList<Int>(2)
                for (column in 0 until 2) {
                    widths.add((if (column < extraWidth) 1 else 0) + itemWidthBase)
                }
                val itemWidths = mt.p_2.i1(widths)
                val positions = IntArray(itemWidths.size)
                // arrangement.c fills positions in place, always left to right, from the full
                // available width and the column widths.
                arrangement.c(density, availableWidth, itemWidths, n3.m_2.Ltr, positions)
                // The result bundles the widths, the constant 4 and the positions that
                // arrangement.c just filled.
                t9.c_2(itemWidths, 4, positions)
            }
            9 -> {
                // Passes the captured holder and the composer with f1.t_2.E(1) as the last
                // argument.
                app.support.BleUnlockScreenKt.BleUnlockScreen(captured as BleUnlockStateHolder, arg1 as f1.s_2, f1.t_2.E(1))
                Unit
            }
            10 -> {
                // Each type check below is separate, so an arg2 that matches several types gets
                // every matching action; arg1 is ignored.
                val manager = captured as n1.h_2
                if (arg2 is f1.k_2) {
                    var observers = manager.h
                    // The observer collection is created only the first time it is needed and is
                    // then stored back on manager.h for later calls.
                    if (observers == null) {
                        observers = r.g0_2()
                        manager.h = observers
                    }
                    observers.j(arg2)
                    // The same object is both added to the observers and passed to manager.f.b.
                    manager.f.b(arg2)
                }
                if (arg2 is f1.b2_2) {
                    manager.e(arg2)
                }
                if (arg2 is f1.s1_2) {
                    arg2.c()
                }
                Unit
            }
            11 -> {
                // Copies the relevant changed elements into recomposer.h while holding the lock on
                // recomposer.c. It then resumes whatever continuation recomposer.x() handed back.
                val recomposer = captured as f1.x1_2
                val changed = arg1 as Set<*>
                val continuation = synchronized(recomposer.c) {
                    // When the state is below Idle, nothing is copied and the result is null, so
                    // nothing is resumed.
                    if ((recomposer.u.value as f1.t1_2) >= f1.t1_2.Idle) {
                        val pending = recomposer.h
                        if (changed is h1.h_2) {
                            // Walks the backing scatter set: each metadata word covers eight slots,
                            // and a slot is in use when its control byte has the top bit clear.
                            val scatterSet = changed.O
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // metadata.size - 2 is the index of the last group to visit; metadata
                            // of size 3 gives lastGroup 1, and a size below 2 skips the walk.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    // Groups that fail this mask test are skipped as a whole.
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Gives 8 for every group before lastGroup. At lastGroup,
                                        // (0).inv() is -1, and -1 ushr 31 is 1, so only 7 slots
                                        // are read.
                                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // Each pass reads the lowest control byte and then
                                            // shifts the word by 8, so slot n is read from byte n.
                                            if ((word and 0xffL) < 128L) {
                                                val element = elements[(group shl 3) + slot]
                                                // Elements of type p1.z_2 are kept only when d(1) is
                                                // true; all other elements are always kept.
                                                if (element !is p1.z_2 || element.d(1)) {
                                                    pending.a(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        // Only the last group has fewer than 8 slots, so this
                                        // break ends the walk right after it.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // Sets of other types are iterated directly with the same p1.z_2
                            // filter.
                            for (element in changed) {
                                if (element is p1.z_2 && !element.d(1)) {
                                    continue
                                }
                                pending.a(element)
                            }
                        }
                        // The value from recomposer.x() becomes the block's result and is resumed
                        // only after the lock is released.
                        recomposer.x()
                    } else {
                        null
                    }
                }
                // The resumption runs after the synchronized block, so it never happens while
                // recomposer.c is held.
                if (continuation != null) {
                    (continuation as rw.k_2<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            12 -> {
                // Sends the whole changed set to channel.n at most once, and only when at least
                // one element qualifies.
                val channel = captured as tw.f_2<Any?>
                val changed = arg1 as Set<*>
                if (changed is h1.h_2) {
                    // Same scatter set walk as above; one relevant change is enough to notify.
                    val scatterSet = changed.O
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        // The same rule as body 11, but checked with d(4) instead
                                        // of d(1).
                                        if (element !is p1.z_2 || element.d(4)) {
                                            channel.n(changed)
                                            // Returns at the first qualifying element, so the set
                                            // is sent once and the rest of the walk is skipped.
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    return Unit
                }
                // For sets of other types, any() also stops at the first qualifying element.
                if (changed.any { it !is p1.z_2 || it.d(4) }) {
                    channel.n(changed)
                }
                Unit
            }
            13 -> {
                // Builds the unlock screen's holder from the activity's credentialsRepository and
                // keeps it in the composer across passes.
                val activity = captured as PassActivity
                val composer = arg1 as f1.s_2
                val changed = arg2 as Int
                // When composer.O returns false, the body is skipped through composer.R().
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val repository = activity.credentialsRepository
                    val empty = f1.n_2.a
                    var scope = composer.L()
                    // A scope is created and stored with composer.h0 only when the slot read
                    // returns f1.n_2.a; on later passes the stored scope is reused.
                    if (scope === empty) {
                        scope = f1.t_2.n(composer)
                        composer.h0(scope)
                    }
                    val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
                    val navController = jq.b_2.Q(arrayOf<g8.m0_2>(), composer)
                    // Uses non-short-circuit or, so all three composer.f calls run on every pass.
                    // A change in any of them, or an empty slot, builds a new holder.
                    val invalid = composer.f(navController) or composer.f(coroutineScope) or composer.f(repository)
                    var holder = composer.L()
                    if (invalid || holder === empty) {
                        holder = BleUnlockStateHolder(navController, coroutineScope, repository)
                        composer.h0(holder)
                    }
                    // The holder is passed with a changed value of 0.
                    app.support.BleUnlockScreenKt.BleUnlockScreen(holder as BleUnlockStateHolder, composer, 0)
                } else {
                    composer.R()
                }
                Unit
            }
            14 -> {
                // Bodies 14 to 17 each forward the captured value and the composer to one
                // function, passing f1.t_2.E(1) last.
                hi.t1_2.a(captured as i8.o_2, arg1 as f1.s_2, f1.t_2.E(1))
                Unit
            }
            15 -> {
                iq.a_2.f(captured as d0.y_2, arg1 as f1.s_2, f1.t_2.E(1))
                Unit
            }
            16 -> {
                iq.a_2.d(captured as mo.l_2, arg1 as f1.s_2, f1.t_2.E(1))
                Unit
            }
            17 -> {
                k0.n0_2.h(captured as v0.m0_2, arg1 as f1.s_2, f1.t_2.E(1))
                Unit
            }
            // Ignores arg1 and passes field a of arg2 to the captured object's f.
            18 -> {
                (captured as k0.b1_2).f((arg2 as x1.b_2).a)
                Unit
            }
            // Like body 6, passes f1.t_2.E(1) before the composer.
            19 -> {
                (captured as k0.x1_2).a(f1.t_2.E(1), arg1 as f1.s_2)
                Unit
            }
            20 -> {
                // Runs the captured save function and checks each non-null item against scope.P.
                // The first item that registry.b rejects is reported along with its index, and the
                // body returns null.
                val save = captured as (Any?, Any?) -> Any?
                val scope = arg1 as o1.a_2
                val list = save.invoke(scope, arg2) as List<*>
                for (index in 0 until list.size) {
                    val item = list[index]
                    if (item != null) {
                        val registry = scope.P
                        // When scope.P is null, no item is checked.
                        if (registry != null && !registry.b(item)) {
                            kx.i_2.i(" can't be saved: ", "item at index ", index, item)
                            return null
                        }
                    }
                }
                // An empty list gives null; any other list is copied into a new ArrayList.
                if (list.isEmpty()) null else ArrayList(list)
            }
            21 -> {
                // Shows a camera drawable and then the event's time, built from epochSeconds with
                // zero nanoseconds.
                val event = captured as camera.CameraEvent
                val composer = arg1 as f1.s_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    c1.a1_2.a(uq.b_2.B(R.drawable.ic_camera_24, 0, composer), null, null, 0L, composer, 48, 12)
                    b0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(r1.o_2.a, 4))
                    var timestampState = composer.L()
                    // The TimestampState is created once, when the slot is empty, and reused on
                    // later passes.
                    if (timestampState === f1.n_2.a) {
                        timestampState = offline.resources.TimestampState()
                        composer.h0(timestampState)
                    }
                    jq.b_2.c(
                        Instant.fromEpochSeconds(event.epochSeconds, 0L),
                        timestampState as offline.resources.TimestampState,
                        composer,
                        384
                    )
                } else {
                    composer.R()
                }
                Unit
            }
            22 -> {
                // Searches text for any of the captured characters from startIndex. A match
                // returns its index with length 1, since each delimiter is one character; no match
                // returns null.
                val delimiters = captured as CharArray
                val text = arg1 as CharSequence
                val startIndex = arg2 as Int
                val index = ow.j.u0(text, delimiters, startIndex, false)
                if (index >= 0) Pair(index, 1) else null
            }
            23 -> {
                // Finds the earliest delimiter match at or after startIndex and returns its index
                // with the matched delimiter's length, or null.
                val delimiters = captured as List<*>
                val text = arg1 as CharSequence
                var startIndex = arg2 as Int
                val matchingDelimiter: Pair<Int, String>?
                if (delimiters.size == 1) {
                    // A single delimiter skips the scan and uses one direct search.
                    val delimiter = mt.p_2.X0(delimiters) as String
                    val index = ow.j.t0(text, delimiter, startIndex, false, 4)
                    matchingDelimiter = if (index >= 0) Pair(index, delimiter) else null
                } else {
                    // A negative start is clamped to 0 before the positions are scanned.
                    if (startIndex < 0) {
                        startIndex = 0
                    }
                    val indices: fu.d_2 = fu.f_2(startIndex, text.length, 1)
                    val step = indices.Q
                    val last = indices.P
                    var found: Pair<Int, String>? = null
                    // The loop runs only when the range holds at least one position for its step
                    // direction.
                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                            var result: String? = null
                            // At each position, delimiters are tried in list order and the first
                            // match wins. With "a" listed before "ab", text "ab" at 0 matches "a"
                            // and returns length 1.
                            for (candidate in delimiters) {
                                val delimiter = candidate as String
                                val matches = if (text is String) {
                                    // String text is compared with regionMatches; other
                                    // CharSequences go through ow.j.B0.
                                    delimiter.regionMatches(0, text, startIndex, delimiter.length)
                                } else {
                                    ow.j.B0(delimiter, 0, text, startIndex, delimiter.length, false)
                                }
                                if (matches) {
                                    result = delimiter
                                    break
                                }
                            }
                            if (result != null) {
                                found = Pair(startIndex, result)
                                break
                            }
                            // Stops after testing the last position in the range.
                            if (startIndex == last) {
                                break
                            }
                            startIndex += step
                        }
                    }
                    matchingDelimiter = found
                }
                // Turns the matched delimiter into its length, so "ab" found at 5 gives Pair(5,
                // 2).
                matchingDelimiter?.let { Pair(it.first, it.second.length) }
            }
            24 -> {
                // Merges changed into the pending value held in observer.b without locking, then
                // notifies once if observer.c() is true.
                val observer = captured as p1.u_2
                val changed = arg1 as Set<*>
                val pending = observer.b
                outer@ while (true) {
                    val previous = pending.get()
                    // Null is replaced by changed; a Set is combined with changed through
                    // bq.d_2.L; a List gets changed appended; any other value is reported and the
                    // body returns null.
                    val update: Collection<*> = when (previous) {
                        null -> changed
                        is Set<*> -> bq.d_2.L(arrayOf<Set<*>>(previous, changed))
                        is List<*> -> mt.p_2.U0(previous as Collection<*>, bq.d_2.K(changed))
                        else -> {
                            f1.u_2.b("Unexpected notification")
                            org.webrtc.h_2.o()
                            return null
                        }
                    }
                    // compareAndSet is retried while pending still holds previous. If another
                    // thread stored a new value, the outer loop recomputes the update from it so
                    // that value is not lost.
                    while (!pending.compareAndSet(previous, update)) {
                        if (pending.get() !== previous) {
                            continue@outer
                        }
                    }
                    // observer.a receives a new k0.v1_2 built with 22 and the observer.
                    if (observer.c()) {
                        observer.a.invoke(k0.v1_2(22, observer))
                    }
                    return Unit
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            25 -> {
                // Chooses the text color from the message tone and draws the text with 16 as the
                // modifier argument.
                val message = captured as app.expandable.StatusMessage
                val composer = arg1 as f1.s_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val tone = message.tone
                    val color: Long
                    // ErrorTone reads field x of the value from c1.g0_2.a, InfoTone reads field b.
                    // Each X call is matched by p(false) before its branch ends.
                    if (tone == app.expandable.ErrorTone) {
                        composer.X(-663328802)
                        color = (composer.j(c1.g0_2.a) as c1.f0_2).x
                        composer.p(false)
                    } else {
                        // Any other tone still closes its group before it reports through
                        // kx.i_2.n() and returns null.
                        if (tone != app.expandable.InfoTone) {
                            composer.X(-663331680)
                            composer.p(false)
                            kx.i_2.n()
                            return null
                        }
                        composer.X(-663326304)
                        color = (composer.j(c1.g0_2.a) as c1.f0_2).b
                        composer.p(false)
                    }
                    val modifier = androidx.compose.foundation.layout.a_2.l(r1.o_2.a, 16)
                    val style = bo.a_2.c(composer).c
                    c1.j5_2.b(
                        message.text.b(composer), modifier, color, 0L, null, 0L, m3.k_2(3), 0L, 0, false, 0, 0,
                        style, composer, 48, 0, 130040
                    )
                } else {
                    composer.R()
                }
                Unit
            }
            26 -> {
                // Builds a box with a background image and a centered column holding a drawable
                // and the placeholder message. The nodes are opened and closed by hand on the
                // composer.
                val placeholder = captured as app.strings.OfflinePlaceholder
                val composer = arg1 as f1.s_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val modifierBase = r1.o_2.a
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = b0.n_2.d(r1.c_2.O, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = r1.a_2.c(composer, fillMaxSize)
                    val nodeFactory = q2.j.b
                    // When composer.S is true, a new node is created from nodeFactory; otherwise
                    // the existing one is reused with k0().
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = q2.j.e
                    f1.t_2.A(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = q2.j.d
                    f1.t_2.A(setLocals, composer, boxLocals)
                    val setCompositeHash = q2.j.f
                    // The composite hash is written only when composer.S is true or the stored
                    // value differs from the current hash.
                    if (composer.S || composer.L() != boxHash) {
                        sc.h_2.r(boxHash, composer, boxHash, setCompositeHash)
                    }
                    val setModifier = q2.j.c
                    f1.t_2.A(setModifier, composer, boxModifier)
                    val blurredBackground = xp.a_2.l(fillMaxSize, 10, null)
                    // Below SDK 31 the pre-blurred drawable is used; from 31 on, the plain one is
                    // drawn with the modifier from xp.a_2.l.
                    androidx.compose.foundation.r_2.c(
                        uq.b_2.B(
                            if (Build.VERSION.SDK_INT < 31) R.drawable.ic_entrypoint_thumbnail_default_blurred
                            else R.drawable.ic_entrypoint_thumbnail_default,
                            0, composer
                        ), null, blurredBackground, null, o2.j.f, 0.0f, null, composer, 24624, 104
                    )
                    // The column is opened inside the box with the same node steps, so it must be
                    // closed before the box.
                    val centered = androidx.compose.foundation.layout.b_2.a(modifierBase, r1.c_2.S)
                    val columnPolicy = b0.r_2.a(b0.i_2.e, r1.c_2.b0, composer, 54)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = r1.a_2.c(composer, centered)
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    f1.t_2.A(setMeasurePolicy, composer, columnPolicy)
                    f1.t_2.A(setLocals, composer, columnLocals)
                    if (composer.S || composer.L() != columnHash) {
                        sc.h_2.r(columnHash, composer, columnHash, setCompositeHash)
                    }
                    f1.t_2.A(setModifier, composer, columnModifier)
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(modifierBase, 32)
                    androidx.compose.foundation.r_2.c(
                        uq.b_2.B(R.drawable.ic_intercom_offline, 0, composer), null, iconModifier,
                        null, null, 0.0f, null, composer, 432, 120
                    )
                    b0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, 4))
                    c1.j5_2.b(
                        placeholder.message(composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        bo.a_2.c(composer).h, composer, 0, 0, 131070
                    )
                    // The first p(true) closes the column and the second closes the box; this
                    // order mirrors how they were opened.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
            27 -> {
                // Passes 49 through f1.t_2.E rather than the 1 used by the other forwarding
                // bodies.
                app.expandable.MessageTone.StatusSection(captured as mo.e_2, arg1 as f1.s_2, f1.t_2.E(49))
                Unit
            }
            28 -> {
                // Draws one text line per entry: key "k" with value Pair("Idle", 3) gives "Idle
                // (k)  +3", with two spaces between parts.
                val entry = captured as Map.Entry<*, *>
                val composer = arg1 as f1.s_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val stateName = (entry.value as Pair<*, *>).first
                    val key = entry.key
                    val stateValue = (entry.value as Pair<*, *>).second
                    c1.j5_2.b(
                        "$stateName  ($key)  +$stateValue", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.R()
                }
                Unit
            }
            else -> {
                // Draws one status drawable for the captured set of kinds. A set of exactly one
                // kind gets that kind's drawable at 18; any other size, empty included, gets
                // ic_app_status_many at 24.
                val modifierBase = r1.o_2.a
                val statusKinds = captured as Set<*>
                val composer = arg1 as f1.s_2
                val changed = arg2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    if (statusKinds.size == 1) {
                        composer.X(-738288215)
                        val modifier = androidx.compose.foundation.layout.c_2.j(modifierBase, 18)
                        // The set's single element must be a StatusKind, or the cast throws.
                        val statusKind = mt.p_2.B0(statusKinds as Iterable<*>) as StatusKind
                        // Each kind opens and closes its own group around loading its drawable. A
                        // kind outside the six listed closes its group, reports through kx.i_2.n()
                        // and returns null.
                        val painter = when (statusKind) {
                            StatusKindNone -> {
                                composer.X(2054399975)
                                val icon = uq.b_2.B(R.drawable.ic_app_status_bluetooth, 0, composer)
                                composer.p(false)
                                icon
                            }
                            StatusKindMicrophone -> {
                                composer.X(2054403905)
                                val icon = uq.b_2.B(R.drawable.ic_app_status_mic, 0, composer)
                                composer.p(false)
                                icon
                            }
                            StatusKindLocation -> {
                                composer.X(2054407590)
                                val icon = uq.b_2.B(R.drawable.ic_app_status_location, 0, composer)
                                composer.p(false)
                                icon
                            }
                            StatusKindBluetooth -> {
                                composer.X(2054411271)
                                val icon = uq.b_2.B(R.drawable.ic_app_status_bluetooth, 0, composer)
                                composer.p(false)
                                icon
                            }
                            StatusKindNfc -> {
                                composer.X(2054414785)
                                val icon = uq.b_2.B(R.drawable.ic_app_status_nfc, 0, composer)
                                composer.p(false)
                                icon
                            }
                            StatusKindOther -> {
                                composer.X(2054418278)
                                val icon = uq.b_2.B(R.drawable.ic_app_status_location, 0, composer)
                                composer.p(false)
                                icon
                            }
                            else -> {
                                composer.X(2054397352)
                                composer.p(false)
                                kx.i_2.n()
                                return null
                            }
                        }
                        // The outer group opened for a single kind is closed after the drawable is
                        // drawn.
                        c1.a1_2.a(painter, null, modifier, y1.r_2.h, composer, 3504, 0)
                        composer.p(false)
                    } else {
                        composer.X(-737269617)
                        val modifier = androidx.compose.foundation.layout.c_2.j(modifierBase, 24)
                        c1.a1_2.a(
                            uq.b_2.B(R.drawable.ic_app_status_many, 0, composer),
                            null, modifier, y1.r_2.h, composer, 3504, 0
                        )
                        composer.p(false)
                    }
                } else {
                    composer.R()
                }
                Unit
            }
        }
    }
}
