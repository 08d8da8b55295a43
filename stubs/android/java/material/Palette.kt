// Adapter for a renamed library class: androidx.compose.material3.ColorScheme as the screens read it (three of its
// roles under the names the code uses: backgroundTone = background, bodyTextTone = onBackground,
// titleTextTone = onSurface; packed Color values).
package material

import androidx.compose.material3.ColorScheme

class Palette(scheme: ColorScheme) {
    @JvmField
    val backgroundTone: Long = scheme.background.value.toLong()

    @JvmField
    val bodyTextTone: Long = scheme.onBackground.value.toLong()

    @JvmField
    val titleTextTone: Long = scheme.onSurface.value.toLong()
}
