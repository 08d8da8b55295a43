package app.auth

/**
 * Event sent when a magic link targets the government shard and its terms are not yet
 * acknowledged: the screen asks for the acknowledgement before logging in.
 */
object OnGovLoginAcknowledgementRequired : MagicLinkLoginEvent()
