/*
 * Runs each key entry through the repository's key processor one at a time, in list order, within
 * the calling coroutine.
 */
package app.e2ee

import kotlinx.coroutines.CoroutineScope

internal class KeyEntriesCoroutine(private val entries: List<KeyEntry>, private val repository: KeyRepository) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (entry in entries) {
            repository.keyProcessor.process(entry)
        }
    }
}
