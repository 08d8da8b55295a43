/*
 * Groups the serializable request body and response shape for applying string configs and boolean
 * features to a list of cameras in one organization and site.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.camera.network.models.SetupBooleanSettingNetworkModel
import com.meltelin.android.library.camera.network.models.SetupStringSettingNetworkModel
import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.SiteId
import kotlinx.serialization.Serializable

object SetCameraDefaultSettingsRequest {

    /**
     * One configs list and one features list accompany all ids in deviceIds; with
     * kotlinx.serialization, the deviceType default is written only when the Json instance enables
     * encodeDefaults.
     */
    @Serializable
    data class Body(
        val organizationId: OrganizationId,
        val siteId: SiteId,
        val deviceIds: List<CameraId>,
        val configs: List<SetupStringSettingNetworkModel>,
        val features: List<SetupBooleanSettingNetworkModel>,
        val deviceType: String = "camera",
    )

    /**
     * Returns only configs and features, using the request's models, with no device ids or scope
     * fields.
     */
    @Serializable
    data class Response(
        val configs: List<SetupStringSettingNetworkModel>,
        val features: List<SetupBooleanSettingNetworkModel>,
    )
}
