package app.route

import io.ktor.resources.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The route without parameters (ApiEndpoint(19)) for the shard of an organisation short name.
 */
@Serializable
@SerialName("com.meltelin.android.library.auth.network.routes.GetShardForOrganizationShortNameRoute")
@Resource(path = "https://global.app.example/org/validate_short_name")
object GetShardForOrganizationShortNameRoute
