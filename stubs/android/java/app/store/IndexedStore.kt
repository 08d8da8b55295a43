// Stand-in for a library's internal store of values by index, with its initial capacity.
package app.store

class IndexedStore(initialCapacity: Int) {
    @JvmField val values: ArrayList<Any?> = ArrayList(initialCapacity)
}
