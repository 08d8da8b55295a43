package app.json3

import kotlinx.serialization.json.Json

// Shared JSON instance used for (de)serialization.
val json = Json(builderAction = {
    ignoreUnknownKeys = true
    prettyPrint = true
    isLenient = true
})
