/*
 * Wraps a string as byte-array content whose bytes follow the charset named in its content type,
 * with UTF-8 as the fallback.
 */
package content.text

import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.charsets.encodeToByteArray

/**
 * String content with attached content type.
 */
class TextContent(val text: String, override val contentType: ContentType) : OutgoingContent.ByteArrayContent() {
    /**
     * Encoded once at construction; for example, "é" in UTF-8 gives 2 bytes, so contentLength is 2
     * while text.length is 1.
     */
    val textBytes: ByteArray = run {
        val charset = contentType.charset() ?: Charsets.UTF_8
        when (charset) {
            Charsets.UTF_8 -> text.encodeToByteArray()
            else -> charset.newEncoder().encodeToByteArray(text, 0, text.length)
        }
    }

    override fun bytes(): ByteArray = textBytes

    override val contentLength: Long
        get() = textBytes.size.toLong()

    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
