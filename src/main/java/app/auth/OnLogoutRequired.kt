/*
 * Login-screen event that carries only a shard name.
 */
package app.auth

data class OnLogoutRequired(val shardName: String) : MagicLinkLoginEvent()
