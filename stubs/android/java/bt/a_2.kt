// Stand-in for Ktor's internal CopyOnWriteHashMap: a(key) is the value stored under key, or null.
package bt

import java.util.concurrent.ConcurrentHashMap

class a_2 {
    private val map = ConcurrentHashMap<Any, Any>()

    fun a(key: Any): Any? = map[key]
}
