/*
 * Draws a camera card at a fixed 1.35 aspect ratio on black. With a camera item it shows a
 * PassCard backed by a repository fetched from the app's dependency graph; without one it shows an
 * ActionRow with the title. An overlay column puts a status pill, with an optional SOS label, at
 * the top. Only while the card is selected, it also puts the talk-down button and an optional lock
 * button at the bottom.
 */
package app.expandable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.strings.AlertMessage
import app.database.entities.CameraDatabaseModel
import app.serializers.UserInfo
import theme.appTypography
import app.placeholder.ActionRow
import app.expandable.PassScreens.IconButtonRow
import app.expandable.PassScreens.PassCard
import app.expandable.PassScreens.SosLabel
import app.expandable.UnlockStatus.Neutral
import app.expandable.UnlockStatus.Unlocked
import com.meltelin.MeltelinPass.R

class TalkDownCardContent(
    val item: CameraDatabaseModel?,
    val bannerGroup: UserInfo,
    val isSelected: Boolean,
    val message: AlertMessage,
    val title: String,
    val hasSubtitle: Boolean,
    val subtitle: String,
    val onActionClick: (String, String, Boolean) -> Unit,
    val actionLabel: String,
    val isActionEnabled: Boolean,
    val showLockIcon: Boolean,
    val lockState: UnlockStatus,
    val onLockClick: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // aspectRatio after fillMaxWidth derives the height from the width: a 360dp-wide card is
        // 360 / 1.35 ≈ 266.7dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black, RectangleShape)
                .aspectRatio(1.35f)
        ) {
            if (item != null) {
                // The card's own argument here was the signed-in user (another version's PassCard);
                // the built PassCard plays the camera with the graph's camera repository (binding 62).
                val context = androidx.compose.ui.platform.LocalContext.current
                // The repository lookup is remembered per context, so the casts run once rather
                // than on every recomposition. The application context is cast to a Hilt component
                // manager, its component to AppComponent, and the bleRepository result to
                // CameraRepository. If any cast fails, a ClassCastException is thrown during
                // composition. The overlay inside PassCard is hidden while the card is selected.
                PassCard(
                    repository = remember(context) {
                        ((context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
                            as app.di.AppComponent).bleRepository.get() as camerarepo.CameraRepository
                    },
                    camera = item,
                    hideOverlay = isSelected,
                    label = message,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
            else {
                ActionRow(
                    title,
                    Modifier.fillMaxWidth()
                )
            }
            // Placed after the card inside the Box, this column draws on top of it; SpaceBetween
            // pins the status row to the top edge and the action row to the bottom.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The first padding is an outer margin outside the background; the later
                    // paddings sit inside it, so the translucent pill surrounds the text.
                    // RoundedCornerShape(50) means 50 percent corners, giving fully round ends.
                    Row(
                        modifier = Modifier
                            .padding(8.dp)
                            .background(
                                MaterialTheme.colorScheme.surface.copy(alpha = 0.7f),
                                RoundedCornerShape(50)
                            )
                            .padding(start = 8.dp, end = 12.dp)
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 8dp dot uses inversePrimary when selected and secondary otherwise,
                        // and is the only selection cue in the pill.
                        Box(
                            modifier = Modifier
                                .padding(end = 5.dp)
                                .size(8.dp)
                                .background(
                                    if (isSelected) {
                                        MaterialTheme.colorScheme.inversePrimary
                                    } else {
                                        MaterialTheme.colorScheme.secondary
                                    },
                                    CircleShape
                                )
                        )
                        Text(
                            text = subtitle,
                            maxLines = 1,
                            style = appTypography().label
                        )
                    }
                    // The label depends only on hasSubtitle; the subtitle text itself is always
                    // shown in the pill.
                    if (hasSubtitle) {
                        SosLabel()
                    }
                }

                if (isSelected) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Keyed on all four captured values, the lambda is rebuilt only when one
                        // changes. isActionEnabled does not disable the button; it is only
                        // forwarded to the callback as the third argument.
                        val onTalkDownClick = remember(onActionClick, actionLabel, subtitle, isActionEnabled) {
                            { onActionClick(actionLabel, subtitle, isActionEnabled) }
                        }
                        // The string is resolved here because stringResource must run in
                        // composition, while the semantics block runs outside it.
                        val talkDownLabel = stringResource(R.string.intercom_talk_down)
                        IconButtonRow(R.drawable.talkdown, onTalkDownClick, Neutral, Modifier.semantics { contentDescription = talkDownLabel })

                        if (showLockIcon) {
                            // Only Unlocked shows the open padlock; Neutral and every other status
                            // show the closed one. The raw lockState is also passed on as the
                            // button's status, whereas talk-down always uses Neutral.
                            val lockIcon = if (lockState is Unlocked) {
                                R.drawable.ic_unlock_filled_24
                            } else {
                                R.drawable.ic_lock_filled_24
                            }
                            val onLockIconClick = remember(onLockClick, actionLabel) {
                                { onLockClick(actionLabel) }
                            }
                            // The description reads "unlock" whichever icon is showing.
                            val unlockLabel = stringResource(R.string.unlock)
                            IconButtonRow(lockIcon, onLockIconClick, lockState, Modifier.semantics { contentDescription = unlockLabel })
                        }
                    }
                }
            }
        }
    }
}
