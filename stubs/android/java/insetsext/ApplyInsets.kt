// Adapter: insetsext.applyInsets is Compose foundation's Modifier.windowInsetsPadding.
package insetsext

import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import insets.ContentInsets

fun Modifier.applyInsets(insets: ContentInsets): Modifier = windowInsetsPadding(insets)
