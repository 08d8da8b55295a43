/*
 * Represents a parameterized type built from a raw class, an optional owner type and a list of
 * type arguments. Equality against any ParameterizedType compares raw type, owner and the
 * arguments element by element. The hash combines the same three parts with XOR, so equal objects
 * hash alike. The type name renders the owner and raw class, followed by the arguments in angle
 * brackets.
 */
package reflect.types

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Arrays

class ParameterizedTypeImpl : ParameterizedType, Type {
    private val rawType: Class<*>
    private val ownerType: Type?
    private val typedArguments: Array<Type>

    constructor(rawType: Class<*>, ownerType: Type?, args: ArrayList<Type>) {
        this.rawType = rawType
        this.ownerType = ownerType
        // Copies the list into a new array, so later changes to the caller's list do not affect
        // this type.
        this.typedArguments = args.toTypedArray()
    }

    override fun getActualTypeArguments(): Array<Type> = typedArguments

    override fun getOwnerType(): Type? = ownerType

    override fun getRawType(): Type = rawType

    override fun equals(other: Any?): Boolean {
        if (other is ParameterizedType) {
            // Arrays.equals compares the arguments in order, so a different argument order makes
            // the types unequal.
            return this.rawType == (other as? ParameterizedType)?.rawType && this.ownerType == (other as? ParameterizedType)?.ownerType && Arrays.equals(
                typedArguments,
                (other as? ParameterizedType)?.actualTypeArguments
            )
        }
        return false
    }

    override fun getTypeName(): String {
        val sb = StringBuilder()
        val raw = rawType
        val owner = ownerType
        // With an owner, the name is the owner's string, then "$", then the raw class's simple
        // name. Without one, the raw class is rendered in full.
        if (owner != null) {
            sb.append(typeToString(owner)).append("\$").append(raw.simpleName)
        } else {
            sb.append(typeToString(raw))
        }
        val typeArguments = typedArguments
        // An empty argument array adds no angle brackets. With no limit given to joinTo, every
        // argument is listed and "..." is never used.
        if (typeArguments.size != 0) {
            typeArguments.joinTo(
                sb,
                ", ",
                "<",
                ">",
                truncated = "...",
                transform = TypeToStringFunction
            )
        }
        return sb.toString()
    }

    override fun hashCode(): Int {
        // A null owner contributes 0 to the XOR.
        return (rawType.hashCode()
                xor (ownerType?.hashCode() ?: 0)
                xor Arrays.hashCode(typedArguments))
    }

    override fun toString(): String {
        return typeName
    }
}
