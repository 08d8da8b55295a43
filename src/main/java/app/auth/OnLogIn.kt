/*
 * Login event carrying email, organization short name, entity id, magic token and shard.
 */
package app.auth

data class OnLogIn(
    val email: String,
    val organizationShortName: String,
    val entityId: String,
    val magicToken: String,
    val shardName: String
) : MagicLinkLoginEvent()
