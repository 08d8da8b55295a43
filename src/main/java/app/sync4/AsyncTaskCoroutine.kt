/*
 * Packs several unrelated suspend blocks into one function type, with the body picked by a case
 * index fixed at construction. Each constructor fills the bound and captured slots in its own
 * order. Each case casts those slots and the receiver to the types it needs, so a wrong pairing of
 * index and arguments fails with a ClassCastException when invoked, not when built. Several cases
 * emit their outcome to a FlowCollector passed as the receiver. Case 8 feeds channel messages to
 * another instance of this class.
 */
package app.sync4

import android.app.Activity
import com.meltelin.android.library.common.network.exceptions.LoginRequiredException
import com.meltelin.passapp.network.PublicKeysResponse
import app.widget.compat.z0_2
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import state.KeyStoreReady
import app.result.ThrowableErrorResult
import app.result.KeysSuccessResult
import app.sync3.BleKeyRegistrar
import repository.UserProfileRepository
import tasks.KeyStoreTask
import z4.a1_2
import z4.b1_2

/**
 * Suspend block whose work is chosen by [caseIndex]; [bound] and [captured] hold the values it works on.
 */
class AsyncTaskCoroutine private constructor(
    private val caseIndex: Int,
    private val bound: Any?,
    private val captured: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Always selects case 6, which calls block with the b field of data.
     */
    constructor(block: suspend (Any?) -> Any?, data: z4.c_2) : this(6, block, data)

    /**
     * The argument order differs from the primary constructor: first becomes bound and second
     * becomes captured.
     */
    constructor(first: Any?, second: Any?, caseIndex: Int) : this(caseIndex, first, second)

    /**
     * Leaves bound null; of the cases, only 0, 1, 2, 4, 7 and 8 read captured alone.
     */
    constructor(captured: Any?, caseIndex: Int) : this(caseIndex, null, captured)

    /** Runs the block; [receiver] is used by the blocks that take one. */
    override suspend fun invoke(receiver: Any?): Any? {
        // Cases 5 and 6 return the value of their last call, and case 5 can also return null;
        // every other path returns Unit.
        return when (caseIndex) {
            0 -> {
                // Runs the key store task on the store's dispatcher, then reports readiness.
                val collector = receiver as FlowCollector<Any?>
                val keyStore = (captured as DeviceSyncHolder).client as UserProfileRepository
                // withContext suspends until KeyStoreTask finishes, so KeyStoreReady is emitted
                // only after the task completes, and an exception from it skips the emit.
                withContext(keyStore.dispatcher, KeyStoreTask(keyStore, null, 2))
                collector.emit(KeyStoreReady)
                Unit
            }
            // Cases 1 and 2 differ only in the BleKeyRegistrar mode, 0 (BLE) here and 1 (NFC)
            // below.
            1 -> {
                val loader = captured as ServiceSyncHolder
                val collector = receiver as FlowCollector<Any?>
                val session = loader.cache.fetchShard()
                // With no stored session, this emits the login-required error and returns before
                // the repository is used.
                if (session == null) {
                    collector.emit(ThrowableErrorResult(LoginRequiredException()))
                    return Unit
                }
                val repository = loader.client
                // Registration runs in the repository's scope context, and its response is wrapped
                // in KeysSuccessResult.
                val response = withContext(repository.scope) {
                    BleKeyRegistrar(repository, session.userId.value, session.organizationId.value, 0).register()
                }
                collector.emit(KeysSuccessResult(response))
                Unit
            }
            2 -> {
                val loader = captured as ServiceSyncHolder
                val collector = receiver as FlowCollector<Any?>
                val session = loader.cache.fetchShard()
                if (session == null) {
                    collector.emit(ThrowableErrorResult(LoginRequiredException()))
                    return Unit
                }
                val repository = loader.client
                val response = withContext(repository.scope) {
                    BleKeyRegistrar(repository, session.userId.value, session.organizationId.value, 1).register()
                }
                collector.emit(KeysSuccessResult(response))
                Unit
            }
            3 -> {
                // A fresh list is made on each invocation, so nothing carries over between calls.
                val list = ArrayList<Any?>()
                (bound as z.i_2).a().collect(b1.g_2(list, 15, captured as z0_2))
                Unit
            }
            4 -> {
                xp.a_2.g(captured as List<*>, receiver as z4.j)
                Unit
            }
            5 -> {
                val impl = bound as z4.y_2
                val request = captured as z4.i0_2
                val state: a1_2 = impl.h.b()
                // A z4.c_2 state hands the request straight to impl.h().b, skipping the checks
                // below.
                if (state is z4.c_2) {
                    return impl.h().b(z4.v_2(impl, request.d, request.a, null))
                }
                // States other than r0_2 and b1_2 never reach the request: g0_2 rethrows its
                // stored throwable, and q0_2 throws IllegalStateException.
                if (state !is z4.r0_2 && state !is b1_2) {
                    if (state is z4.g0_2) {
                        throw state.b
                    }
                    if (state is z4.q0_2) {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    } else {
                        kx.i_2.n()
                    }
                    return null
                }
                // This is a reference comparison; any state that is not the exact object in
                // request.c is cast to r0_2 and its b is rethrown.
                if (state !== request.c) {
                    throw (state as z4.r0_2).b
                }
                z4.y_2.e(impl)
                impl.h().b(z4.v_2(impl, request.d, request.a, null))
            }
            6 -> {
                val block = bound as suspend (Any?) -> Any?
                block((captured as z4.c_2).b)
            }
            7 -> {
                z4.y_2.c(captured as z4.y_2, receiver as z4.i0_2)
                Unit
            }
            8 -> {
                // Consumes queued messages until the pending count drops to zero.
                val actor = captured as dj.t_2
                val remaining = (actor.S as y9.i_2).a as AtomicInteger
                // The loop decrements before testing, so a starting count of zero would never
                // reach zero; the check throws IllegalStateException first.
                check(remaining.get() > 0)
                do {
                    (actor.P as CoroutineScope).coroutineContext.ensureActive()
                    val consumer = actor.Q as AsyncTaskCoroutine
                    // receive suspends until a message arrives, and ensureActive above ends the
                    // loop with CancellationException once the scope is cancelled.
                    val message = (actor.R as ReceiveChannel<Any?>).receive()
                    consumer(message)
                } while (remaining.decrementAndGet() != 0)
                Unit
            }
            else -> {
                // Any index outside 0 to 8 lands here.
                val adapter = bound as z8.b_2
                val activity = captured as Activity
                val layoutChanges = androidx.window.layout.c0_2(adapter.a, activity, null, 0)
                // collect returns only when the wrapped layout-change flow completes, so this case
                // suspends for as long as that flow stays active.
                uw.n_2.k(d1.k0_2(fo.y_2(layoutChanges), 8, adapter)).collect(ap.f0_2(16, adapter))
                Unit
            }
        }
    }
}
