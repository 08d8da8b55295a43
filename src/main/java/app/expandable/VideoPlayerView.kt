package app.expandable

import android.view.SurfaceView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A video surface: the SurfaceView is handed to [onSurfaceCreated] when it is made, so the caller
 * can attach its player; [onDispose] runs when the view leaves the composition. An [aspectRatio]
 * of 0 leaves the size to [modifier].
 */
@Composable
fun VideoPlayerView(
    onSurfaceCreated: (SurfaceView) -> Unit,
    onDispose: () -> Unit,
    modifier: Modifier,
    aspectRatio: Float,
    cornerRadius: Float,
) {
    DisposableEffect(Unit) { onDispose { onDispose() } }
    val sized = if (aspectRatio > 0f) modifier.aspectRatio(aspectRatio) else modifier
    AndroidView(
        factory = { context -> SurfaceView(context).also(onSurfaceCreated) },
        modifier = sized.clip(RoundedCornerShape(cornerRadius.dp)),
    )
}
