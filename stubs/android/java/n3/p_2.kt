// Adapter for a renamed library call: Compose's TextUnitType equality (a = equals of two packed types).
package n3

object p_2 {
    @JvmStatic
    fun a(type: Long, other: Long): Boolean = type == other
}
