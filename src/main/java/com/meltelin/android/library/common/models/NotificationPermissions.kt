package com.meltelin.android.library.common.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values are encoded as "granted" or "denied". Any other string fails to decode.
 */
@Serializable
enum class NotificationPermissions {
    @SerialName("granted")
    GRANTED,
    @SerialName("denied")
    DENIED;
}
