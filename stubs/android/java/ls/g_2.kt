// Stand-in for a Ktor client plugin's request hook: a(builder, body, continuation) gives the replacement body, or null.
package ls

import kotlin.coroutines.Continuation

fun interface g_2 {
    fun a(builder: Any?, body: Any?, continuation: Continuation<Any?>): Any?
}
