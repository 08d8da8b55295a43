/*
 * Unlock telemetry payload; requestTimestamp serializes as an ISO-8601 string.
 */
package com.meltelin.android.library.intercom.api.domain.telemetry

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
internal data class TelemetryUnlock(
    val requestTimestamp: Instant
)
