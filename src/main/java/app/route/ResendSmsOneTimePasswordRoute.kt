package app.route

import app.serializers.ShardInfo

/**
 * The route for sending a new SMS one-time password (ApiEndpoint(23)). The shard picks the host and is not serialized, so a decoded route has
 * none.
 */
data class ResendSmsOneTimePasswordRoute(
    val shard: ShardInfo? = null
)
