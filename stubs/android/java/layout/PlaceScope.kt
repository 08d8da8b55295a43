// Adapter for a renamed library class: androidx.compose.ui.layout.Placeable.PlacementScope (the place calls hand on to it;
// its parent width and direction are the layout's, which the library keeps protected).
package layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import unit.Direction

class PlaceScope(@JvmField val scope: Placeable.PlacementScope, private val width: Int, private val layoutDirection: LayoutDirection) {
    fun place(item: PlacedItem, x: Int, y: Int, zIndex: Float) {
        with(scope) { item.placeable.place(x, y, zIndex) }
    }

    fun direction(): Direction = if (layoutDirection == LayoutDirection.Ltr) Direction.Ltr else Direction.Rtl

    fun parentWidth(): Int = width

    companion object {
        @JvmStatic
        fun placeRelative(scope: PlaceScope, item: PlacedItem, x: Int, y: Int) {
            with(scope.scope) { item.placeable.placeRelative(x, y) }
        }

        @JvmStatic
        fun placeDirect(scope: PlaceScope, item: PlacedItem, x: Int, y: Int) {
            with(scope.scope) { item.placeable.place(x, y) }
        }

        /** Names the scope that the item's placeAtPosition places through. */
        @JvmStatic
        fun prepare(scope: PlaceScope, item: PlacedItem) {
            item.scope = scope
        }
    }
}
