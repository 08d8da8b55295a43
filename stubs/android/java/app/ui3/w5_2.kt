// Adapter for a renamed library type: androidx.compose.material3.TooltipState, handing on to it
// (a = dismiss, b = isVisible, c = show with a mutate priority).
package app.ui3

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
class w5_2(private val state: TooltipState) {
    fun a() = state.dismiss()

    fun b(): Boolean = state.isVisible

    suspend fun c(priority: MutatePriority) = state.show(priority)
}
