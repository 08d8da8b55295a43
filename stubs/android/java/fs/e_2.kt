// Stand-in for Ktor's request of a call (HttpRequest, and the delegating copy a call wrapper builds over the original):
// attributes come from the original request when there is one.
package fs

class e_2(@JvmField val call: b_2, @JvmField val origin: e_2?, @JvmField val kind: Int) {
    @JvmField val attributes: at.b_2 = origin?.attributes ?: at.h_2()
}
