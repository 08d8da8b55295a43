// Stand-in for the logger of Ktor's HttpTimeout plugin (a).
package js

object g0_2 {
    @JvmField val a: ty.a_2 = ty.a_2("io.ktor.client.plugins.HttpTimeout")
}
