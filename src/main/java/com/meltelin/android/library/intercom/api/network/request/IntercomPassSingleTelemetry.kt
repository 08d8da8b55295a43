/*
 * Mirrors the command-app telemetry resource, but the route sits under user/pass. The
 * organizationId value fills the {organizationId} segment, and the nested Body holds one telemetry
 * record. Only the path and the defaults for sender type and platform name differ from the
 * command-app version.
 */
package com.meltelin.android.library.intercom.api.network.request

import com.meltelin.android.library.common.models.OrganizationId
import io.ktor.resources.Resource
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey
import com.meltelin.android.library.intercom.api.network.model.TelemetryPlatformName
import com.meltelin.android.library.intercom.api.network.model.TelemetrySenderType
import kotlinx.datetime.serializers.InstantIso8601Serializer as InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

// The outer body (organizationId, the route) is that of app/intercom's Java half of this class.
@Serializable
@Resource(path = "https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/single_telemetry")
internal class IntercomPassSingleTelemetry(val organizationId: OrganizationId) {
    /**
     * senderType defaults to PASS_APP and platformName to PASS_APP_ANDROID. senderTimestamp goes
     * through the ISO 8601 Instant serializer. jsonValue and sessionId have no default and must
     * always be passed, even as null.
     */
    @Serializable
    data class Body(
        val key: TelemetryKey,
        val counter: Int,
        val jsonValue: String?,
        @Serializable(with = InstantSerializer::class)
        val senderTimestamp: Instant,
        val sessionId: String?,
        val version: String,
        val senderType: TelemetrySenderType = TelemetrySenderType.PASS_APP,
        val platformName: TelemetryPlatformName = TelemetryPlatformName.PASS_APP_ANDROID,
        val floatValue: Float? = null,
    )
}
