package app.intercom

import com.meltelin.android.library.common.models.OrganizationId
import kotlinx.serialization.Serializable
import access.network.routes.ApiEndpoint

/**
 * Only organizationId must be given; sandbox defaults to false, platform to "android".
 */
@Serializable
@ApiEndpoint(3)
data class GetIntercomPassAccessTokenRequest(
    val organizationId: OrganizationId,
    val sandbox: Boolean = false,
    val platform: String = "android"
)
