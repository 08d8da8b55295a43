package app.network2

import holder.PrefsKeys
import app.e2ee.ByteArrayKey
import app.e2ee.Argon2idWrappedHeaderMetadataSerializer
import app.di.FlowOperator
import app.worker.ErrorKinds
import app.flow.GuardedFlow
import app.flow.transform.Flow2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Replaces the body of [response] with the bytes produced by the decoding flow.
 */
internal class ResponseBodyRewriter(
    private val scope: PrefsKeys,
    private val source: Flow2,
    private val mediaType: MediaType,
    private val response: Response,
) {
    /**
     * Reads the source bytes and runs them through the decoding flow. Returns a
     * copy of the response with the resulting bytes as its body, or the original
     * response when the flow yields no bytes.
     */
    suspend fun rewrite(): Response {
        // The whole source is read into memory before decoding starts.
        val bytes = source.readBytes()
        val blocks = Argon2idWrappedHeaderMetadataSerializer(bytes, scope)
        val buffer = FlowOperator(blocks)
        // Only the first emission is used. If the flow emits nothing, first() throws instead of
        // returning the original response.
        val header = GuardedFlow(buffer, ErrorKinds(3)).flowOn(scope.dispatcher).first()
        // Any first emission that is not a ByteArrayKey leaves the response unchanged.
        if (header is ByteArrayKey) {
            // The new body takes the given mediaType, not the original body's content type.
            val body: ResponseBody = header.bytes.toResponseBody(mediaType)
            return response.newBuilder().body(body).build()
        }
        return response
    }
}
