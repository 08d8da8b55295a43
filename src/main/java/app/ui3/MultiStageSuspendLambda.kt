/*
 * Runs one of nine suspend bodies chosen by kind, and each body casts the three captured values to
 * the types it needs, so a kind paired with the wrong values fails with a ClassCastException when
 * invoked. Kind 0 runs a task for its owner, while kinds 1 and the else branch update an anchored
 * or swipe state and start a block. Kinds 2 and 3 return the result of postCookie or execute.
 * Kinds 4 to 7 pass a key and a list to a store and return Unit.
 */
package app.ui3

import anchors.AnchorSnapshot
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.g_2
import androidx.compose.material3.internal.a_2
import client.ApiClients
import data.ListMerger
import data.ListStore
import drag.AnchoredState
import gestures.SwipeBlock
import kotlinx.coroutines.withTimeout
import payload.CookieBody
import records.RecordStore
import request.RequestSpec
import restart.Restartable
import storage.EntryStore
import swipe.SwipeAnchorInputs
import swipe.SwipeState
import transport.RequestExecutor

/** Runs one of several suspend bodies over three captured values; [kind] picks the body. */
class MultiStageSuspendLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : suspend () -> Any? {

    /**
     * Fixes kind to 3, so invoke passes spec and block to executor.execute and returns its result.
     */
    constructor(
        executor: RequestExecutor,
        spec: RequestSpec,
        block: suspend (Any?) -> Any?,
    ) : this(executor, spec, block, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val priority = third as MutatePriority
                val task = second as SuspendTaskLambda
                val owner = first as SuspendTaskOwner
                try {
                    if (owner.isPersistent) {
                        task()
                    } else {
                        // Without persistence the task is given up after 1.5 seconds.
                        withTimeout(1500L) { task() }
                    }
                } finally {
                    // The finally block runs on success, failure and timeout alike; owner.dismiss
                    // is skipped only for PreventUserInput, so with any other priority the owner
                    // is dismissed even after a TimeoutCancellationException.
                    if (priority != MutatePriority.PreventUserInput) {
                        owner.dismiss()
                    }
                }
                return Unit
            }
            1 -> {
                val state = first as AnchoredState
                // The target is updated before a_2.a runs the block built from third.
                state.updateTarget(second)
                a_2.a(
                    AnchorSnapshot(state, 4),
                    g_2(third as suspend (Any?, Any?, Any?) -> Any?, state, null, 5),
                )
                return Unit
            }
            2 -> {
                // The path is second followed by "/cookie", so a base of "api" becomes
                // "api/cookie"; the header map goes in as the first argument.
                return ApiClients.service.postCookie(
                    first as Map<String, String>,
                    (second as String) + "/cookie",
                    CookieBody(third as String),
                )
            }
            3 -> {
                return (first as RequestExecutor).execute(
                    second as RequestSpec,
                    third as suspend (Any?) -> Any?,
                )
            }
            4 -> {
                (first as ListMerger).merge(second as List<*>, third as List<*>)
                return Unit
            }
            5 -> {
                (first as ListStore).store(second as String, third as ArrayList<*>)
                return Unit
            }
            6 -> {
                (first as EntryStore).store(second as String, third as ArrayList<*>)
                return Unit
            }
            7 -> {
                (first as RecordStore).store(second as String, third as List<*>)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 7 lands here, negatives included; dragTarget is set
                // before Restartable.run starts the swipe block.
                val state = first as SwipeState
                state.dragTarget.value = second
                Restartable.run(
                    SwipeAnchorInputs(state, 4),
                    SwipeBlock(third as suspend (Any?, Any?, Any?) -> Any?, state, null, 5),
                )
                return Unit
            }
        }
    }
}
