/*
 * Serializable network form of an organization. Its four fields map to the JSON keys orgId,
 * orgName, orgShortName and shard through custom serializers, and are exposed through the
 * OrganizationModel getters. A secondary constructor copies any OrganizationModel into this form.
 * The hand-written equals and hashCode replace the data-class versions and compare only those four
 * values.
 */
package com.meltelin.android.identity.network.model

import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.OrganizationName
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.ShardName
import app.serializers.OrganizationIdSerializer
import app.serializers.OrganizationNameSerializer
import app.serializers.OrganizationShortNameSerializer
import app.serializers.ShardNameSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import organization.OrganizationModel

@Serializable
internal data class OrganizationNetworkModel(
    @SerialName("orgId")
    @Serializable(with = OrganizationIdSerializer::class)
    private val organizationId: OrganizationId,
    @SerialName("orgName")
    @Serializable(with = OrganizationNameSerializer::class)
    private val organizationName: OrganizationName,
    @SerialName("orgShortName")
    @Serializable(with = OrganizationShortNameSerializer::class)
    private val organizationShortName: OrganizationShortName,
    @SerialName("shard")
    @Serializable(with = ShardNameSerializer::class)
    private val shardName: ShardName
) : OrganizationModel {
    /**
     * JvmExposeBoxed, an experimental stdlib annotation, requires this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getOrganizationId() = organizationId
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getOrganizationName() = organizationName
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getOrganizationShortName() = organizationShortName
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getShardName() = shardName

    /**
     * Copies each getter value unchanged, so the result equals the source under the equals below.
     */
    constructor(organization: OrganizationModel) :
        this(
            organizationId = organization.organizationId,
            organizationName = organization.organizationName,
            organizationShortName = organization.organizationShortName,
            shardName = organization.shardName
        )

    // Equal to any OrganizationModel with the same organization fields.
    override fun equals(other: Any?): Boolean {
        // Any object that is not an OrganizationModel is unequal. Other implementations of the
        // interface can still be equal.
        if (other !is OrganizationModel) return false
        return organizationId == other.organizationId &&
            organizationName == other.organizationName &&
            organizationShortName == other.organizationShortName &&
            shardName == other.shardName
    }

    override fun hashCode(): Int {
        // Folds the four field hashes with multiplier 31, wrapping on Int overflow. For example,
        // hashes 1, 2, 3, 4 give 1, then 33, then 1026, then 31810. Equal fields therefore give
        // equal hashes.
        var result = organizationId.hashCode()
        result = 31 * result + organizationName.hashCode()
        result = 31 * result + organizationShortName.hashCode()
        result = 31 * result + shardName.hashCode()
        return result
    }
}
