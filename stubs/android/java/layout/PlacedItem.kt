// Adapter for a renamed library class: androidx.compose.ui.layout.Placeable, as the placement scope places it
// (baseOffset is the library's apparent-to-real offset; placeAtPosition places through the scope that prepare names).
package layout

import androidx.compose.ui.layout.Placeable

open class PlacedItem(@JvmField val placeable: Placeable) {
    @JvmField val width: Int = placeable.width

    /** Where the measured size sits within the size the constraints allowed, packed as x << 32 | y. */
    @JvmField val baseOffset: Long =
        ((placeable.width - placeable.measuredWidth) / 2).toLong() shl 32 or (((placeable.height - placeable.measuredHeight) / 2).toLong() and 0xffffffffL)

    internal var scope: PlaceScope? = null

    /** position includes baseOffset (x << 32 | y); the library adds the offset itself, so it is taken off first. */
    @Suppress("UNUSED_PARAMETER")
    fun placeAtPosition(position: Long, zIndex: Float, layerBlock: Any?) {
        val x = (position shr 32).toInt() - (baseOffset shr 32).toInt()
        val y = position.toInt() - baseOffset.toInt()
        with(scope!!.scope) { placeable.place(x, y, zIndex) }
    }
}
