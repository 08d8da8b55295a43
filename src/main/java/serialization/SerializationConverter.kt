/*
 * Converts between Ktor bodies and a kotlinx StringFormat by first offering each call to the Json
 * wrappers in converters, and only falling back to the format itself when none of them answers.
 * deserialize and serialize walk the same list in order and stop at the first usable result.
 */
package serialization

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import content.text.TextContent
import io.ktor.http.withCharsetIfNeeded
import io.ktor.serialization.JsonConvertException
import io.ktor.serialization.kotlinx.guessSerializer
import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import serialization.json.JsonSerializerWrapper

public class SerializationConverter(
    public val format: StringFormat
) {

    // One Json extension per registered provider, only when the format is Json
    public val converters: List<JsonSerializerWrapper> = extensionProviders.mapNotNull {
        // With a non-Json format every provider maps to null, so converters is empty and both
        // methods go straight to the fallback.
        if (format is Json) JsonSerializerWrapper(format) else null
    }

    public suspend fun deserialize(
        charset: Charset,
        typeInfo: TypeInfo,
        content: ByteReadChannel
    ): Any? {
        // The flow is lazy, so wrappers after the first match never run. Reaching a closed channel
        // also stops the search, since nothing is left to read.
        val it = converters
            .asFlow()
            .map { converter ->
                converter.deserialize(
                    charset,
                    typeInfo,
                    content
                )
            }
            .firstOrNull { result ->
                result != null || content.isClosedForRead
            }

        // A closed channel returns the result, possibly null, even if no wrapper succeeded; with
        // no wrappers this check always falls through.
        if (converters.isNotEmpty() && (it != null || content.isClosedForRead)) return it

        val serializer = serializerForTypeInfo(
            format.serializersModule,
            typeInfo,
        )

        val packet = content.readRemaining()

        return try {
            format.decodeFromString(serializer, packet.readText(charset))
        } catch (cause: Throwable) {
            // Any failure, parse errors included, surfaces as JsonConvertException carrying the
            // cause's message.
            throw JsonConvertException("Illegal input: ${cause.message}", cause)
        }
    }

    public suspend fun serialize(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?
    ): Any? {
        // A non-null wrapper result is taken as OutgoingContent.
        val it = converters.asFlow()
            .map { converter -> converter.serialize(contentType, charset, typeInfo, value) }
            .firstOrNull { result -> result != null } as OutgoingContent?

        if (it != null) return it

        // When typeInfo yields no serializer, one is guessed from the runtime value instead.
        val serializer = try {
            serializerForTypeInfo(format.serializersModule, typeInfo)
        } catch (reason: SerializationException) {
            guessSerializer(value, format.serializersModule)
        }

        // withCharsetIfNeeded attaches the charset to the content type where Ktor applies one.
        return TextContent(
            text = format.encodeToString(
                serializer = serializer as SerializationStrategy<Any?>,
                value = value
            ),
            contentType = contentType.withCharsetIfNeeded(charset)
        )
    }
}
