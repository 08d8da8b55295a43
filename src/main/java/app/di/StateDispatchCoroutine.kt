/*
 * Sends an event on the producer's channel, suspending while it is full.
 */
package app.di

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<FlowEvent>.dispatchEvent(event: FlowEvent) {
    send(event)
}
