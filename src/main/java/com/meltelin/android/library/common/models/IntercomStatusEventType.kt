/*
 * Intercom online and offline event kinds, serialized as lowercase strings.
 */
package com.meltelin.android.library.common.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial descriptor name differs from this class's own name.
 */
@Serializable
@SerialName("com.meltelin.android.library.common.models.IntercomStatusEvent.EventType")
enum class IntercomStatusEventType {
    @SerialName("online") ONLINE,
    @SerialName("offline") OFFLINE
}
