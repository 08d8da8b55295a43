/*
 * Serializable request body holding a single organizationId, which is encoded and decoded through
 * OrganizationIdSerializer.
 */
package com.meltelin.passapp.network

import app.serializers.OrganizationIdSerializer
import com.meltelin.android.library.common.models.OrganizationId
import kotlinx.serialization.Serializable

/**
 * The serializer set on the property takes precedence over any serializer that OrganizationId
 * itself declares.
 */
@Serializable
data class GetOrganizationConfigRequest(
  @Serializable(with = OrganizationIdSerializer::class)
  val organizationId: com.meltelin.android.library.common.models.OrganizationId
)
