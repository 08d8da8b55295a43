// Adapter for a renamed library class: androidx.compose.ui.platform.CompositionLocalsKt (p = LocalSoftwareKeyboardController).
package r2

import androidx.compose.ui.platform.LocalSoftwareKeyboardController

object n1_2 {
    @JvmField
    val p = LocalSoftwareKeyboardController
}
