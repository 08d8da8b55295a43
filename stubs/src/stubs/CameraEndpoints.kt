/*
 * Stand-in for the key service's customer secrets (not the real service): a user's encrypted
 * customer secrets as the key service holds them once the account's keys were set up, wrapped
 * for the user's password in the block format the app reads (argon2id kdf, AES-256-GCM-wrapped
 * RSA private key, RSA-OAEP-wrapped master wrapping key data). AccessEndpoints' vkms routes answer with them.
 */
package stubs

import e2ee.crypto.rewrapKeys
import e2ee.serializers.PasswordCredential
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.security.SecureRandom
import java.util.Base64

/** The user's customer secrets under the key id of the user's own id; set up on first ask, wrapped for the user's password. */
fun BackendState.customerSecretsOf(user: User): JsonObject = customerSecrets.getOrPut(user.userId + "/" + user.userId) {
    val master = ByteArray(32).also { SecureRandom().nextBytes(it) }
    masterKeys[user.userId] = master
    val params = rewrapKeys(null, master, PasswordCredential(user.password), user.userId, "0|${user.userId}")
    val b64 = Base64.getEncoder()
    buildJsonObject {
        put("kdf", b64.encodeToString(params.encryptedKdfBlock.encode()))
        put("userCredentialSecret", b64.encodeToString(params.encryptedUserCredentialSecretBlock.encode()))
        put("userCustomerSecret", b64.encodeToString(params.encryptedUserCustomerSecretBlock.encode()))
    }
}

/*
 * Stand-in for the camera video service (vstream; not the real service): GET
 * /filter/stream/{cameraId}/{resolution}/livevideo.m3u8 answers a live HLS playlist of a seeded camera
 * (three 2 s segments, the media sequence following the clock) and segment-N.aac a plain stand-in
 * segment: silent ADTS AAC frames, no video (a decoder and a renderer are devices here). A camera
 * not in the seed, or one in refusedStreams, is refused with 404. Every request is recorded.
 */
fun BackendState.videoStream(request: mockwebserver3.RecordedRequest): mockwebserver3.MockResponse? {
    val path = request.url.pathSegments
    if (request.method != "GET" || path.size != 5 || path[0] != "filter" || path[1] != "stream") return null
    val (cameraId, resolution, file) = Triple(path[2], path[3], path[4])
    streamRequests += "$cameraId/$resolution/$file"
    val known = organizations.values.any { org -> org.cameras.any { it.strOrNull("cameraId") == cameraId } }
    val reply = mockwebserver3.MockResponse.Builder()
    if (!known || cameraId in refusedStreams) return reply.code(404).body("no stream").build()
    return when {
        file == "livevideo.m3u8" -> {
            val sequence = System.currentTimeMillis() / 2000
            val playlist = buildString {
                append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:$sequence\n")
                for (n in sequence until sequence + 3) append("#EXTINF:2.0,\nsegment-$n.aac\n")
            }
            reply.addHeader("Content-Type", "application/vnd.apple.mpegurl").body(playlist).build()
        }
        file.startsWith("segment-") && file.endsWith(".aac") -> {
            val frame = byteArrayOf(0x01, 0x40, 0x20, 0x07) // one silent mono AAC-LC frame
            val length = 7 + frame.size
            // ADTS header: MPEG-4, no CRC, AAC-LC, 44.1 kHz, one channel, frame length, VBR fullness.
            val header = byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x50, (0x40 or (length shr 11)).toByte(),
                ((length shr 3) and 0xFF).toByte(), (((length and 7) shl 5) or 0x1F).toByte(), 0xFC.toByte())
            val segment = okio.Buffer()
            repeat(86) { segment.write(header); segment.write(frame) } // 86 x 1024 samples: about 2 s
            reply.addHeader("Content-Type", "audio/aac").body(segment).build()
        }
        else -> reply.code(404).body("no stream").build()
    }
}
