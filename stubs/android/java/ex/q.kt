// Stand-in for a library's field accessor under its R8 name (app.ui.ActionHandler variants 13, 15, 19 and 20 are its
// bound references): a() reads the field of an object, O maps values to names.
package ex

open class q(private val read: (Any?) -> Any?) {
    @JvmField
    val O: MutableMap<Any?, Any?> = HashMap()

    fun a(obj: Any?): Any? = read(obj)

    private var write: ((Any?, Any?) -> Unit)? = null

    /** An accessor that can also set the field (write). */
    constructor(read: (Any?) -> Any?, write: (Any?, Any?) -> Unit) : this(read) {
        this.write = write
    }

    /**
     * trySetWithoutReassigning: an unset field takes value (null back); a field already holding another value keeps it and
     * gives it back.
     */
    fun k(obj: Any?, value: Any?): Any? {
        val current = a(obj)
        if (current == null) {
            write?.invoke(obj, value)
            return null
        }
        return if (current == value) null else current
    }
}
