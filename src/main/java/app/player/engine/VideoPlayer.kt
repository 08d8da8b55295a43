// A video player under the tree's name. Two callers: app.ui.ActionHandler variant 22 toggles enabledState and
// reloads (a plain stand-in part: nothing in the tree builds one that way; reload plays the source again with the
// config and counts the reloads); the intercom camera (app/intercom/ui rememberStreamClient, built by
// VideoPlayerBuilder) plays a camera's live stream on it: source is its player.StreamPlayer, config the camera id.
package app.player.engine

import android.view.SurfaceView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import player.StreamPlayer

class VideoPlayer(var source: Any?, var config: Any?) {
    val enabledState: MutableState<Any?> = mutableStateOf(true)
    var reloads: Int = 0

    fun reload(source: Any?, config: Any?) {
        this.source = source
        this.config = config
        reloads++
    }

    fun start() = (source as StreamPlayer).play(null, config as String)

    fun setSurfaceView(view: SurfaceView) = (source as StreamPlayer).player.setVideoSurfaceView(view)

    fun release() {
        (source as StreamPlayer).release()
        (source as StreamPlayer).player.release()
    }
}
