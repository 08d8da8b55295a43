package refresh

import outcomes.Outcome

/** A view model whose [operation] i0_2 case 21 runs in its scope (after a preference toggle) and waits for. */
interface RefreshViewModel {
    val operation: RefreshOperation
}

/** The refresh a [RefreshViewModel] runs. */
fun interface RefreshOperation {
    suspend fun execute(): Outcome
}
