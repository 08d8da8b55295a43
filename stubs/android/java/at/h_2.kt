// Stand-in for Ktor's concurrent Attributes: d(key) is the value stored under key, or null.
package at

import java.util.concurrent.ConcurrentHashMap

class h_2 : b_2() {
    private val map = ConcurrentHashMap<a_2, Any>()

    fun d(key: a_2): Any? = map[key]
}
