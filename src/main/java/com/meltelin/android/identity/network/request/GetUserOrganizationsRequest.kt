/*
 * Declares the organization lookup endpoint, with its URL attached through ApiPath. A Body
 * carrying the user's email is sent, and the Response decodes the matching organizations.
 */
package com.meltelin.android.identity.network.request

import api.ApiPath
import com.meltelin.android.identity.network.model.OrganizationNetworkModel
import com.meltelin.android.library.common.models.Email
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Retrieves all of a user's organizations for the given email
 */
@Serializable
@ApiPath("https://provision-api.example/user/get_orgs")
internal object GetUserOrganizationsRequest {
    @Serializable
    data class Body(
        val email: Email,
    )

    /**
     * The list arrives under the JSON key "orgsWithShard" and is exposed as organizations.
     */
    @Serializable
    data class Response(
        @SerialName("orgsWithShard") val organizations: List<OrganizationNetworkModel>,
    )
}
