// Adapter for a renamed library class: androidx.compose.ui.Alignment.Companion (O = TopStart, Y = CenterVertically, a0 = Start,
// b0 = CenterHorizontally).
package r1

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField
    val O: Alignment = Alignment.TopStart

    @JvmField
    val b0: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val Y: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val a0: Alignment.Horizontal = Alignment.Start
}
