/*
 * Intercom output kinds with their serialized strings.
 */
package com.meltelin.android.library.common.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IntercomIoOutputType {
    @SerialName("door_unlock") DOOR_UNLOCK,
    @SerialName("chime") CHIME,
    /**
     * Encoded as "generic", unlike the constant's name.
     */
    @SerialName("generic") CALL_IN_PROGRESS
}
