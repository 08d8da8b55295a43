package app.route

import app.serializers.ShardInfo

/**
 * The route for requesting a password reset link (ApiEndpoint(24)). The shard picks the host and is not serialized, so a decoded route has
 * none.
 */
data class ResetPasswordRoute(
    val shard: ShardInfo? = null
)
