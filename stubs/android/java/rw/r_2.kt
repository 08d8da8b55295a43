// Stand-in for kotlinx.coroutines' internal CompletedExceptionally: a failed completion state (a is the cause).
package rw

class r_2(@JvmField val a: Throwable, @JvmField val handled: Boolean)
