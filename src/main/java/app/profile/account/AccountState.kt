package app.profile.account

import app.strings.AlertMessage

/**
 * The linked-account part of the profile screen: two texts and whether the part is shown.
 */
data class AccountState(
    val title: AlertMessage,
    val text: AlertMessage,
    val show: Boolean,
)
