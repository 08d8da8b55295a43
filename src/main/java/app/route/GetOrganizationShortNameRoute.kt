package app.route

import io.ktor.resources.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The route without parameters (ApiEndpoint(17)) for the organisation short name for an email.
 */
@Serializable
@SerialName("com.meltelin.android.library.auth.network.routes.GetOrganizationShortNameRoute")
@Resource(path = "https://global.app.example/shard/get_for_email")
object GetOrganizationShortNameRoute
