package app.network2

import holder.PrefsKeys
import app.e2ee.ByteArrayKey
import app.e2ee.interceptE2EEData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.BufferedSource

/**
 * Replaces the body of [response] with the bytes produced by the decoding flow.
 */
internal class ResponseBodyRewriter(
    private val scope: PrefsKeys,
    private val source: BufferedSource,
    private val mediaType: MediaType?,
    private val response: Response,
) {
    /**
     * Reads the source bytes and runs them through the decoding flow. Returns a
     * copy of the response with the resulting bytes as its body, or the original
     * response when the flow yields no bytes.
     */
    suspend fun rewrite(): Response {
        // The whole source is read into memory before decoding starts.
        val bytes = source.readByteArray()
        val blocks: suspend FlowCollector<ByteArrayKey>.() -> Unit = { interceptE2EEData(bytes, scope) }
        val buffer: Flow<Any?> = flow<ByteArrayKey>(blocks)
        // Only the first emission is used. A failure of the decoding is emitted as its cause. If the
        // flow emits nothing, first() throws instead of returning the original response.
        val header = buffer.catch { cause -> emit(cause) }.flowOn(scope.dispatcher).first()
        // Any first emission that is not a ByteArrayKey leaves the response unchanged.
        if (header is ByteArrayKey) {
            // The new body takes the given mediaType, not the original body's content type.
            val body: ResponseBody = header.bytes.toResponseBody(mediaType)
            return response.newBuilder().body(body).build()
        }
        return response
    }
}
