/*
 * Function reference to ElementSequence's iterator member with one argument; invoke casts that
 * argument to ElementSequence and returns its iterator, failing for any other receiver.
 */
package iterators

class CollectionIteratorReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.o_2(arity, owner, name, signature, flags), (Any?) -> Any? {

    companion object{
        /**
         * Single shared instance with arity one and flags zero.
         */
        @JvmField
        val ITERATOR = CollectionIteratorReference(1, ElementSequence::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0)
    }
    override fun invoke(receiver: Any?): Any? {
        return (receiver as ElementSequence<*>).iterator()
    }
}
