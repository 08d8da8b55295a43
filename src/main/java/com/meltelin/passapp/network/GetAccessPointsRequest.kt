/*
 * Serializable payload carrying an optional organization id for looking up access points.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class GetAccessPointsRequest(
    val organizationId: String?
)
