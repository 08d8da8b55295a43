// Adapter for a renamed library class: androidx.compose.foundation.layout.SizeKt (c = fillMaxSize() as a value,
// c(modifier, fraction) = fillMaxWidth(fraction)).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
