/*
 * Event data class that carries the name of the feature whose skip action was clicked.
 */
package app.onboarding

data class OnSkipClicked(val feature: String) : PermissionHandlerEvent()
