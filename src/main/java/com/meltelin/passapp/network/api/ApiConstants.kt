/*
 * Endpoint URL templates for the access, auth, provisioning and intercom services. Segments in
 * braces are placeholders that must be replaced with real values before a request is sent.
 */
package com.meltelin.passapp.network.api

object ApiConstants {
    /**
     * Templates containing {organizationId} depend on the current organization, so they cannot be
     * used as fixed URLs.
     */
    const val USER_PROFILE_USER_KEY = "https://access-api.example/user/{organizationId}"
    const val AUTH_KEY = "https://access-api.example/{organizationId}/keys"
    const val EMAIL_MAGIC_LINK = "https://auth-api.example/auth/magic"
    const val PASSWORD_RESET = "https://provision-api.example/user/reset/redeem"
    const val ACCESS_POINTS = "https://access-api.example/access/v2/user/pass/unlockables/1"
    /**
     * {accessPointId} selects which access point the remote unlock targets.
     */
    const val REMOTE_UNLOCK = "https://access-api.example/access/v2/user/virtual_device/{accessPointId}/unlock"
    const val GET_INTERCOMS = "https://intercom-api.example/vinter/v1/user/pass/organization/{organizationId}/intercom"
    const val INTERCOM_UNLOCK = "https://intercom-api.example/vinter/v1/user/pass/organization/{organizationId}/remote_unlock"
    const val ORGANIZATION_CONFIG = "https://access-api.example/organization/config/get"
    const val REPORT_ISSUE = "https://access-api.example/access/v2/user/pass_app_issue"
    const val RELEASE_LOCKDOWN = "https://access-api.example/organizations/{organizationId}/lockdowns/release"
    const val TRIGGER_LOCKDOWN = "https://access-api.example/organizations/{organizationId}/lockdowns/trigger"
    const val GET_FEATURE_FLAGS = "https://provision-api.example/feature_flags/init_layer"
    /**
     * Keyed by {doorId} rather than by organization, so these metrics are reported per door.
     */
    const val BLE_UNLOCK_METRIC = "https://access-api.example/door/{doorId}/metrics"
}
