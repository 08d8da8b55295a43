package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The colours the intercom camera (app/intercom/ui) reads as Themes.colors, with only the members it uses
 * (the tree holds no such set; the values are PassCard's dark camera background and white content).
 */
class ThemeColors {
    class Palette {
        val surface = Color(0xFF1B2630)
        val surfaceDark = Color(0xFF030E16)
    }

    val background = Color(0xFF030E16)
    val content = Color(0xFFFFFFFF)
    val palette = Palette()
}
