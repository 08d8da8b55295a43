// Adapter: navigation.ArgType is androidx.navigation.NavType.
package navigation

import androidx.navigation.NavType

class ArgType(val navType: NavType<*>)
