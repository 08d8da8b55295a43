package com.meltelin.android.library.appinit.models

import app.serializers.OrganizationIdSerializer
import app.serializers.OrganizationShortNameSerializer
import app.serializers.SiteIdSerializer
import app.serializers.TimeSecondsSerializer
import app.serializers2.LenientBooleanSerializer
import app.serializers2.UserIdListSerializer
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.SiteId
import com.meltelin.android.library.common.models.TimeSeconds
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Organization as received from the network.
 *
 * @property [created] time of creation in seconds.
 * @property [defaultCameraGroupId] id of default camera group
 * @property [hipaaSecurity] hipaa settings
 * @property [modified] time of modification in seconds.
 * @property [organizationId] id of organization
 */
@Serializable
data class OrganizationNetworkModel(
    @Serializable(with = OrganizationIdSerializer::class)
    val organizationId: OrganizationId,
    @SerialName("cameraGroups") val sites: List<@Serializable(with = SiteIdSerializer::class) SiteId>,
    @Serializable(with = UserIdListSerializer::class)
    val contactUserId: List<UserId>?,
    @Serializable(with = TimeSecondsSerializer::class)
    val created: TimeSeconds,
    @Serializable(with = SiteIdSerializer::class)
    val defaultCameraGroupId: SiteId?, // nullable
    @Serializable(with = LenientBooleanSerializer::class)
    val hipaaSecurity: Boolean?, // nullable
    @Serializable(with = TimeSecondsSerializer::class)
    val modified: TimeSeconds,
    val name: String,
    val settings: OrganizationSettingsNetworkModel,
    @Serializable(with = OrganizationShortNameSerializer::class)
    @SerialName("shortName") val organizationShortName: OrganizationShortName,
)
