/*
 * Unlock failure payload; the timestamp is required, and the error message and code may each be
 * null.
 */
package com.meltelin.android.library.intercom.api.domain.telemetry

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
internal data class TelemetryUnlockFailure(
    val requestTimestamp: Instant,
    val errorMessage: String?,
    val errorCode: Int?
)
