// Stand-in for a renamed library helper that takes the handlers looked up for a raised event; the event's value is
// not passed to it here, so there is nothing to hand them.
package k9

object x_2 {
    @JvmStatic
    fun s(handlers: Any?) {
    }
}
