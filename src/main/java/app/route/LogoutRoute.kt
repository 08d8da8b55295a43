/*
 * Pairs an optional shard with optional credentials, both null by default.
 */
package app.route

import app.serializers.ShardInfo
import app.serializers.UserInfo

data class LogoutRoute(
    val shard: ShardInfo? = null,
    val credentials: UserInfo? = null
)
