// Adapter: screens.ScreenSurface is a screen's surface (material3 Surface over the whole screen;
// the insets, when given, pad it).
package screens

import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets

@Composable
fun ScreenSurface(modifier: Modifier, insets: WindowInsets?, content: @Composable () -> Unit) {
    Surface(if (insets != null) modifier.windowInsetsPadding(insets) else modifier) { content() }
}
