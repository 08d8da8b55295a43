/*
 * Draws a user card as stacked layers: a full-size background image, a centered dots image, and a
 * column holding the avatar row at the top and an optional notice at the bottom. The avatar uses
 * avatarBackground and userName. The two text lines come from description and status. The notice
 * is built from avatarUrl, avatarSize and avatarTint.
 */
package app.expandable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.drawablePainter
import app.theme.appTypography
import com.meltelin.MeltelinPass.R

/**
 * User card: background artwork, avatar with two lines of text, and an optional notice at the bottom.
 */
@Composable
fun UserCardContent(
    avatarUrl: String?,
    avatarSize: Int,
    avatarTint: Int,
    avatarBackground: Long,
    userName: String,
    imageLoader: x9.h_2,
    description: String,
    status: String
) {
    // Box children are drawn in order, so the background image sits under the dots, and the dots
    // sit under the text column.
    Box(Modifier.fillMaxSize()) {
        Image(
            drawablePainter(R.drawable.user_card_background, 0),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.f
        )
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Image(
                drawablePainter(R.drawable.user_card_dots, 0),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.e
            )
        }

        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.g) {
            Column {
                // Padding is 20 dp on the start, top and end sides but 12 dp at the bottom.
                Row(
                    a_2.g(Modifier.padding(20.dp, 20.dp, 20.dp, 12.dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UserAvatar(avatarBackground, userName, imageLoader, null)
                    Column(Modifier.padding(horizontal = 10.dp)) {
                        // description is the title line, set 3 dp above status, which uses the
                        // subtitle style. Both lines share the same scheme color and start
                        // alignment.
                        Text(
                            description,
                            Modifier.padding(bottom = 3.dp),
                            color = MaterialTheme.colorScheme.g,
                            textAlign = TextAlign.Start,
                            style = appTypography().cardTitle
                        )
                        Text(
                            status,
                            color = MaterialTheme.colorScheme.g,
                            textAlign = TextAlign.Start,
                            style = appTypography().cardSubtitle
                        )
                    }
                }
            }

            // The notice appears only when avatarUrl is non-null and non-empty. Otherwise the
            // column holds just the avatar row.
            if (!avatarUrl.isNullOrEmpty()) {
                ScopeJob.Notice(
                    avatarUrl,
                    avatarSize,
                    avatarTint,
                    Modifier.fillMaxWidth().padding(horizontal = 8.dp).padding(bottom = 8.dp)
                )
            }
        }
    }
}
