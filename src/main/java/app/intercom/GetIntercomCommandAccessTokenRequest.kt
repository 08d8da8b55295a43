/*
 * Describes a Ktor resource for fetching an organization's command-app access token:
 * organizationId fills the path, and sandbox and platform, defaulting to false and "android",
 * become query parameters.
 */
package app.intercom

import com.meltelin.android.library.common.models.OrganizationId
import kotlinx.serialization.Serializable
import io.ktor.resources.Resource

@Serializable
@Resource(path = "https://api.app.example/vinter/v1/user/organization/{organizationId}/twilio/command_app_access_token")
data class GetIntercomCommandAccessTokenRequest(
    val organizationId: OrganizationId,
    val sandbox: Boolean = false,
    val platform: String = "android"
)
