// Adapter for a renamed library class: androidx.compose.ui.graphics.Color under its R8 name (the value class's static
// members: c = equals-impl0, i(long) = toString-impl; the int i is the companion slot that the callers read and drop).
package y1

import androidx.compose.ui.graphics.Color

object r_2 {
    @JvmField
    val i = 0

    @JvmStatic
    fun c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()
}
