package app.session

import app.sync.MirrorValidateRequest

/**
 * A session sync after a refresh trigger, with other users' sessions on the same shard
 * (IdentityRefreshScheduler).
 */
object SharedSession : MirrorValidateRequest

/**
 * A session sync after a refresh trigger, with no other user's session on the shard.
 */
object SingleSession : MirrorValidateRequest
