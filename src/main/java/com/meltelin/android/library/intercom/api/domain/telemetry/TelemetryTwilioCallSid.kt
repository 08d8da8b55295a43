/*
 * Telemetry payload holding only a call SID, under the JSON key twilioCallSid.
 */
package com.meltelin.android.library.intercom.api.domain.telemetry

import kotlinx.serialization.Serializable

@Serializable
internal data class TelemetryTwilioCallSid(
    val twilioCallSid: String
)
