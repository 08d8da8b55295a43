// Stand-in for the logger of Ktor's request-lifecycle plugin (a).
package js

object y_2 {
    @JvmField val a: ty.a_2 = ty.a_2("io.ktor.client.plugins.HttpRequestLifecycle")
}
