package app.route

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * The route for redeeming a magic code (RedeemMagicCodeRequest -> RedeemMagicCodeResponse). The
 * tree has no URL for it (no ApiEndpoint names one): this path is the backend stand-in's choice, on
 * the global host like the shard lookups.
 */
@Serializable
@Resource(path = "https://global.app.example/auth/magic/redeem")
object RedeemMagicCodeRoute

/**
 * The route for redeeming a support token (RedeemSupportTokenRequest, an empty body ->
 * RedeemSupportTokenResponse). No URL in the tree: the path is the stand-in's choice, and the
 * token, which the empty body can't carry, goes as the query parameter magicCode (the redirect
 * link's name for it).
 */
@Serializable
@Resource(path = "https://global.app.example/auth/support_token/redeem")
data class RedeemSupportTokenRoute(val magicCode: String)
