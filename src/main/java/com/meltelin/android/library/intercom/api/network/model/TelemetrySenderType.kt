/*
 * Telemetry sender types, serialized as cmd_app and pass_app rather than as the enum names.
 */
package com.meltelin.android.library.intercom.api.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TelemetrySenderType {
    @SerialName("cmd_app") COMMAND_APP,
    @SerialName("pass_app") PASS_APP,
}
