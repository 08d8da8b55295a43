// Adapter: insetsext.applyInsets is Compose foundation's Modifier.windowInsetsPadding.
package insetsext

import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets

fun Modifier.applyInsets(insets: WindowInsets): Modifier = windowInsetsPadding(insets)
