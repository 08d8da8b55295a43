// Adapter for a renamed library class: androidx.compose.runtime.Composer.Companion (a = Empty, as L() gives it: Remembered.EMPTY).
package f1

import runtime.Remembered

object n_2 {
    @JvmField
    val a = Remembered.EMPTY
}
