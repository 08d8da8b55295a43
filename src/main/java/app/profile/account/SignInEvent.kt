package app.profile.account

/**
 * The one-off events the profile screen's view model sends to the screen on its events flow.
 */
interface SignInEvent
