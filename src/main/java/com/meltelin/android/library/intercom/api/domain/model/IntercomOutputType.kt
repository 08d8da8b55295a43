/*
 * Intercom output kinds. By default, decoding any string other than the three listed names throws.
 */
package com.meltelin.android.library.intercom.api.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class IntercomOutputType {
    @SerialName(value = "generic")
    GENERIC,

    @SerialName(value = "chime")
    CHIME,

    @SerialName(value = "door_unlock")
    DOOR_UNLOCK,
}
