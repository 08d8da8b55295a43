package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.auth.network.data.OrganizationDisplayInformationNetworkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Network response model for the get organization display information endpoint.
 *
 * @param organizationDisplayInformation a list of [OrganizationDisplayInformationNetworkModel]
 */
@Serializable
internal data class GetOrganizationDisplayInformationResponse(
    @SerialName("orgsWithShard")
    val organizationDisplayInformation: List<OrganizationDisplayInformationNetworkModel>,
)
