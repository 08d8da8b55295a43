/*
 * Wraps one deferred action as an integer kind plus two untyped operands, so a single Action type
 * can stand for many small callbacks and computations. A constructor fixes kind, first and second.
 * invoke then casts the operands to the types its branch expects. Most branches run a side effect
 * and return Unit. Kinds 2, 8, 11 and 18 and the fallback return a computed value: a slot-tree
 * path, a filtered list, a packed magnifier centre, a plural resource with a count, and a decoded
 * drawable.
 */
package app.tasks3

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.graphics.ImageDecoder
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.accesspoints2.AccessPoint
import app.compat.ActivityOptionsHelper
import app.coroutines.CoroutineJob
import app.coroutines.CoroutineUtils
import app.coroutines.StartMode
import app.expandable.BannerState
import app.expandable.ToggleOption
import app.flow.tasks.ArrayList2
import app.flow.CollectionUtils2
import app.flow.transform.EmptyItems
import app.format.KeyMapper
import app.geometry.PackedPoint
import app.geometry.PackedSize
import app.image.AnimatedImageDecoder
import app.image.BufferedImageInput
import app.image.HeaderDecodedListener
import app.image.HeaderSignatures
import app.image.RewritingSource
import app.inspect.SlotPathUtils
import app.io.buffer.SourceBuffer
import app.math.RangeUtils
import app.prefs.DismissPreference
import app.query.MenuItem2
import app.selection.FieldSelectionManager
import app.settings.PreferenceChangeListener
import app.expandable.UiStateBase
import app.support.Action
import app.support.Callback4
import app.support.Function1
import app.text.Duration
import app.text.TimeUnit2
import app.textfield.SelectionHandle
import app.widget.compat.LazyValue
import app.widget.compat.MutableValue
import app.widget.compat.ScopeHolder
import app.widget.compat.SlotStoreUtils
import app.worker.CallIdUtils
import app.worker.ErrorInfo
import app.worker.SessionInfo
import com.meltelin.MeltelinPass.R
import datastore.DataStoreSuspendTask
import flow.SuspendBlock
import kotlin.jvm.internal.Ref
import offline.resources.OfflinePlurals

/**
 * An Action whose invoke result depends on kind, so callers must know which kind they built to
 * interpret the returned value.
 */
class DispatchTask : Action {
    /**
     * Selects the branch in invoke. Kinds 0 to 18 have their own cases, with 12 to 17 sharing one,
     * and any other value falls through to image decoding.
     */
    val kind: Int
    /**
     * Operands read only by invoke. Their runtime types must match the casts in the chosen branch,
     * or invoke throws ClassCastException.
     */
    val first: Any?
    val second: Any?

    constructor(scope: CoroutineJob, block: Function1<*, *>) {
        // The cast to SuspendBlock runs here, so a wrong block type fails at construction rather
        // than when the task is invoked.
        kind = 10
        first = scope
        second = block as SuspendBlock
    }

