/*
 * Carries a new device location to the access point screen as an action.
 */
package app.accesspoints

import android.location.Location

data class OnLocationUpdate(val location: Location) : AccessPointsAction()
