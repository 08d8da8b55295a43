// Stand-in for the archive-URL client that ArchivePlayer calls, defined nowhere in the tree: no route for the
// archive URL is known (only its Moshi models, VideoArchiveUrlRequest/Response), so every call answers with an error
// and no URL.
package player.archive

import api.ArchiveRequest
import com.meltelin.player.archive.network.model.VideoArchiveUrlResponse

object API {
    fun getArchiveUrl(request: ArchiveRequest, cameraId: String): ArchiveUrlResult =
        ArchiveUrlResult(null, UnsupportedOperationException("no archive URL route is known (camera $cameraId)"))
}

class ArchiveUrlResult(val data: VideoArchiveUrlResponse?, val throwable: Throwable?)
