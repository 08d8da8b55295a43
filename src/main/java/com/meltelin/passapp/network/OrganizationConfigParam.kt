/*
 * Serializable name-value configuration entry tied to one organization by its identifier.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class OrganizationConfigParam(
    val organizationId: String,
    val paramName: String,
    val paramValue: String
)
