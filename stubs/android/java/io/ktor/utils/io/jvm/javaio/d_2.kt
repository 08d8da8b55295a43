// Stand-in for the lazily made logger of Ktor's blocking stream adapter (a).
package io.ktor.utils.io.jvm.javaio

object d_2 {
    @JvmField val a: Lazy<ty.a_2> = lazy { ty.a_2("io.ktor.utils.io.jvm.javaio.BlockingAdapter") }
}
