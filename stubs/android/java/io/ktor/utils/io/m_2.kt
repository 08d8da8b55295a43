// Adapter for a renamed library class: Ktor's ByteReadChannel (a writer job's channel).
package io.ktor.utils.io

typealias m_2 = ByteReadChannel
