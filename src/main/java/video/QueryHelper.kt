package video

import android.net.Uri

/**
 * Adds a camera channel to a stream address, as its channel query parameter.
 */
object QueryHelper {
    @JvmStatic
    fun addChannel(uri: Uri, channel: String): Uri = uri.buildUpon().appendQueryParameter("channel", channel).build()
}
