package app.expandable

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.net.Uri
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.network2.BackendOverrideInterceptor
import app.database.entities.CameraDatabaseModel
import app.player.StreamPlayer
import camerarepo.CameraRepository
import config.HostConfig

/**
 * Live stream of one camera for PassScreens.DashboardSection, tied to a lifecycle: the player is
 * made on create, plays the camera's low-resolution HLS stream while started and is released on
 * destroy. The stream host follows the backend host setting (HostConfig.host).
 */
class LiveStreamObserver(
    val context: Context,
    val repository: CameraRepository,
    val camera: CameraDatabaseModel,
    val onStreamStart: () -> Unit,
    val onStreamStop: () -> Unit,
) : DefaultLifecycleObserver {
    var player: StreamPlayer? = null
        private set

    override fun onCreate(owner: LifecycleOwner) {
        // The stream's requests follow the backend setting (pass.backend.url) as the app's OkHttp
        // clients do (app/network2/BackendOverrideInterceptor.kt): that scheme, host and port.
        val dataSource = ResolvingDataSource.Factory(DefaultDataSource.Factory(context)) { spec ->
            val base = System.getProperty(BackendOverrideInterceptor.SETTING)?.let(Uri::parse)
            if (base == null) spec else spec.withUri(spec.uri.buildUpon().scheme(base.scheme).encodedAuthority(base.encodedAuthority).build())
        }
        val exoPlayer = ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(dataSource)).build()
        player = StreamPlayer(exoPlayer, null, null, null)
    }

    override fun onStart(owner: LifecycleOwner) {
        player?.play(null, "https://vstream.${HostConfig.host}/filter/stream/${camera.cameraId}/low_res/livevideo.m3u8")
        onStreamStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        player?.player?.stop()
        player?.release()
        onStreamStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        player?.player?.release()
        player = null
    }
}
