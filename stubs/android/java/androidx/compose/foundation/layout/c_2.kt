// Adapter for a renamed library class: androidx.compose.foundation.layout.SizeKt (c = fillMaxSize() as a value,
// c(modifier, fraction) = fillMaxWidth(fraction), j = size(size), r = wrapContentSize()).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun r(modifier: Modifier): Modifier = modifier.wrapContentSize()
}
