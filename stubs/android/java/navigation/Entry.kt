// Adapter: navigation.Entry is androidx.navigation.NavArgument.
package navigation

import androidx.navigation.NavArgument

class Entry(val argument: NavArgument)
