// Stand-in for a library's field accessor under its R8 name (app.ui.ActionHandler variants 13, 15, 19 and 20 are its
// bound references): a() reads the field of an object, O maps values to names.
package ex

open class q(private val read: (Any?) -> Any?) {
    @JvmField
    val O: MutableMap<Any?, Any?> = HashMap()

    fun a(obj: Any?): Any? = read(obj)
}
