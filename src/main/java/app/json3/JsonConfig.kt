package app.json3

import kotlinx.serialization.json.Json

object JsonConfig {
    // Shared JSON instance used for (de)serialization.
    val json = Json(builderAction = {
        ignoreUnknownKeys = true
        prettyPrint = true
        isLenient = true
    })
}
