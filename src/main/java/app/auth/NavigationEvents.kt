package app.auth

/** The magic-link login completed: the screen goes on to the home (products) screen. */
data object NavigateToHome

/** The magic-link login was left: the screen goes back. */
data object NavigateBack
