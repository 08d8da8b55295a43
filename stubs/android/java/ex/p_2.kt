// Stand-in for a library predicate under its R8 name (app.ui.ActionHandler variant 16).
package ex

class p_2(private val predicate: (Any?) -> Boolean) {
    fun test(value: Any?): Boolean = predicate(value)
}
