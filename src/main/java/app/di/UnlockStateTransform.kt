package app.di

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import session.UnitHolder

/**
 * The catch block of BleUnlockStateHolder's unlock state (kind 0): when the active credentials
 * can't be read, nobody counts as signed in. The screens read the state as a UserOrgState, so the
 * value emitted here is one too.
 */
class UnlockStateTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        collector.emit(UnitHolder)
    }
}
