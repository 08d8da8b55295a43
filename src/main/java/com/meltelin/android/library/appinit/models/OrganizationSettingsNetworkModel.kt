/*
 * Holds organization-level settings decoded from JSON with kotlinx.serialization, with an optional
 * watermark block carrying per-role visibility flags.
 */
package com.meltelin.android.library.appinit.models

import com.meltelin.android.library.common.models.TimeSeconds
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to their defaults: null, except enableFaceAlert, which becomes false.
 */
@Serializable
data class OrganizationSettingsNetworkModel(
    val defaultPlaybackQuality: String? = null,
    val disableCloudBackup: Boolean? = null,
    val maximumArchiveDuration: TimeSeconds? = null,
    val enableFaceAlert: Boolean? = false,
    val watermarkConfig: WatermarkConfig? = null
) {
    /**
     * These fields have no defaults, so a watermark object missing any of them fails to decode.
     */
    @Serializable
    data class WatermarkConfig(
        val density: String,
        val opacity: Float,
        val userRoleSetting: UserRoleSetting
    ) {
        @Serializable
        data class UserRoleSetting(
            val showForSiteAdmin: Boolean,
            val showForSiteViewer: Boolean,
            val showForSiteViewerLiveOnly: Boolean
        )
    }
}
