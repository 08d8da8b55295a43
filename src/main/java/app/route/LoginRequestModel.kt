package app.route

import app.serializers.ShardInfo

/**
 * The route for the password, magic-token and one-time-password login (ApiEndpoint(20)). The shard picks the host and is not serialized, so a decoded route has
 * none.
 */
data class LoginRequestModel(
    val shard: ShardInfo? = null
)
