// Adapter for a renamed library class: androidx.compose.foundation.interaction.InteractionSource, handing on to it
// (a() = its interactions flow).
package z

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.Flow

class i_2(private val source: InteractionSource) {
    fun a(): Flow<Interaction> = source.interactions
}
