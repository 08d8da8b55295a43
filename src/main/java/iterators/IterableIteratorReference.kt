/*
 * Function reference to Iterable's iterator member with one argument; invoke casts that argument
 * to Iterable and returns its iterator, failing for any other receiver.
 */
package iterators

class IterableIteratorReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.o_2(arity, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        return (receiver as Iterable<*>).iterator()
    }

    companion object {
        /**
         * Single shared instance with arity one and flags zero.
         */
        @JvmField
        val ITERATOR = IterableIteratorReference(1, Iterable::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0)
    }
}
