/*
 * Serializable response for commissioning an access controller, carrying its identifiers, the
 * owning organization, its serial number and its display name.
 */
package com.meltelin.android.library.access.network.responses

import com.meltelin.android.library.common.models.AccessControllerId
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.SerialNumber
import kotlinx.serialization.Serializable

@Serializable
data class CommissionAccessControllerResponse(
    val deviceId: AccessControllerId,
    val accessControllerId: AccessControllerId,
    val organizationId: OrganizationId,
    val serialNumber: SerialNumber,
    val name: String
)
