/*
 * Shows an intercom's live video, an offline overlay or a picture of its model. IntercomPanel
 * builds a player through rememberStreamClient only while a session exists and the camera is
 * online, starts it in an effect, and hands it to VideoSurface along with a callback that releases
 * it. IntercomContent sizes a surface by device type. It then passes a saveable closed flag and
 * the latest navigation callback to IntercomContentLambda. IntercomIcon maps a model code to a
 * drawable, falling back to the first model's picture.
 */
package app.intercom.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import app.player.engine.PlaybackType
import app.player.engine.PlayerCredentials
import app.player.engine.VideoPlayer
import app.player.engine.VideoPlayerBuilder
import camera.CameraInfo
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.IntercomId
import hardware.IntercomModel
import java.util.Locale
import app.serializers.UserInfo as SessionInfo
import ui.theme.Themes
import video.VideoSurface

@Composable
fun IntercomPanel(
    camera: CameraInfo,
    session: SessionInfo?,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
) {
    val isOnline = camera.isOnline
    // Collapsed panels use a fixed 4:3 (about 1.33), while expanded panels use the camera's own
    // video ratio.
    val aspectRatio = if (expanded) camera.videoAspectRatio else 4f / 3f
    val containerModifier = modifier.aspectRatio(aspectRatio)

    Box(modifier = containerModifier) {
        // This is declared outside the key block, so rebuilding the player does not recreate it.
        // The player's listener sets it to true, and only the release callback sets it back to
        // false.
        val streamStarted = remember { mutableStateOf(false) }

        if (session != null && isOnline) key(session, camera.cameraId, camera.mp4sockVersion) {
            // A player is only built while a session exists and the camera is online, so going
            // offline drops it from composition. Another session or camera drops it too (its
            // surface releases it) and builds a new one.
            val streamClient = rememberStreamClient(session, IntercomId(camera.cameraId), camera.mp4sockVersion) {
                streamStarted.value = true
            }

            // Keyed on the whole camera value. If camera fields other than the key fields change,
            // start is called again on the same player.
            LaunchedEffect(camera) {
                streamClient.start()
            }

            // The first lambda supplies the player. The second releases it and clears the started
            // flag.
            VideoSurface(
                { streamClient },
                {
                    streamClient.release()
                    streamStarted.value = false
                },
                Modifier
                    .fillMaxWidth()
                    .background(Themes.colors.background),
                aspectRatio,
                camera.videoAspectRatio,
            )
        }

        // Dimmed overlay shown while the camera is offline.
        if (!isOnline) {
            // Fills the whole box, so it covers any video underneath.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Themes.colors.background.copy(alpha = 0.6f)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CompositionLocalProvider(LocalContentColor provides Themes.colors.content) {
                    CameraOfflineMessage(camera)
                }
            }
        }
    }
}

@Composable
fun IntercomContent(
    intercomId: IntercomId?,
    session: SessionInfo?,
    camera: CameraInfo?,
    modifier: Modifier,
    onNavigate: (Any?) -> Unit,
) {
    // The player is built once, so its listener must read this State to reach the newest
    // onNavigate rather than the one captured at build time.
    val latestOnNavigate = rememberUpdatedState(onNavigate)
    val orientation = LocalConfiguration.current.orientation
    val config = LocalResources.current

    // Recomputed when the device rotates.
    val defaultWidth = remember(orientation) {
        // Reads a boolean resource, so the result follows resource qualifiers: 16:6 (about 2.67)
        // on tablets, 4:3 elsewhere.
        if (config.getBoolean(R.bool.isTablet)) 16f / 6f else 4f / 3f
    }

    // Survives recreation, and resets to false when intercomId changes because the id is its key.
    val isClosed = rememberSaveable(intercomId) { mutableStateOf(false) }

    Surface(
        modifier = modifier.aspectRatio(defaultWidth),
        color = Themes.colors.palette.surfaceDark,
    ) {
        // The closed flag and callback are passed as state holders, so the child reads their
        // current values.
        IntercomContentLambda(intercomId, session, camera, isClosed, latestOnNavigate, defaultWidth)
    }
}

@Composable
fun IntercomIcon(
    intercomId: String?,
    modifier: Modifier,
) {
    // Recomputed only when intercomId changes.
    val drawable = remember(intercomId) {
        // Match the upper-cased model code against the known intercom models.
        val model = intercomId?.let { id ->
            val code = id.uppercase(Locale.ROOT)
            // Uppercasing with Locale.ROOT makes "ab" compare as "AB" whatever the device
            // language. A null or empty id matches no model and falls through to the default
            // drawable.
            IntercomModel.all.firstOrNull { code.isNotEmpty() && code == it.code }
        }
        when (model) {
            IntercomModel.ANAKIN_1B -> R.drawable.anakin_1b
            IntercomModel.ANAKIN_2B -> R.drawable.anakin_2b
            IntercomModel.ANAKIN_EB -> R.drawable.anakin_eb
            else -> R.drawable.anakin_1b
        }
    }

    Surface(
        modifier = modifier.aspectRatio(4f / 3f),
        color = Themes.colors.palette.surface,
    ) {
        // Decorative image, so no content description.
        Image(painter = painterResource(drawable), contentDescription = null)
    }
}

@Composable
fun rememberStreamClient(
    session: SessionInfo,
    intercomId: IntercomId,
    mp4sockVersion: Int,
    onResult: () -> Unit,
): VideoPlayer {
    // The listener runs this no-op first and then onResult.
    val defaultHandler: () -> Unit = {}
    val context = LocalContext.current

    // No keys: the player is built once per call site (IntercomPanel keys its call on session,
    // camera and version), so later changes to onResult are not applied to it.
    return remember {
        VideoPlayerBuilder(context).apply {
            // The optional organization id is passed as null when the session has none.
            credentials = PlayerCredentials(
                session.authToken.value,
                session.userId.value,
                session.organizationId?.value,
            )
            cameraId = intercomId
            // The mp4sock version number is fed in as the bitrate limit.
            bitrateLimit = mp4sockVersion
            autoPlay = true
            mediaUrl = null
            listener = {
                defaultHandler()
                onResult()
            }
            playbackType = PlaybackType.LIVE_STANDARD
        }.build()
    }
}
