/*
 * Telemetry payload that carries a livestream status as free text.
 */
package com.meltelin.android.library.intercom.api.domain.telemetry

import kotlinx.serialization.Serializable

@Serializable
internal data class TelemetryLiveStreamStatus(
    val status: String
)
