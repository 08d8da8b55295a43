/*
 * Implements a one-argument function whose behaviour is chosen by caseIndex, taking its two
 * captured values from first and second and the call argument from input. Each branch casts those
 * three values to the types it expects, so each index must be paired with matching objects. The
 * branches cover font cache updates, text and query updates, layout placement, navigation options
 * and entries, link styling, text-selection clipping, flag writes and database writes. Cases 4, 5,
 * 6 and 10 return a value for the caller; every other branch returns Unit.
 */
package app.query

import batches.BatchDao
import cache.EntryCache
import callbacks.StyleCallback
import com.meltelin.android.library.auth.data.model.SelectorLambda
import composables.ComposableBlock
import content.RowModel
import database.Connection
import disposal.EmptyDisposal
import disposal.HostState
import effects.DisposeAction
import entities.EventRecord
import entities.RuleRecord
import forms.FieldActions
import foundation.ContourShape
import foundation.IndexedCallback
import foundation.LinkState
import foundation.MeasuredItems
import foundation.Placements
import foundation.StyleScope
import foundation.TextSelection
import graphics.LayerScope
import input.PressSource
import items.ItemContent
import iteration.SequenceOps
import keys.ListKeys
import lists.ItemInterval
import lists.ItemScope
import locks.Monitor
import lookup.LookupState
import measure.PlaceItems
import navigation.Controller
import navigation.Destination
import navigation.DestinationGraph
import navigation.Navigator
import navigation.OptionsBuilder
import navigation.RouteOptions
import navigation.StackEntry
import panels.PanelState
import panels.SheetState
import persistence.DeviceDao
import pickers.PickerKeys
import pickers.PickerState
import placement.PlaceableItem
import placement.PlacementScope
import prefs.BooleanFlags
import prefs.StringFlags
import records.Batch
import repository.ArchiveDao
import repository.ArchiveRecord
import routes.DestinationTree
import rows.RowContent
import search.QueryActions
import state.MutableValue
import state.ReadableValue
import storage.AlertDao
import sync.CacheHolder
import tables.DeviceRecord
import text.LinkItem
import text.Span
import text.Style
import text.TextLayout
import units.PackedOffset
import values.Selection

