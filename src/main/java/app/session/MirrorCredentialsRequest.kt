package app.session

/**
 * The credentials of a signed-in user that the session sync stores.
 */
typealias MirrorCredentialsRequest = app.serializers.UserInfo
