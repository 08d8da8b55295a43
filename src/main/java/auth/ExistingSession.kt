package auth

import app.sync.MirrorValidateRequest

/** A session already stored on the device, taken up again (app.auth.reset.resolveUserOrThrow). */
object ExistingSession : MirrorValidateRequest