// One callback class shared by many call sites; caseIndex selects the behaviour.
public final class FontActions public constructor(
    public val first: Any?,
    public val caseIndex: Int,
    public val second: Any?
) : Function1<Any?, Any?> {
    /**
     * Ignores the selection argument and builds the case-11 link-style callback, with the span as
     * first and the link state as second.
     */
    public constructor(selection: TextSelection, span: Span, linkState: LinkState) : this(span, 11, linkState) {
    }

    /**
     * Each branch casts first, second and input to the types its case needs, so a caller that
     * pairs an index with other objects gets a ClassCastException when the function is called.
     */
    public override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val holder = first as CacheHolder
                val request = second as FontRequest
                val result = input as FontResult
                // The cacheable check and the put or remove run under the holder's monitor, so
                // other code locking the same monitor never sees the cache between the check and
                // the update.
                synchronized(holder.lock as Monitor) {
                    val cacheable = result.isCacheable()
                    val cache = holder.cache as EntryCache
                    // A cacheable result is stored under its request; otherwise any earlier entry
                    // for that request is dropped, so an older result is not returned for it.
                    if (cacheable) {
                        cache.put(request, result)
                    } else {
                        cache.remove(request)
                    }
                }
                Unit
            }
            1 -> {
                val actions = first as FieldActions
                val value = second as MutableValue
                val text = input as String
                // The edit callback runs before the new text is stored, so it still sees the old
                // value if it reads it.
                actions.onEdit.invoke()
                value.value = text
                Unit
            }
            2 -> {
                val state: ReadableValue = first as MutableValue
                val items = second as ArrayList<*>
                val scope = input as PlacementScope
                val placeItems = PlaceItems(items, 0)
                // inPlacement is true only while PlaceItems runs and is reset to false afterwards.
                scope.inPlacement = true
                placeItems.invoke(scope)
                scope.inPlacement = false
                // the value is read but not used
                state.value
                Unit
            }
            3 -> {
                val destination = first as Destination
                val backStack = (second as Controller).backStack
                val builder = input as OptionsBuilder
                val options = builder.options
                // Both animations are cleared on every call, whether or not the destination is a
                // graph.
                options.enterAnim = 0
                options.exitAnim = 0
                if (destination is DestinationGraph) {
                    val iterator = DestinationTree.hierarchy(destination).iterator()
                    // The loop walks the destination's hierarchy and stops as soon as an ancestor
                    // equals the parent of the back stack's current destination; popUpTo,
                    // restoreState and singleTop are set only when the hierarchy runs out with no
                    // such match.
                    do {
                        if (!iterator.hasNext()) {
                            // The pop target is the id of the last back-stack destination kept by
                            // the filter.
                            builder.popUpTo((SequenceOps.last(SequenceOps.filter(backStack.destinations(), SelectorLambda(29))) as Destination).info.id)
                            builder.restoreState = false
                            builder.singleTop = true
                            break
                        }
                        val ancestor = iterator.next() as Destination
                        val current = backStack.currentDestination()
                    } while (ancestor != current?.parent)
                }
                Unit
            }
            4 -> {
                val navigator = first as Navigator
                val options = second as RouteOptions
                val entry = input as StackEntry
                val arguments = entry.arguments
                val destination = entry.destination
                var result: Any? = null
                // A null destination, or a null result from navigate, leaves the returned value
                // null.
                if (destination != null) {
                    val target = navigator.navigate(destination, arguments.bundle(), options)
                    if (target != null) {
                        // When navigation lands on the same destination, the existing entry is
                        // reused; any other target gets a new entry whose arguments come from
                        // target.withDefaults applied to the entry's bundle.
                        if (target == destination) {
                            result = entry
                        } else {
                            result = navigator.state().createEntry(target, target.withDefaults(arguments.bundle()))
                        }
                    }
                }
                result
            }
            5 -> {
                val state = first as ReadableValue
                val host = second as HostState
                // The state and host are only captured into the returned DisposeAction; nothing
                // else happens on this call.
                DisposeAction(state, 3, host)
            }
            6 -> {
                val controller = first as Controller
                val owner = second as androidx.lifecycle.w_2
                // The controller is attached right away, and no detach call is made in this
                // branch; only an EmptyDisposal is returned.
                controller.attach(owner)
                EmptyDisposal()
            }
            7 -> {
                val rows = first as List<*>
                val model = second as RowModel
                val scope = input as ItemScope
                val size = rows.size
                // One interval is added with the row count, keyed by ListKeys over the same rows,
                // with content built from RowContent over the rows and the shared model.
                val keys = ListKeys(1, rows)
                val rowContent = RowContent(rows, model)
                val block = ComposableBlock(rowContent, true, 802480018)
                scope.intervals.add(size, ItemInterval(null, keys, block))
                Unit
            }
            8 -> {
                val previous = first as Selection?
                val onChange = second as Function1<Any?, *>
                val selected = input as Selection?
                if (previous != selected) {
                    onChange.invoke(selected)
                }
                Unit
            }
            9 -> {
                val items = first as List<*>
                val measured = second as MeasuredItems
                val scope = input as PlacementScope
                // Items are paired with the measured placeables by Placements.pairUp; a null
                // result places nothing.
                val pairs = Placements.pairUp(items, measured.items)
                if (pairs != null) {
                    val size = pairs.size
                    for (i in 0 until size) {
                        val pair = pairs[i] as Pair<*, *>
                        val placeable = pair.first as PlaceableItem
                        // A null offset function places the item at packed offset 0L; otherwise
                        // the function is called during this placement pass and its packed value
                        // is used.
                        val offset = pair.second as Function0<*>?
                        PlacementScope.place(scope, placeable, if (offset != null) (offset.invoke() as PackedOffset).value else 0L)
                    }
                }
                Unit
            }
            10 -> {
                val state = first as MutableValue
                val source = second as PressSource
                // Like case 5, this only builds and returns a DisposeAction, here over the state
                // and the press source.
                DisposeAction(state, 4, source)
            }
            11 -> {
                val span = first as Span
                val flags = (second as LinkState).flags
                val scope = input as StyleScope
                val link = span.item as LinkItem
                // Styles are layered base, focused, hovered, pressed: each step merges the next
                // layer onto the result so far, and a layer is read only when its flag bit is set
                // (1 focused, 2 hovered, 4 pressed).
                val styles = link.styles()
                val base: Style? = if (styles != null) styles.base else null
                var focused: Style? = null
                // For flag bits 5, focused and pressed are read while hovered stays null, so with
                // a base style the chain is base.merge(focused), then .merge(null), then
                // .merge(pressed).
                if ((1 and flags.bits()) != 0) {
                    val current = link.styles()
                    if (current != null) {
                        focused = current.focused
                    }
                }
                // With no base style, focused stays as read from its flag, possibly null, and the
                // next merge starts from it.
                if (base != null) {
                    focused = base.merge(focused)
                }
                var hovered: Style? = null
                if ((2 and flags.bits()) != 0) {
                    val current = link.styles()
                    if (current != null) {
                        hovered = current.hovered
                    }
                }
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                var pressed: Style? = null
                if ((flags.bits() and 4) != 0) {
                    val current = link.styles()
                    if (current != null) {
                        pressed = current.pressed
                    }
                }
                // When no earlier layer produced a style, the pressed style is used on its own,
                // even if it is null.
                val merged: Any? = if (hovered != null) hovered.merge(pressed) else pressed
                val ref = kotlin.jvm.internal.a0_2()
                // The returned registration handle is stored on the scope, replacing any handle
                // held there before.
                scope.handle = scope.registry.register(StyleCallback(ref, span, merged, 10))
                Unit
            }
            12 -> {
                val selection = first as TextSelection
                val span = second as Span
                val layer = input as LayerScope
                val text = selection.text
                val layoutState = selection.layoutState
                val layout = layoutState.value as TextLayout?
                val layoutText = layout?.source?.text
                var shapePath: Any? = null
                // Clipping is applied only when the current layout was built from the same text as
                // the selection; a missing layout, or one built from other text, leaves the layer
                // unchanged.
                if (text == layoutText) {
                    val current = layoutState.value as TextLayout?
                    if (current != null) {
                        val paragraphs = current.paragraphs
                        // A null visible range means no path and therefore no clip.
                        val range = TextSelection.visibleRange(span, current)
                        if (range != null) {
                            val end = range.end
                            val start = range.start
                            val path = current.pathFor(start, end)
                            shapePath = path
                            val startBox = current.boundsAt(start)
                            val lastIndex = end - 1
                            // The last character's box is read at end - 1.
                            val endBox = current.boundsAt(lastIndex)
                            // When the range starts and ends on the same line, x is the smaller of
                            // the two left edges; a range spanning lines uses x = 0. For example,
                            // start left 40 and end left 12 on one line give x = 12.
                            val x = if (paragraphs.lineOf(start) == paragraphs.lineOf(lastIndex)) Math.min(endBox.left, startBox.left) else 0.0f
                            // y is the top of the first character's box; with x = 12 and y = 30
                            // the path is moved by (-12, -30), bringing that corner of the range
                            // to the origin.
                            val y = startBox.top
                            // packs (x, y) into one offset value and negates both parts
                            path.offsetBy(((y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)) xor (Long.MIN_VALUE or 0x80000000L))
                        }
                    }
                }
                if (shapePath != null) {
                    val shape = ContourShape(shapePath as graphics.Contour)
                    // The path becomes the layer's shape and clipping is switched on, so drawing
                    // is confined to the outline of the selected text.
                    layer.applyShape(shape)
                    layer.setClip(true)
                }
                Unit
            }
            13 -> {
                val fixed = first as List<*>?
                val deferred = second as List<*>?
                val scope = input as PlacementScope
                // Fixed pairs are placed first at their stored offsets, then deferred pairs, whose
                // offset functions are called now; either list may be null and is then skipped.
                if (fixed != null) {
                    val size = fixed.size
                    for (i in 0 until size) {
                        val pair = fixed[i] as Pair<*, *>
                        PlacementScope.place(scope, pair.first as PlaceableItem, (pair.second as PackedOffset).value)
                    }
                }
                if (deferred != null) {
                    val size = deferred.size
                    for (i in 0 until size) {
                        val pair = deferred[i] as Pair<*, *>
                        val placeable = pair.first as PlaceableItem
                        val offset = pair.second as Function0<*>?
                        PlacementScope.place(scope, placeable, if (offset != null) (offset.invoke() as PackedOffset).value else 0L)
                    }
                }
                Unit
            }
            14 -> {
                val flags = first as StringFlags
                val environment = second as String
                val value = input as String
                // The first argument is true only when the environment string equals exactly
                // "prod-govus-pine"; any other value, including one that differs only in case,
                // gives false.
                flags.put(environment == "prod-govus-pine", "magic_link", value, false, IndexedCallback(9))
                Unit
            }
            15 -> {
                val flags = first as BooleanFlags
                val environment = second as String
                val enabled = input as Boolean
                // Same environment test as case 14, writing the Boolean under the same key.
                flags.put(environment == "prod-govus-pine", "magic_link", enabled, IndexedCallback(8))
                Unit
            }
            16 -> {
                val state = first as PickerState
                val value = second as MutableValue
                val text = input as String
                // The new text is stored before the query callback runs, so the held value already
                // matches the text the callback receives.
                value.value = text
                state.onQueryChange.invoke(text)
                Unit
            }
            17 -> {
                val state = first as PickerState
                val sheet = second as SheetState
                val scope = input as ItemScope
                // The item count comes from the results list as it stands when this runs.
                val size = state.data.results.items.size
                val keys = PickerKeys(state, 0)
                val content = ItemContent(state, 2, sheet)
                ItemScope.itemsDefault(scope, size, keys, ComposableBlock(content, true, 297244162), 4)
                Unit
            }
            18 -> {
                // Cases 18, 19, 21, 22, 26 and 28 insert the captured record or list through a DAO
                // writer on the connection passed in; case 20 instead captures the connection and
                // receives the batch as input.
                val dao = first as AlertDao
                val record = second as EventRecord
                val connection = input as Connection
                dao.eventWriter.insert(connection, record)
                Unit
            }
            19 -> {
                val dao = first as AlertDao
                val record = second as RuleRecord
                val connection = input as Connection
                dao.ruleWriter.insert(connection, record)
                Unit
            }
            20 -> {
                val dao = first as AlertDao
                val connection = second as Connection
                val batch = input as Batch
                dao.write(connection, batch)
                Unit
            }
            21 -> {
                val dao = first as DeviceDao
                val record = second as DeviceRecord
                val connection = input as Connection
                dao.deviceWriter.insert(connection, record)
                Unit
            }
            22 -> {
                val dao = first as DeviceDao
                val records = second as List<*>
                val connection = input as Connection
                dao.listWriter.insertAll(connection, records)
                Unit
            }
            23 -> {
                val actions = first as QueryActions
                val value = second as MutableValue
                val text = input as String
                // As in case 1, the input callback runs before the text is stored.
                actions.onInput.invoke()
                value.value = text
                Unit
            }
            24 -> {
                val state = first as LookupState
                val value = second as MutableValue
                val text = input as String
                value.value = text
                state.onTextChange.invoke(text)
                Unit
            }
            25 -> {
                val state = first as LookupState
                val panel = second as PanelState
                val scope = input as ItemScope
                val size = state.data.items.size
                val content = ItemContent(state, 4, panel)
                // No key provider is passed here, unlike the picker list in case 17.
                ItemScope.itemsDefault(scope, size, null, ComposableBlock(content, true, -968592649), 6)
                Unit
            }
            26 -> {
                val dao = first as ArchiveDao
                val record = second as ArchiveRecord
                val connection = input as Connection
                dao.writer.insert(connection, record)
                Unit
            }
            27 -> {
                val onChange = first as Function1<Any?, *>
                val value = second as MutableValue
                val text = input as String
                // The value is updated before the callback runs, as in cases 16 and 24.
                value.value = text
                onChange.invoke(text)
                Unit
            }
            28 -> {
                val dao = first as BatchDao
                val records = second as List<*>
                val connection = input as Connection
                dao.writer.insertAll(connection, records)
                Unit
            }
            else -> {
                // Reached for every caseIndex not matched above, including negatives and any value
                // above 28.
                val sql = first as String
                val values = second as List<*>
                val connection = input as Connection
                val statement = connection.prepare(sql)
                try {
                    // Parameters are bound from position 1 in list order, so values ["a", "b"]
                    // bind to 1 and 2; each value must be a non-null String or the cast fails.
                    var index = 1
                    for (value in values) {
                        statement.bindText(index, value as String)
                        index++
                    }
                    // The statement is stepped once, and the finally block closes it even when a
                    // bind or the step throws.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
