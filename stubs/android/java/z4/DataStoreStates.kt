// Stand-in for DataStore's internal DataStoreImpl and its private state types (State, UnInitialized, Data,
// ReadException, Final, Message.Update, the in-memory cache, the update lock): the members that AsyncTaskCoroutine
// and DataStoreStateHolder use. Data is kept in memory; nothing is written to a file.
package z4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** A DataStore state; [a] is its version. */
abstract class a1_2(@JvmField val a: Int)

/** No value read yet. */
class b1_2 private constructor() : a1_2(-1) {
    companion object {
        @JvmField
        val b = b1_2()
    }
}

/** A value [b] read or written at version [a]. */
class c_2(@JvmField val b: Any?, version: Int) : a1_2(version)

/** The read failed with [b]; a later read may succeed. */
class r0_2(@JvmField val b: Throwable, version: Int) : a1_2(version)

/** The store is closed for good with [b]. */
class g0_2(@JvmField val b: Throwable) : a1_2(Int.MAX_VALUE)

/** A state the store never reaches. */
class q0_2 : a1_2(Int.MAX_VALUE)

/** An update request: transform [d] run in caller context [a], seen with state [c], answered on [b]. */
class i0_2(
    @JvmField val d: suspend (Any?) -> Any?,
    @JvmField val b: CompletableDeferred<Any?>,
    @JvmField val c: a1_2?,
    @JvmField val a: CoroutineContext,
)

/** The store: [h] holds the current state; [h] () is the lock updates run under. */
class y_2(private val initialValue: Any?) {
    @JvmField
    val h = Cache()

    private val lock = Lock()

    fun h(): Lock = lock

    /** The first commit's cache of the store's state (app.access.DataStoreStateHolder). */
    class Cache {
        private val holder = app.access.DataStoreStateHolder()

        var current: a1_2
            get() = holder.getState()
            set(value) = holder.updateState(value)

        fun b(): a1_2 = current
    }

    class Lock {
        private val mutex = Mutex()

        suspend fun b(block: suspend () -> Any?): Any? = mutex.withLock { block() }
    }

    companion object {
        /** Reads the value in: a store that holds no value yet starts from its initial value. */
        @JvmStatic
        fun e(impl: y_2) {
            val state = impl.h.b()
            if (state !is c_2 && state !is g0_2) {
                impl.h.current = c_2(impl.initialValue, 0)
            }
        }

        /** Runs one update under the lock and answers it with the new value or the failure. */
        @JvmStatic
        suspend fun c(impl: y_2, request: i0_2) {
            request.b.completeWith(runCatching {
                e(impl)
                impl.h().b(v_2(impl, request.d, request.a, null))
            })
        }
    }
}

/** Transforms the current value in [callerContext] and keeps the result when it differs. */
class v_2(
    private val impl: y_2,
    private val transform: suspend (Any?) -> Any?,
    private val callerContext: CoroutineContext,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val current = impl.h.b() as c_2
        val newValue = withContext(callerContext) { transform(current.b) }
        if (current.b != newValue) {
            impl.h.current = c_2(newValue, current.a + 1)
        }
        return newValue
    }
}
