// Stand-in for a library's internal keyed registry: items are registered under the key that a
// resolver gives them.
package app.registry

/** An item that can be registered. */
interface RegisteredItem

/** Gives an item's key. */
fun interface KeyResolver {
    fun keyOf(item: RegisteredItem): Any
}

/** Takes registered items. */
interface ItemSink {
    fun register(item: RegisteredItem)
}
