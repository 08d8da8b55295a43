// Adapter for a renamed library class: Ktor's WebSocket FrameType.
package io.ktor.websocket

typealias p_2 = FrameType
