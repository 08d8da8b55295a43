@file:JvmName("OrganizationNameNavigation")

package organization

import androidx.navigation.NavController

/** Opens the organisation short-name screen (enter_organization_route/{loginToGov}). */
fun NavController.navigateToEnterOrganizationNameScreen(loginToGov: Boolean) {
    navigate("enter_organization_route/$loginToGov")
}
