package app.coroutine

import app.database.entities.EngineeringAccessEmailsDatabaseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over upstream whose values are turned into another value by kind. Kind 7 (CommandHandler's
 * observeEngineeringAccess): whether the engineering-access email list holds arg.
 */
class k0_2(private val upstream: Flow<*>, private val kind: Int, private val arg: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                7 -> collector.emit((value as List<*>).any { (it as EngineeringAccessEmailsDatabaseModel).email == arg })
            }
        }
    }
}
