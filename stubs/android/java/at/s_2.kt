// Stand-in for Ktor's Headers: get(name) is the first value under name (case ignored), or null.
package at

class s_2(private val values: Map<String, String>) {
    fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value
}
