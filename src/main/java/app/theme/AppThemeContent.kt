package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's theme for Kotlin screens: the same pick of colour scheme as AppTheme.ThemedContent
 * (darkTheme takes DarkColorScheme, otherwise LightColorScheme).
 */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colorTokens = if (darkTheme) AppTheme.DarkColorScheme else AppTheme.LightColorScheme
    MaterialTheme(colorScheme = colorTokens.scheme, content = content)
}
