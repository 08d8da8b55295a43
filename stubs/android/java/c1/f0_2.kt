// Adapter for a renamed library class: androidx.compose.material3.ColorScheme under its R8 field names (roles in the
// scheme's declaration order: d = onPrimaryContainer, n = background, p = surface, q = onSurface, s = onSurfaceVariant; packed Colors).
package c1

import androidx.compose.material3.ColorScheme

class f0_2(scheme: ColorScheme) {
    @JvmField
    val d: Long = scheme.onPrimaryContainer.value.toLong()

    @JvmField
    val n: Long = scheme.background.value.toLong()

    @JvmField
    val p: Long = scheme.surface.value.toLong()

    @JvmField
    val q: Long = scheme.onSurface.value.toLong()

    @JvmField
    val s: Long = scheme.onSurfaceVariant.value.toLong()
}
