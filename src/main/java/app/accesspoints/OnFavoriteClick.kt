/*
 * Carries the id of the access point whose favorite control was tapped.
 */
package app.accesspoints

data class OnFavoriteClick(val accessPointId: String) : AccessPointsAction()
