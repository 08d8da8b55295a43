/*
 * Event data class that carries the name of the feature whose enable action was clicked.
 */
package app.onboarding

data class OnEnableClicked(val feature: String) : PermissionHandlerEvent()
