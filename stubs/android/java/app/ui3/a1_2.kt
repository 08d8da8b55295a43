// Adapter for a renamed library composable: androidx.compose.material3.IconKt (a = Icon of a Painter, b = Icon of an
// ImageVector). A set bit 4 of the mask leaves the modifier at its default, bit 8 the tint.
package app.ui3

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.GroupComposer

object a1_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: GroupComposer, changed: Int, mask: Int) =
        show(composer) {
            Icon(painter, contentDescription, modifier ?: Modifier, if (mask and 8 == 0) Color(tint.toULong()) else LocalContentColor.current)
        }

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: GroupComposer, changed: Int, mask: Int) =
        show(composer) {
            Icon(imageVector, contentDescription, modifier ?: Modifier, if (mask and 8 == 0) Color(tint.toULong()) else LocalContentColor.current)
        }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: GroupComposer, icon: @Composable () -> Unit) =
        (icon as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
}
