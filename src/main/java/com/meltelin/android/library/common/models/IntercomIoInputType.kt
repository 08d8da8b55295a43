/*
 * Names the intercom input kinds and their serialized string forms.
 */
package com.meltelin.android.library.common.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IntercomIoInputType {
    @SerialName("call_trigger") CALL_TRIGGER,
    @SerialName("dpi") DPI,
    @SerialName("rex") REX
}
