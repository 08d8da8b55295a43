/*
 * Describes a typed Ktor resource: organizationId fills the path placeholder, Body is the
 * serialized request payload naming the intercom, and Response is the decoded reply.
 */
package com.meltelin.android.library.intercom.api.network.request

import com.meltelin.android.library.common.models.OrganizationId
import io.ktor.resources.Resource
import com.meltelin.android.library.common.models.IntercomId
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

// The outer body (organizationId, the route) is that of app/intercom's Java half of this class.
@Serializable
@Resource(path = "https://api.app.example/vinter/v1/user/organization/{organizationId}/web_unlock")
internal class UnlockIntercomDoorCommandRequest(val organizationId: OrganizationId) {
    /**
     * EncodeDefault makes activeCall appear in the JSON even when it keeps its default false, so
     * the payload always carries the field.
     */
    @Serializable
    data class Body(
        val intercomId: IntercomId,
        @EncodeDefault
        val activeCall: Boolean? = false,
    )
    /**
     * Holds the decoded reply, in which duration may be a whole or a fractional number.
     */
    @Serializable
    data class Response(
        val duration: Double,
    )
}
