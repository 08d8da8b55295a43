@file:JvmName("JsonObjectTransform")

package jsonext

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Returns a copy of this object with the value under [key] replaced by [transform] of it. A missing
 * key leaves the object as it is, unless [required], when it throws.
 */
fun JsonObject.transformValue(key: String, required: Boolean, transform: (JsonElement) -> JsonElement): JsonObject {
    val value = this[key] ?: if (required) throw NoSuchElementException("Key $key is missing in the JSON object.") else return this
    return JsonObject(this + (key to transform(value)))
}
