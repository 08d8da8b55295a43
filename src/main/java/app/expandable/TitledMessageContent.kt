/*
 * Renders one message row: a white icon drawn from the given painter, beside a column holding a
 * title, a subtitle and an action button. All three texts are looked up from string resource ids
 * during composition. The button is always enabled and calls onButtonClick directly.
 */
package app.expandable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.appTypography

/**
 * The three Int fields are passed straight to stringResource, so each must be a valid string
 * resource id or composition throws Resources.NotFoundException.
 */
class TitledMessageContent(
    val message: Painter,
    val titleRes: Int,
    val subtitleRes: Int,
    val buttonTextRes: Int,
    val onButtonClick: () -> Unit
) {
    @Composable
    operator fun invoke(columnScope: Any) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp)
        ) {
            // The white tint replaces the painter's own colours regardless of theme. A null
            // description makes accessibility services skip the icon, leaving the title to carry
            // the meaning.
            Icon(
                painter = message,
                contentDescription = null,
                tint = Color.White
            )
            Column(
                modifier = Modifier.padding(start = 8.dp)
            ) {
                Text(
                    text = stringResource(titleRes),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = appTypography().title
                )
                Text(
                    text = stringResource(subtitleRes),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = appTypography().body
                )
                Box {
                    // The 16dp top padding separates the button from the subtitle, and the 10dp
                    // bottom padding spaces it from the row's edge.
                    PassScreens.ActionButton(
                        text = stringResource(buttonTextRes),
                        onClick = onButtonClick,
                        modifier = Modifier.padding(top = 16.dp, bottom = 10.dp),
                        enabled = true
                    )
                }
            }
        }
    }
}
