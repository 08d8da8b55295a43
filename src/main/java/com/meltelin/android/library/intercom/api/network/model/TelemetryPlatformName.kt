/*
 * Platform names sent with telemetry; each constant serializes as its SerialName string, such as
 * command_app_android, not as the constant name.
 */
package com.meltelin.android.library.intercom.api.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TelemetryPlatformName {
    @SerialName("command_app_android") COMMAND_APP_ANDROID,
    @SerialName("pass_app_android") PASS_APP_ANDROID,
}
