package app.sync3

import geometry.PackedPosition
import geometry.pack
import indexing.GridIndexer
import menu.MenuItem2
import menu.MenuResolver

/**
 * Found in SendBleUnlockMetricCoroutine.kt, where it has nothing to do with the metric: another
 * version's position lookup for a menu's selected door (its types are defined nowhere).
 */
internal object SelectedDoorPositionResolver {
    /**
     * Asks [resolver] for a position for [selectedDoorId] around [expected], maps it through
     * [indexer] and, when it differs from [previous] while [menuItem] still shows the same
     * content with the same indexer, hands it to [menuItem].
     */
    internal suspend fun resolve(
        resolver: MenuResolver,
        selectedDoorId: String,
        expected: PackedPosition,
        previous: PackedPosition?,
        menuItem: MenuItem2,
        indexer: GridIndexer,
    ) {
        // Lookup is skipped when there is no door id or the expected position is empty, so nothing
        // is resolved or handed to the menu.
        val current = if (selectedDoorId.isNotEmpty() && !expected.isEmpty) {
            resolver.resolveCurrent(selectedDoorId, expected)
        } else {
            null
        }
        current?.let { fresh ->
            val rowIndex = indexer.indexAt(fresh.row)
            val colIndex = indexer.indexAt(fresh.col)
            val confirmed = pack(rowIndex, colIndex)
            // The menu can change while the lookup suspends, so the result is applied only if it
            // moved and the menu still shows this door with this indexer.
            if (
                confirmed != previous &&
                menuItem.current().content.building == selectedDoorId &&
                indexer == menuItem.indexer
            ) {
                menuItem.callback(MenuItem2.seed(menuItem.current().content, confirmed))
                // Recorded only after the callback, so an ignored result leaves the last position
                // untouched.
                menuItem.lastPosition = confirmed
            }
        }
    }
}
