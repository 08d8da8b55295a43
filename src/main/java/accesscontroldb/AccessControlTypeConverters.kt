package accesscontroldb

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import app.json.InstantJsonCodec
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json

/**
 * Room type converters of AccessControlDatabase: the Lockdowns timestamps are stored as JSON text
 * through InstantJsonCodec. The builder is handed an instance (addTypeConverter).
 */
@ProvidedTypeConverter
class AccessControlTypeConverters(json: Json) {
    private val codec = InstantJsonCodec(json)

    @TypeConverter
    fun fromInstant(instant: Instant?): String? = codec.encodeInstant(instant)

    @TypeConverter
    fun toInstant(text: String?): Instant? = codec.decodeInstant(text)
}
