// Adapter: navigation.ArgTypes holds the androidx.navigation.NavType constants the routes use.
package navigation

import androidx.navigation.NavType

object ArgTypes {
    @JvmField
    val stringType = ArgType(NavType.StringType)

    @JvmField
    val boolType = ArgType(NavType.BoolType)
}
