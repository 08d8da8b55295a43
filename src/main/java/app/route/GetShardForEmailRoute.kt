package app.route

import io.ktor.resources.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The route without parameters (ApiEndpoint(18)) for the shard that holds an email's account.
 */
@Serializable
@SerialName("com.meltelin.android.library.auth.network.routes.GetShardForEmailRoute")
@Resource(path = "https://global.app.example/shard/get_for_email")
object GetShardForEmailRoute
