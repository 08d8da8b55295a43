/*
 * Draws one line of text in the theme's headline style and on-background colour, with fixed
 * padding inside the caller's modifier.
 */
package expandable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.appTypography

/** A tab screen's title line (the lockdowns screen's "Lockdowns"). */
@Composable
fun TitleText(text: String, modifier: Modifier) {
    // The padding is chained after the caller's modifier, so any size or padding the caller sets
    // lies outside these 16dp and 12dp insets.
    Text(
        text,
        modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = MaterialTheme.colorScheme.onBackground,
        style = appTypography().headline,
    )
}
