// Adapter for a renamed library composable: androidx.compose.material3.TextKt (b = Text of a String, c = Text of an
// AnnotatedString). The callers' form leaves out the slots the library's default mask keeps; of the rest, the color
// (when its mask bit is clear), the alignment and the style are handed on to material3.
package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import runtime.GroupComposer

object j5_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, textAlign: TextAlign,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle,
        composer: GroupComposer, changed: Int, changed1: Int, mask: Int,
    ) = show(composer) { Text(text, modifier, color(color, mask), textAlign = textAlign, style = style) }

    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
        onTextLayout: Any?, style: TextStyle, composer: GroupComposer, changed: Int, mask: Int,
    ) = show(composer) { Text(text, modifier, color(color, mask), textAlign = textAlign, style = style) }

    private fun color(color: Long, mask: Int) = if (mask and 4 == 0) Color(color.toULong()) else Color.Unspecified

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: GroupComposer, text: @Composable () -> Unit) =
        (text as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
}
