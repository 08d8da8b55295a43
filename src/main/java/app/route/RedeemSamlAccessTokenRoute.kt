package app.route

import app.serializers.ShardInfo

/**
 * The route for redeeming a SAML access token (ApiEndpoint(22)). The shard picks the host and is not serialized, so a decoded route has
 * none.
 */
data class RedeemSamlAccessTokenRoute(
    val shard: ShardInfo? = null
)
