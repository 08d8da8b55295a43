// Adapter for a renamed library class: androidx.compose.ui.unit.Constraints (the value class, boxed; value is its packed long).
package units

class Constraints(@JvmField val value: Long) {
    /** The library's Constraints with the same packed value. */
    fun library(): androidx.compose.ui.unit.Constraints = androidx.compose.ui.unit.Constraints(value)
}
