// Stand-in for WorkManager's internal StartStopTokens (its token map is private): one token per
// generational work id, handed out, looked up and removed by id or by work spec id.
package app.tokens

import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId

class TokenRegistry {
    @JvmField val tokens: MutableMap<WorkGenerationalId, StartStopToken> = LinkedHashMap()

    fun tokenFor(id: WorkGenerationalId): StartStopToken = tokens.getOrPut(id) { StartStopToken(id) }

    fun remove(id: WorkGenerationalId): StartStopToken? = tokens.remove(id)

    fun removeAll(workSpecId: String): List<StartStopToken> {
        val removed = tokens.filterKeys { it.workSpecId == workSpecId }
        removed.keys.forEach { tokens.remove(it) }
        return removed.values.toList()
    }
}
