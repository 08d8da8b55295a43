package reflect.types

import java.lang.reflect.Type

/** The name of a type as Java writes it in source: an array class ends in one "[]" per dimension. */
fun typeToString(type: Type): String =
    if (type is Class<*>) {
        if (type.isArray) {
            val unwrap = generateSequence(type, ComponentTypeFunction)
            unwrap.last().name + "[]".repeat(unwrap.count() - 1)
        } else {
            type.name
        }
    } else {
        type.toString()
    }
