// Adapter for a renamed library interface: androidx.compose.ui.layout.Measurable (measure hands on to the wrapped measurable).
package measure

import androidx.compose.ui.unit.Constraints

class Measurable(@JvmField val measurable: androidx.compose.ui.layout.Measurable) {
    /** constraints is the packed value of a Constraints. */
    fun measure(constraints: Long): Placeable = Placeable(measurable.measure(Constraints(constraints)))
}
