// Stand-in for a video player under the tree's name (app.ui.ActionHandler variant 22 toggles it; nothing in the tree
// builds one): reload plays the source again with the config and counts the reloads. The surface view handed to it (app/intercom/ui/SurfaceViewCallback) is kept.
package app.player.engine

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class VideoPlayer(var source: Any?, var config: Any?) {
    val enabledState: MutableState<Any?> = mutableStateOf(true)
    var reloads: Int = 0
    var surfaceView: android.view.SurfaceView? = null

    fun reload(source: Any?, config: Any?) {
        this.source = source
        this.config = config
        reloads++
    }
}
