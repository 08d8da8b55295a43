// Adapter for a renamed library constructor: a final Ktor WebSocket frame of the given type and data
// (Frame.byType), handing on to ktor-websockets.
package io.ktor.websocket

fun l_2(frameType: FrameType, data: ByteArray): Frame = Frame.byType(true, frameType, data, false, false, false)
