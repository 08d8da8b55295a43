/*
 * Shows an intercom's live stream in a centered box, and once the player's listener fires, draws a
 * closed image with a spinner over it. The subtree is keyed on intercomId, so a new intercom gets
 * a new player. The closed flag and navigation callback are owned by IntercomContent, so the flag
 * outlives the player.
 */
package app.intercom.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import camera.CameraInfo
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.IntercomId
import app.serializers.UserInfo as SessionInfo
import ui.theme.Themes
import video.VideoSurface

@Composable
fun IntercomContentLambda(
    intercomId: IntercomId?,
    session: SessionInfo?,
    config: CameraInfo?,
    isClosed: MutableState<Boolean>,
    latestCallback: State<(Any?) -> Unit>,
    defaultScale: Float,
) {
    // Changing intercomId discards the remembered player and its state.
    key(intercomId) {
        Box(contentAlignment = Alignment.Center) {
            // No live stream is started in previews.
            val inPreview = LocalInspectionMode.current
            if (!inPreview && session != null && intercomId != null) {
                // Falls back to version 6 when there is no camera info.
                val mp4sockVersion = config?.mp4sockVersion ?: 6
                val streamClient = rememberStreamClient(session, intercomId, mp4sockVersion) {
                    // Marks the intercom closed, then navigates with true through the latest
                    // callback held in State.
                    isClosed.value = true
                    latestCallback.value(true)
                }
                // Uses the camera's video ratio, or defaultScale when there is no camera info.
                val tabletScale = config?.videoAspectRatio ?: defaultScale
                // Unlike IntercomPanel, releasing here leaves isClosed unchanged.
                VideoSurface(
                    { streamClient },
                    { streamClient.release() },
                    Modifier
                        .fillMaxWidth()
                        .background(Themes.colors.background),
                    defaultScale,
                    tabletScale,
                )
            }
            // Drawn after the video, so it sits on top, and matchParentSize makes it cover the
            // box.
            if (isClosed.value) {
                Image(
                    painter = painterResource(R.drawable.img_ac_generic_closed),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
                CircularProgressIndicator(color = Themes.colors.content)
            }
        }
    }
}
