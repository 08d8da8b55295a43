/*
 * Draws a six-tile PIN entry row, one character per tile, and highlights the tile where the next
 * digit goes.
 */
package app.expandable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
internal fun PinCodeContent(
    code: String,
    supportingText: String?,
    textStyle: TextStyle,
    focused: State<Boolean>
) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Tile i shows code[i] or stays blank. Below six digits the tile at index code.length is
        // focused, so with "123" it is tile 3. A code longer than six characters focuses no tile.
        repeat(6) { index ->
            val char = code.getOrNull(index)?.toString() ?: ""
            // Once all six digits are entered the last tile keeps the focus.
            val focusedTile = when (code.length) {
                6 -> focused.value && index == 5
                else -> focused.value && index == code.length
            }

            // Every tile gets the same error flag, which is true only when supportingText is
            // non-null and non-empty.
            OutlinedTextInput(
                char,
                focusedTile,
                supportingText?.takeIf { it.isNotEmpty() } != null,
                textStyle,
            )
        }
    }
}
