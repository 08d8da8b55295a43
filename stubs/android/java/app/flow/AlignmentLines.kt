// Adapter for a renamed library value: kotlin.collections.EmptyMap (emptyMap(), as a layout's alignment lines).
package app.flow

object AlignmentLines {
    @JvmField val EMPTY: Map<Any?, Int> = emptyMap()
}
