/*
 * Reads a set inside the sink's immediate transaction and resolves any source handed to the
 * callback through the host's ensureState.
 */
package app.access

import android.database.SQLException
import app.rx.ReactiveSource

internal class DataStoreFetch(
    private val owner: StoreHost,
) {
    suspend fun fetchState(source: ReactiveSource): Any? {
        return owner.ensureState(source)
    }

    suspend fun fetchSet(flow: FlowSink): Set<*> {
        // An enabled flow skips the transaction entirely and returns an empty set.
        if (flow.isEnabled()) {
            return emptySet<Any?>()
        }
        // A failed read inside the immediate transaction yields an empty set.
        return try {
            // Only SQLException is caught here, so a result that is not a Set fails with
            // ClassCastException.
            flow.getKeyData(TransactionType.IMMEDIATE) { source -> fetchState(source) } as Set<*>
        } catch (e: SQLException) {
            emptySet<Any?>()
        }
    }
}
