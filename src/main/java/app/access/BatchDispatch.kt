/*
 * Walks the step array once, in order, and sends each step, based on its ordinal, to one of two
 * StoreHost dispatch calls with the host and the output sink.
 */
package app.access

internal class BatchDispatch(
    private val items: Array<StepKind>,
    private val host: StoreHost,
    private val outputSink: FlowSink,
) {
    suspend fun run() {
        var pending = 0
        var index = 0
        val count = items.size
        var owner = host
        var sink = outputSink
        while (index < count) {
            val step = items[index]
            // Pending always equals index, so a step at index 2 is passed 2 no matter which kinds
            // came before it; ordinal 0 only advances the counter.
            val next = pending + 1
            when (step.ordinal) {
                0 -> Unit
                1 -> StoreHost.dispatchOne(owner, sink, pending)
                2 -> StoreHost.dispatchTwo(owner, sink, pending)
                else -> throw NoWhenBranchMatchedException()
            }
            pending = next
            index++
        }
    }
}
