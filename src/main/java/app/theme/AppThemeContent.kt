package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's theme for Kotlin screens: the same pick of colour scheme as AppTheme.ThemedContent
 * (darkTheme takes LightColorScheme, otherwise DarkColorScheme).
 */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colorTokens = if (darkTheme) AppTheme.LightColorScheme else AppTheme.DarkColorScheme
    MaterialTheme(colorScheme = colorTokens.scheme, content = content)
}
