/*
 * Gives the app's own role names to ten Material 3 text styles; appTypography reads the current
 * MaterialTheme's typography and maps each role to one style, so the screens follow whatever theme
 * is provided.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The text styles the screens name, taken from the current MaterialTheme's typography. */
class AppTypography(
    val title: TextStyle, val body: TextStyle, val button: TextStyle, val headline: TextStyle,
    val label: TextStyle, val heading: TextStyle, val caption: TextStyle, val input: TextStyle, val listItem: TextStyle,
    val subheading: TextStyle,
)

@Composable
fun appTypography(): AppTypography {
    val typography = MaterialTheme.typography
    /**
     * The arguments are positional and must follow the constructor's order; input and listItem
     * both get bodyLarge.
     */
    return AppTypography(
        typography.titleLarge, typography.bodyMedium, typography.labelLarge, typography.headlineSmall,
        typography.labelMedium, typography.titleMedium, typography.bodySmall, typography.bodyLarge, typography.bodyLarge,
        typography.titleSmall,
    )
}
