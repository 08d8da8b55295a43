// Adapter for a renamed library class: Ktor's WebSocket Frame (b = its data).
package io.ktor.websocket

typealias m_2 = Frame
