/*
 * Door kinds an intercom can report. They are read and written as the lower-case strings in
 * SerialName, so renaming a constant leaves the JSON unchanged.
 */
package com.meltelin.android.library.intercom.api.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class IntercomDoorType {
    @SerialName(value = "intercom_acu")
    INTERCOM_ACU,

    @SerialName(value = "meltelin_paired")
    MELTELIN_PAIRED,

    @SerialName(value = "third_party_io")
    THIRD_PARTY_IO,

    @SerialName(value = "unknown")
    UNKNOWN,
}
