/*
 * Defines a typed Ktor resource for sending one telemetry record from the command app. The
 * organizationId value fills the {organizationId} segment of the route, and the nested Body holds
 * the fields of one record. The sender type and platform name default to the command app on
 * Android, so callers normally leave them out.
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
@Resource(path = "https://api.app.example/vinter/v1/user/organization/{organizationId}/single_telemetry")
internal class IntercomCommandSingleTelemetry(val organizationId: OrganizationId) {
    /**
     * senderTimestamp is written with the ISO 8601 Instant serializer, so it is sent as a text
     * timestamp. jsonValue and sessionId are nullable but have no default, so every caller must
     * pass them, even as null. floatValue defaults to null.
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
        val senderType: TelemetrySenderType = TelemetrySenderType.COMMAND_APP,
        val platformName: TelemetryPlatformName = TelemetryPlatformName.COMMAND_APP_ANDROID,
        val floatValue: Float? = null
    )
}
