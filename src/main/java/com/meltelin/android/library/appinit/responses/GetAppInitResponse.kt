/*
 * Holds the decoded app-init reply: cameras and their statuses, sites, capabilities, buildings
 * with floors and floor plans, organizations, users and models. No property has a default, so
 * kotlinx.serialization fails decoding when any of these ten keys is missing from the payload,
 * even when its list would be empty.
 */
package com.meltelin.android.library.appinit.responses

import com.meltelin.android.library.appinit.models.OrganizationNetworkModel
import com.meltelin.android.library.appinit.models.SiteNetworkModel
import com.meltelin.android.library.appinit.models.UserNetworkModel
import com.meltelin.android.library.building.common.models.BuildingNetworkModel
import com.meltelin.android.library.building.common.models.FloorNetworkModel
import com.meltelin.android.library.building.common.models.FloorPlanNetworkModel
import com.meltelin.android.library.camera.common.models.CameraNetworkModel
import com.meltelin.android.library.camera.common.models.CameraStatusNetworkModel
import com.meltelin.android.library.camera.common.models.ModelNetworkModel
import com.meltelin.android.library.common.models.DeviceCapability
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sites are read from the JSON key cameraGroups. Capabilities are keyed first by Int, then by
 * String, and end in a Set of DeviceCapability, so repeated entries for one pair collapse. In
 * toString, capabilities reports only the count of outer Int keys.
 */
@Serializable
data class GetAppInitResponse(
    val cameras: List<CameraNetworkModel>,
    val cameraStatus: List<CameraStatusNetworkModel>,
    @SerialName("cameraGroups") val sites: List<SiteNetworkModel>,
    val capabilities: Map<Int, Map<String, Set<DeviceCapability>>>,
    val buildings: List<BuildingNetworkModel>,
    val floorPlans: List<FloorPlanNetworkModel>,
    val floors: List<FloorNetworkModel>,
    val organizations: List<OrganizationNetworkModel>,
    val users: List<UserNetworkModel>,
    val models: List<ModelNetworkModel>,
) {
    /** Prints only the size of each collection, not its contents. */
    override fun toString(): String =
        "GetAppInitResponse[\n" +
            "cameras: ${cameras.size}\n" +
            "cameraStatus: ${cameraStatus.size}\n" +
            "sites: ${sites.size}\n" +
            "capabilities: ${capabilities.size}\n" +
            "buildings: ${buildings.size}\n" +
            "floorPlans: ${floorPlans.size}\n" +
            "floors: ${floors.size}\n" +
            "organizations: ${organizations.size}\n" +
            "users: ${users.size}\n" +
            "models: ${models.size}\n" +
            "]"
}
