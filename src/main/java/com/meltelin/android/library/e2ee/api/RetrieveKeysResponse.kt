package com.meltelin.android.library.e2ee.api

import com.meltelin.android.library.common.models.OrganizationId
import kotlinx.serialization.Serializable

/**
 * The organization's encryption key material; `verified` tells whether the key is verified.
 */
@Serializable
internal data class RetrieveKeysResponse(
    val organizationId: OrganizationId,
    val organizationKeyId: String,
    val encryptedOrganizationMasterCameraKey: String,
    val organizationMasterCameraPublicKey: String,
    val encryptedOrganizationMasterCameraLiveLinkKey: String,
    val organizationMasterCameraLiveLinkPublicKey: String,
    val encryptedSupportTokenKey: String,
    val encryptedSupportTokenMasterWrappingKey: String,
    val encryptedCustomerSecret: String,
    val idpKey: String,
    val version: Int,
    val verified: Boolean,
)
