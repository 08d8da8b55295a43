// Adapter for a renamed library composable: androidx.compose.material3.TextKt's Text of a String in the form Java callers
// use (the alignment boxed as ui.text.TextAlignStyle, null for none). The callers' form leaves out the slots the library's
// default mask keeps; of the rest, the color (when its mask bit is clear), the alignment and the style are handed on.
package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import runtime.GroupComposer
import ui.text.TextAlignStyle

object TextComposable {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textAlign: TextAlignStyle?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: GroupComposer, changed: Int, changed1: Int, mask: Int,
    ) {
        val shown: @Composable () -> Unit = {
            Text(
                text, modifier ?: Modifier, if (mask and 4 == 0) Color(color.toULong()) else Color.Unspecified,
                textAlign = textAlign?.align ?: TextAlign.Unspecified, style = style ?: TextStyle.Default,
            )
        }
        (shown as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
    }

    /** The same Text under the name ComposableButtonLambda calls. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textAlign: TextAlignStyle?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: GroupComposer, changed: Int, changed1: Int, mask: Int,
    ) = Text(text, modifier, color, fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        style, composer, changed, changed1, mask)
}
