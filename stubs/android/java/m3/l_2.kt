// Adapter for a renamed library class: androidx.compose.ui.text.style.TextDecoration.Companion (b = Underline).
package m3

import androidx.compose.ui.text.style.TextDecoration

object l_2 {
    @JvmField
    val b = TextDecoration.Underline
}
