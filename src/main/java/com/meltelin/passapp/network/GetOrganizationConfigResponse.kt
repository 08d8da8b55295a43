/*
 * Serializable wrapper holding the organization configuration parameters under the
 * organizationConfigParams key.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class GetOrganizationConfigResponse(
    val organizationConfigParams: List<OrganizationConfigParam>
)
