/*
 * Holds a site decoded from JSON by kotlinx.serialization, mapping wire names such as
 * cameraGroupId, cameraGroups and vayuSensor onto site-named properties. The two raw camera lists
 * stay private and are merged into one public cameras list.
 */
package com.meltelin.android.library.appinit.models

import com.meltelin.android.library.common.models.AccessControllerId
import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.GatewayId
import com.meltelin.android.library.common.models.IntercomId
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.SensorId
import com.meltelin.android.library.common.models.SiteId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SiteNetworkModel(
    @SerialName("cameraGroupId") val siteId: SiteId,
    val name: String?,
    val organizationId: OrganizationId,
    @SerialName("cameraGroups") val siteIds: List<SiteId>?,
    @SerialName("sortOrder") private val sortedCameras: List<CameraId>,
    @SerialName("cameras") private val deprecatedCameras: List<CameraId>,
    @SerialName("vayuSensor") val sensors: List<SensorId>,
    val accessControllers: List<AccessControllerId>,
    val intercom: List<IntercomId>,
    val gateway: List<GatewayId>
) {
    // Sorted cameras first, followed by deprecated cameras that are not already among them.
    @Transient
    val cameras =
        sortedCameras + (deprecatedCameras - sortedCameras.toSet())
}
