/*
 * Returns the keys of source's map a plus holder.o() when type is 0, and for any other type the
 * keys of map b plus holder.p().
 */
package app.datadog.internal

class KeySetSupplier(
    @JvmField val source: bw.q,
    @JvmField val holder: bw.r_2,
    @JvmField val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> source.a.keys + holder.o()
            else -> source.b.keys + holder.p()
        }
    }
}