    constructor(
        first: ToggleOption,
        relatedProp: Boolean,
        relatedValues: List<*>,
        second: Function1<*, *>
    ) {
        // Kind 7 keeps the toggle and the callback so invoke can map the toggle's key and hand the
        // result to the callback.
        kind = 7
        this.first = first
        this.second = second
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        // General form: the caller supplies kind directly and must pair it with operands of the
        // types that kind's branch casts to.
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(): Any {
        // Set only by the kind 2 search when a match is found. If it stays null, kind 2 returns an
        // empty list.
        var sessionInfo: SessionInfo? = null
        val unit: Any = Unit
        val second= second
        val first=first
        when (kind) {
            0 -> {
                val menuItem2: MenuItem2 = first as MenuItem2
                val obj2 = this.second
                // Passes the stored second operand unchanged to the menu item's selection handler.
                menuItem2.onSelected.invoke(obj2)
                return unit
            }
            1 -> {
                val context = first as Context
                val textClassification = this.second as TextClassification
                // The request code is the hash of the classified text, or 0 when the text is null.
                // FLAG_UPDATE_CURRENT means two texts with equal hashes reuse one PendingIntent,
                // and its extras are replaced with the latest intent's.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    context,
                    textClassification.text?.hashCode() ?: 0,
                    textClassification.intent,
                    PendingIntent.FLAG_IMMUTABLE or
                            PendingIntent.FLAG_UPDATE_CURRENT
                )
                // Below API 34 the intent is sent with no options, and a CanceledException from
                // this send is not caught.
                if (Build.VERSION.SDK_INT < 34) {
                    pendingIntent.send()
                    return unit
                }
                try {
                    val makeBasic = ActivityOptions.makeBasic()
                    // From API 34 the basic options pass through ActivityOptionsHelper before
                    // sending. A cancelled intent is only logged, and Unit is still returned.
                    pendingIntent.send(ActivityOptionsHelper.configure(makeBasic).toBundle())
                    return unit
                } catch (e: PendingIntent.CanceledException) {
                    Log.e(
                        "TextClassification",
                        "error sending pendingIntent: $pendingIntent error: $e"
                    )
                }
                return unit
            }
            2 -> {
                val offlineConnectionManager = first as CallIdUtils
                val callManager = offlineConnectionManager.uiTree
                val arrayListImpl = callManager.slots
                // The cursor is closed in the finally below on every path, including the labelled
                // break out of the search.
                val sharedWriteLock = arrayListImpl.openCursor()
                // Look for the target first as a group's node, then among the group's slots
                try {
                    val size = arrayListImpl.groupCount
                    var idx = 0
                    search@ while (idx < size) {
                        // Each group is checked first by its node, compared by identity directly
                        // or through a ScopeHolder's wrapped value. A node match records the group
                        // with a null slot.
                        if (sharedWriteLock.isNode(idx)) {
                            val unsharedCall = sharedWriteLock.node(idx)
                            if (unsharedCall === this.second ||
                                (unsharedCall as? ScopeHolder)?.wrapped === this.second
                            ) {
                                sessionInfo = SessionInfo(idx, null)
                                break@search
                            }
                        }
                        val groups = sharedWriteLock.groups
                        val dataStart = SlotStoreUtils.dataStart(groups, idx)
                        val next = idx + 1
                        // The slot count is the next group's stored start minus this group's data
                        // start, read from offset 4 of the next five-int group record. The last
                        // group uses the cursor's total slotCount instead. For example, a data
                        // start of 12 and a next start of 15 gives 3 slots.
                        val slotCount = (if (next < sharedWriteLock.groupCount) groups[next * 5 + 4]
                        else sharedWriteLock.slotCount) - dataStart
                        // Slots are scanned in order, so the first matching group and slot win,
                        // and the search stops at the first hit.
                        for (slot in 0 until slotCount) {
                            val slotValue = sharedWriteLock.slotAt(idx, slot)
                            if (slotValue === this.second ||
                                (slotValue as? ScopeHolder)?.wrapped === this.second
                            ) {
                                sessionInfo = SessionInfo(idx, slot)
                                break@search
                            }
                        }
                        idx = next
                    }
                } finally {
                    sharedWriteLock.close()
                }
                val list: List<*> = if (sessionInfo != null) {
                    val idx = sessionInfo.group
                    val b = sessionInfo.slot
                    // A second cursor is opened because the first was already closed. It is also
                    // closed in a finally, even if path building throws.
                    val sharedWriteLock2 = arrayListImpl.openCursor()
                    val result1 = try {
                        SlotPathUtils.buildPath(
                            sharedWriteLock2,
                            idx,
                            b
                        )
                    } finally {
                        sharedWriteLock2.close()
                    }
                    // The path to the match comes first in the list, followed by the tree's child
                    // data.
                    CollectionUtils2.concat(result1, callManager.childData())
                } else {
                    EmptyItems.INSTANCE
                }
                // Kind 2 always returns ErrorInfo, wrapping either the concatenated path or the
                // empty items.
                return ErrorInfo(list)
            }
            3 -> {
                val accessPointsViewModel = first as Callback4
                val accessPoint = this.second as AccessPoint
                // Forwards the access point's id, major, minor and location as separate arguments.
                accessPointsViewModel.call(
                    accessPoint.accessPointId,
                    accessPoint.major,
                    accessPoint.minor,
                    accessPoint.location
                )
                return unit
            }
            4 -> {
                val function1 = first as Function1<Any?, Any?>
                val accessPoint2 = this.second as AccessPoint
                function1.invoke(accessPoint2.accessPointId)
                return unit
            }
            5 -> {
                val state = first as BannerState
                val action = this.second as Action
                // When autoDismiss is set, the banner is hidden before the action runs. The action
                // itself runs in either case.
                if (state.autoDismiss) {
                    val state2 = false
                    state.visibleState.setValue(state2)
                }
                action.invoke()
                return unit
            }
            6 -> {
                val function12 = first as Function1<Any?, Any?>
                val s = this.second as String
                function12.invoke(s)
                return unit
            }
            // Kind 7 maps the toggle's key through KeyMapper and passes the mapped value to the
            // stored callback.
            7 -> {
                (this.second as Function1<Any?, Any?>)
                    .invoke(
                        KeyMapper.map((first as ToggleOption).key)
                    )
                return unit
            }
            8 -> {
                // The result keeps the list's order and duplicates. For example, list [a, b, a, c]
                // with set {a, c} gives [a, a, c].
                val filtered = ArrayList<Any?>()
                for (obj in first as List<*>) {
                    if ((second as Set<*>).contains(obj)) {
                        filtered.add(obj)
                    }
                }
                return filtered
            }
            // Posts the second operand, possibly null, to the UI state.
            9 -> {
                (first as UiStateBase).post(second)
                return unit
            }
            10 -> {
                val com = first as CoroutineJob
                val compLambda = second as SuspendBlock
                val noArgCom = DataStoreSuspendTask(compLambda as Function1<*, *>, null)
                // Starts the block undispatched, so it begins running in the caller's thread until
                // its first suspension.
                CoroutineUtils.launch(com, null, StartMode.UNDISPATCHED, noArgCom, 1)
                return unit
            }
            11 -> {
                val selectionManager = first as FieldSelectionManager
                // Only the width, the high 32 bits of the packed size, is used below.
                val containerSize = ((second as MutableValue).value as PackedSize).packed
                val dragPosition = selectionManager.dragPosition()
                val center = run center@{
                    if (dragPosition != null) {
                        val position = dragPosition.packed
                        val visibleText = selectionManager.transformedText()
                        if (visibleText != null && visibleText.text.length != 0) {
                            val handle = selectionManager.draggingHandle.value as SelectionHandle?
                            val rawOffset = when (handle) {
                                null -> return@center 9205357640488583168L
                                SelectionHandle.CURSOR, SelectionHandle.SELECTION_START ->
                                    (selectionManager.fieldValue().selection shr 32).toInt()
                                SelectionHandle.SELECTION_END ->
                                    (selectionManager.fieldValue().selection and 0xffffffffL).toInt()
                            }
                            val state = selectionManager.state
                            if (state != null) {
                                val layoutProxy = state.layoutResult()
                                if (layoutProxy != null) {
                                    val currentState = selectionManager.state
                                    if (currentState != null) {
                                        val fullText = currentState.delegate.text
                                        if (fullText != null) {
                                            // The raw offset is mapped from original to
                                            // transformed text, then clamped to 0 through the text
                                            // length so lineForOffset receives a valid offset.
                                            val offset = RangeUtils.clampInt(
                                                selectionManager.offsetMapping.originalToTransformed(rawOffset),
                                                0,
                                                fullText.text.length
                                            )
                                            // Only the x coordinate of the drag, in text
                                            // coordinates, is unpacked here.
                                            val dragX = Float.fromBits(
                                                (layoutProxy.toTextCoordinates(position) shr 32).toInt()
                                            )
                                            val layout = layoutProxy.layout
                                            val lines = layout.lines
                                            val line = lines.lineForOffset(offset)
                                            val left = layout.lineLeft(line)
                                            val right = layout.lineRight(line)
                                            // The x coordinate is clamped between the line's
                                            // edges. For example, left 10, right 200 and a drag at
                                            // 250 give centerX 200.
                                            val centerX = RangeUtils.clampFloat(
                                                dragX,
                                                Math.min(left, right),
                                                Math.max(left, right)
                                            )
                                            // Give up once the drag is more than half the container width away from the line
                                            if (PackedSize.isSame(containerSize, 0L) ||
                                                !(Math.abs(dragX - centerX) > (containerSize shr 32).toInt() / 2)
                                            ) {
                                                val top = lines.lineTop(line)
                                                // The centre y is the line's vertical midpoint. For
                                                // example, top 100 and bottom 140 give 120.
                                                val centerY = (lines.lineBottom(line) - top) / 2 + top
                                                // Packs the raw bits of x into the high 32 bits and
                                                // y into the low 32 bits.
                                                return@center (centerX.toRawBits().toLong() shl 32) or
                                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Packed value of an unspecified position
                    9205357640488583168L
                }
                return PackedPoint(center)
            }
            // Kinds 12 to 17 behave identically: each unregisters the stored listener from the
            // preference's SharedPreferences.
            12, 13, 14, 15, 16, 17 -> {
                ((first as DismissPreference)
                        .preferences as SharedPreferences)
                        .unregisterOnSharedPreferenceChangeListener(
                    second as PreferenceChangeListener
                )
                return unit
            }
            18 -> {
                val offlinePlurals = first as OfflinePlurals
                val plural = second as LazyValue
                // Units are tried from largest to smallest, and the first with a whole count above
                // zero picks the plural. For example, 90 minutes has 0 whole days but 1 whole
                // hour, so it returns the hours plural with 1.
                if (Duration.inWholeUnits(
                        (plural.value as Duration).rawValue,
                        TimeUnit2.DAYS
                    ) > 0L
                ) {
                    // Only the day count is capped, so 1500 days reports 999.
                    return Pair(
                        R.plurals.offline_for_days,
                        Duration.inWholeUnits(
                            (plural.value as Duration).rawValue,
                            TimeUnit2.DAYS
                        ).coerceAtMost(999L)
                    )
                }
                if (Duration.inWholeUnits(
                        (plural.value as Duration).rawValue,
                        TimeUnit2.HOURS
                    ) > 0L
                ) {
                    return Pair(
                        R.plurals.offline_for_hours,
                        Duration.inWholeUnits(
                            (plural.value as Duration).rawValue,
                            TimeUnit2.HOURS
                        )
                    )
                }
                if (Duration.inWholeUnits(
                        (plural.value as Duration).rawValue,
                        TimeUnit2.MINUTES
                    ) > 0L
                ) {
                    return Pair(
                        R.plurals.offline_for_minutes,
                        Duration.inWholeUnits(
                            (plural.value as Duration).rawValue,
                            TimeUnit2.MINUTES
                        )
                    )
                }
                // The seconds form is the fallback for anything under a minute, so it can report
                // 0.
                return Pair(
                    R.plurals.offline_for_seconds,
                    Duration.inWholeUnits(
                        (plural.value as Duration).rawValue,
                        TimeUnit2.SECONDS
                    )
                )
            }
            else -> {
                // Fallback for every unmatched kind: decodes the input into a drawable, with the
                // second operand passed on to the header listener.
                val bitmapDecoderSource = first as AnimatedImageDecoder
                val captureRef = second
                val decoderRef = Ref.ObjectRef<ImageDecoder?>()
                var dataStoreSource = bitmapDecoderSource.input
                val source = dataStoreSource.bufferedSource()
                // When the stream starts with either header signature, the input is replaced by a
                // buffered wrapper around a RewritingSource. The decoder and the finally block
                // below then use that wrapper.
                if (source.rangeEquals(0L, HeaderSignatures.secondary) || source
                        .rangeEquals(0L, HeaderSignatures.primary)
                ) {
                    dataStoreSource = BufferedImageInput(
                        SourceBuffer(RewritingSource(dataStoreSource.bufferedSource())),
                        ArrayList2(bitmapDecoderSource.options.context, 5),
                        null
                    )
                }
                // decodeDrawable's result is returned as is, and any exception propagates after
                // the finally block runs.
                return try {
                    ImageDecoder.decodeDrawable(
                        bitmapDecoderSource.toDecoderSource(
                            dataStoreSource
                        ),
                        HeaderDecodedListener(decoderRef, bitmapDecoderSource, captureRef)
                    )
                } finally {
                    // Closes whatever decoder ended up in decoderRef, if any, and then the input
                    // that was actually used, whether or not decoding succeeded.
                    val decoder = decoderRef.element
                    if (decoder != null) {
                        decoder.close()
                    }
                    dataStoreSource.close()
                }
            }
        }
    }
}
