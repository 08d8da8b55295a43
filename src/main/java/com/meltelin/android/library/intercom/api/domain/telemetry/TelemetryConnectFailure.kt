/*
 * Telemetry payload for a failed connect; errorCode is required, and failureReason may be null.
 */
package com.meltelin.android.library.intercom.api.domain.telemetry

import kotlinx.serialization.Serializable

@Serializable
internal data class TelemetryConnectFailure(
    val twilioCallSid: String,
    val failureReason: String?,
    val errorCode: Int
)
