/*
 * Function object wrapping typeToString so it can serve as a transform argument.
 */
package reflect.types

import java.lang.reflect.Type

object TypeToStringFunction : (Type) -> String {
    override fun invoke(type: Type): String = typeToString(type)
}
