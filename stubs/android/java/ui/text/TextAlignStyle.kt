// Adapter for a renamed library class: androidx.compose.ui.text.style.TextAlign, boxed, by its number (1 Left, 2 Right,
// 3 Center, 4 Justify, 5 Start, 6 End).
package ui.text

import androidx.compose.ui.text.style.TextAlign

class TextAlignStyle(private val value: Int) {
    val align: TextAlign
        get() = listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End)[value - 1]
}
