package shallowlink

import androidx.navigation.NavController

object ImageResourceLoader {
    /** Goes back one screen: pops the top entry of the back stack. */
    @JvmStatic
    fun navigateBack(navController: NavController) {
        navController.popBackStack()
    }
}
