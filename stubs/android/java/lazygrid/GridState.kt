// Plain stand-in for library internals: Compose foundation's LazyGridState as scrollToItem's jump reaches it (its scroll
// position, item animator and remeasurement are internal to the library).
package lazygrid

class GridState {
    @JvmField val scrollPosition = ScrollPosition()
    @JvmField val layoutHelper = LayoutHelper()
    @JvmField var remeasurement: Remeasurement? = null
}

/** An int held in snapshot-free form; current() reads it. */
class IntValue(@JvmField var value: Int) {
    fun current(): Int = value
}

/** The first visible item's index and offset, with the key last seen at that index. */
class ScrollPosition {
    @JvmField val index = IntValue(0)
    @JvmField val scrollOffset = IntValue(0)
    @JvmField var lastKey: Any? = null

    fun update(index: Int, scrollOffset: Int) {
        this.index.value = index
        this.scrollOffset.value = scrollOffset
    }
}

/** The item placement animator: b holds what it last placed; d() resets it. */
class LayoutHelper {
    @JvmField var b: Any? = null

    fun d() {
        b = null
    }
}

fun interface Remeasurement {
    fun remeasure()
}
