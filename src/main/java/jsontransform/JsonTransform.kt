package jsontransform

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * A copy of this object with the value under [key] replaced by [transform] of it. A field that is
 * absent or null is left as it is, unless it is [required], which then fails.
 */
fun JsonObject.transformField(key: String, required: Boolean, transform: (JsonElement) -> JsonElement): JsonObject {
    val value = this[key]
    if (value == null || value is JsonNull) {
        if (required) throw SerializationException("Field '$key' is required")
        return this
    }
    return JsonObject(this + (key to transform(value)))
}
