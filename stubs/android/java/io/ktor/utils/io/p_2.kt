// Adapter for a renamed library class: Ktor's ByteReadChannel.
package io.ktor.utils.io

typealias p_2 = ByteReadChannel
