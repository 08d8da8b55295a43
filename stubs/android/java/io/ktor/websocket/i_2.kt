// Stand-in for the logger of Ktor's WebSocket pinger (a).
package io.ktor.websocket

object i_2 {
    @JvmField val a: ty.a_2 = ty.a_2("io.ktor.websocket.WebSocket")
}
