// Stand-in for kotlin-reflect's internal signature helper: a type name between a prefix and a
// suffix.
package app.textutil

object StringJoins {
    @JvmStatic
    fun wrap(suffix: Char, prefix: String, value: String): String = prefix + value + suffix
}
