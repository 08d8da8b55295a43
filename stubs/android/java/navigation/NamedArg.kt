// Adapter: navigation.NamedArg is androidx.navigation.NamedNavArgument (navArgument(name) {...}).
package navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

class NamedArg(val name: String, val entry: Entry) {
    /** The library's named argument with the same type, nullability and default. */
    fun toNamedNavArgument(): NamedNavArgument {
        val argument = entry.argument
        return navArgument(name) {
            type = argument.type
            nullable = argument.isNullable
            if (argument.isDefaultValuePresent) {
                defaultValue = argument.defaultValue
            }
        }
    }
}
