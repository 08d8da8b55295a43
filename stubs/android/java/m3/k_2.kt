// Adapter for a renamed library constructor: androidx.compose.ui.text.style.TextAlign by its number (1 Left, 2 Right,
// 3 Center, 4 Justify, 5 Start, 6 End).
package m3

import androidx.compose.ui.text.style.TextAlign

fun k_2(value: Int): TextAlign =
    listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End)[value - 1]
