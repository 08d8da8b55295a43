package video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.expandable.VideoPlayerView
import app.intercom.ui.SurfaceViewCallback
import app.player.engine.VideoPlayer

/**
 * The intercom camera's video surface: [player]'s video goes to the surface (SurfaceViewCallback), [onRelease] runs
 * when the surface leaves. Drawn by the tree's VideoPlayerView; the surface keeps [aspectRatio] (the frame's own
 * [videoAspectRatio] is not used by it).
 */
@Composable
fun VideoSurface(
    player: () -> VideoPlayer,
    onRelease: () -> Unit,
    modifier: Modifier,
    aspectRatio: Float,
    videoAspectRatio: Float,
) {
    VideoPlayerView({ SurfaceViewCallback(player(), 0).invoke(it) }, onRelease, modifier, aspectRatio, 0f)
}
