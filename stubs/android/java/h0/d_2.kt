// Stand-in for Compose foundation's bounds provider of a bring-into-view request (R8 name): the child's bounds in the
// container as the node last knew them, or null once the child's coordinates are detached.
package h0

class d_2(private val node: f_2, private val coordinates: q2.g1_2, @Suppress("UNUSED_PARAMETER") rect: Any?) : () -> Any? {
    override fun invoke(): Any? = if (coordinates.isAttached) node.L else null
}
