@file:JvmName("GovEmailNavigation")

package login

import androidx.navigation.NavController

/** Opens the government enter-email screen (enter_gov_email_route). */
fun NavController.navigateToEnterGovEmailScreen() {
    navigate("enter_gov_email_route")
}
