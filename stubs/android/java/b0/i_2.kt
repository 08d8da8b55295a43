// Adapter for a renamed library class: androidx.compose.foundation.layout.Arrangement (a = Start, c = Top).
package b0

import androidx.compose.foundation.layout.Arrangement

object i_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
