// Adapter for a renamed library class: androidx.compose.ui.layout.Placeable (the measured child; width and height are its own).
package measure

import layout.PlacedItem

class Placeable(placeable: androidx.compose.ui.layout.Placeable) : PlacedItem(placeable) {
    @JvmField val height: Int = placeable.height
}
