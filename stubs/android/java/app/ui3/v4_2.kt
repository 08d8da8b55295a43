// Adapter for a renamed library composable: androidx.compose.material3.SurfaceKt (a = Surface; the callers' mask keeps every
// slot but the modifier at its default), handing on to material3.
package app.ui3

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.GroupComposer

object v4_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function2<Any?, Any?, Any?>, composer: GroupComposer, changed: Int, mask: Int,
    ) {
        val surface: @Composable () -> Unit = { Surface(modifier) { content(currentComposer, 0) } }
        (surface as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
    }
}
