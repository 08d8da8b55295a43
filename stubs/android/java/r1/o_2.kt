// Adapter for a renamed library class: androidx.compose.ui.Modifier.Companion (a = the empty Modifier).
package r1

import androidx.compose.ui.Modifier

object o_2 {
    @JvmField
    val a: Modifier = Modifier
}
