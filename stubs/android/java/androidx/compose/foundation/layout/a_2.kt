// Adapter for a renamed library class: androidx.compose.foundation.layout.PaddingKt (p = padding(start, top, end, bottom),
// n = padding(horizontal, vertical); a set bit of mask keeps that side at its default, 0.dp; l = padding(all),
// m = padding(horizontal, vertical) with both given).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 == 0) start.dp else 0.dp, top = if (mask and 2 == 0) top.dp else 0.dp,
            end = if (mask and 4 == 0) end.dp else 0.dp, bottom = if (mask and 8 == 0) bottom.dp else 0.dp,
        )

    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 == 0) horizontal.dp else 0.dp, vertical = if (mask and 2 == 0) vertical.dp else 0.dp,
        )

    @JvmStatic
    fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}
