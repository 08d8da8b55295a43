/*
 * Models the decoded user init reply with kotlinx.serialization: one nested organization, whose id
 * and short name go through custom serializers to become OrganizationId and OrganizationShortName
 * values.
 */
package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.OrganizationShortName
import kotlinx.serialization.Serializable
import app.serializers.OrganizationIdSerializer
import app.serializers.OrganizationShortNameSerializer

/**
 * User init response contains [organization] information.
 * - [organizationId]
 * - [shortName]
 */
@Serializable
data class UserInitResponse(val organization: Organization) {
    @Serializable
    data class Organization(
        @Serializable(OrganizationIdSerializer::class)
        val organizationId: OrganizationId,
        @Serializable(OrganizationShortNameSerializer::class)
        val shortName: OrganizationShortName
    )
}
