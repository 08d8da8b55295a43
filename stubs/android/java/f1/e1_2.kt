// Adapter for a renamed library type: androidx.compose.runtime.MutableFloatState (h() = floatValue).
package f1

import androidx.compose.runtime.MutableFloatState

interface e1_2 : MutableFloatState {
    fun h(): Float = floatValue
}
