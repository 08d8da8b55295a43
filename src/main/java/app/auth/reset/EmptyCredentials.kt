package app.auth.reset

/** What RedeemSuspend emits when the redirect brought no magic code or no shard. */
object EmptyCredentials

/** What LoginResultSuspend emits when the redirect brought no support-token code or no shard. */
object EmptySupportToken
