package com.meltelin.android.library.auth.network.responses

import app.serializers.OrganizationShortNameSerializer
import com.meltelin.android.library.common.models.OrganizationShortName
import kotlinx.serialization.Serializable

/**
 * Data model for the generated organization short name response.
 *
 * @param value Generated organization short name.
 */
@Serializable
@JvmInline
internal value class GenerateOrganizationShortNameResponse(
    @Serializable(with = OrganizationShortNameSerializer::class)
    val value: OrganizationShortName,
)
