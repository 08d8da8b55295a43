/*
 * Produces one flow from two fetches: DoorsFetchFunction with 0, then with 1, each runs in turn on
 * the repository's dispatcher, and ListMergeFunction merges their latest values.
 */
package app.sync4

import app.sync3.AccessPointRepository
import app.sync3.DoorsFetchFunction
import app.sync3.ListMergeFunction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

@Suppress("LongParameterList")
internal class DualFetchCombiner @Inject internal constructor(
    private val repository: AccessPointRepository
) {

    suspend operator fun invoke(): Flow<*> = combine(
        withContext(repository.dispatcher, DoorsFetchFunction(repository, 0)),
        withContext(repository.dispatcher, DoorsFetchFunction(repository, 1)),
        ListMergeFunction()
    )
}
