// Adapter for a renamed library function: androidx.compose.ui.unit.IntOffset.plus on packed offsets (x << 32 | y).
package unit

import androidx.compose.ui.unit.IntOffset

object OffsetMath {
    @JvmStatic
    fun add(a: Long, b: Long): Long {
        val sum = IntOffset((a shr 32).toInt(), a.toInt()) + IntOffset((b shr 32).toInt(), b.toInt())
        return sum.x.toLong() shl 32 or (sum.y.toLong() and 0xffffffffL)
    }
}
