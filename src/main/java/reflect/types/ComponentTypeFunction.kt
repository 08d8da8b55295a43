/*
 * Function object returning a class's component type, or null for non-array classes.
 */
package reflect.types

object ComponentTypeFunction : (Class<*>) -> Class<*>? {
    override fun invoke(type: Class<*>): Class<*>? = type.componentType
}
