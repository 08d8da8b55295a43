// Adapter for a renamed library class: androidx.compose.foundation.interaction.MutableInteractionSource, handing on to it
// (b = emit).
package z

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow

class k_2(private val source: MutableInteractionSource) {
    suspend fun b(interaction: Interaction) = source.emit(interaction)

    /** a = interactions. */
    fun a(): Flow<Interaction> = source.interactions
}
