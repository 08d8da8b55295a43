package app.background

/**
 * A permission the intercoms need that the user hasn't granted (the intercoms screen's header
 * lists them): the microphone for talking in a call, notifications for the ringing call.
 */
enum class IntercomPermission {
    MICROPHONE,
    NOTIFICATIONS,
}
