/*
 * Represents a generic array type over a fixed component type. Equality and hashing depend only on
 * that component, so it equals any GenericArrayType whose component type is equal.
 */
package reflect.types

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl constructor (private val componentType: Type) : GenericArrayType, Type {
    override fun getGenericComponentType(): Type = componentType

    override fun equals(other: Any?): Boolean {
        return other is GenericArrayType && this.componentType == other.genericComponentType
    }

    /**
     * The name is the component type's string with "[]" appended.
     */
    override fun getTypeName(): String = "${typeToString(componentType)}[]"

    override fun hashCode(): Int {
        return componentType.hashCode()
    }

    override fun toString(): String {
        return typeName
    }
}
