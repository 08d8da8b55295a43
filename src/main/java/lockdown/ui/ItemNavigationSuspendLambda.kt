/*
 * Runs one of three pager moves as a two-argument suspend lambda, chosen by `caseId`: case 0
 * animates `state` to the previous page, case 1 to the next page, and any other id runs
 * `PagerStateBase.scroll` with a fresh `ScrollLambda`. `invoke` never runs the receiver itself; it
 * asks `create` for a new instance with the same `state` and `caseId`, then starts that instance
 * with `invokeSuspend(Unit)`. Each branch is a two-step state machine on `label`. Step 0 sets
 * `label` to 1 and then makes the suspending call, passing `this` as the continuation. If that
 * call suspends, the resumed run enters step 1, which only finishes with `Unit`.
 */
package lockdown.ui

import androidx.compose.foundation.k1_2
import continuation.Continuation
import coroutineimpl.SuspendLambda
import coroutines.CoroutineJob
import intrinsics.CoroutineSingletons
import preconditions.Preconditions
import scrolling.ScrollLambda

/**
 * `caseId` never changes after construction, so every resumption of one instance stays in the same
 * branch of `invokeSuspend`.
 */
class ItemNavigationSuspendLambda(
    val state: Lockdown,
    completion: Continuation<*>?,
    val caseId: Int,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * State-machine position: 0 until the first run of `invokeSuspend`, then 1. Any other value
     * sends the run into the failure branch.
     */
    var label: Int = 0

    /**
     * Copies `caseId` for 0 and 1 and maps every other id to 2. For example, `caseId` 7 yields an
     * instance with id 2, which behaves the same because `invokeSuspend` sends all ids other than
     * 0 and 1 to its last branch.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return when (caseId) {
            0 -> ItemNavigationSuspendLambda(state, completion, 0)
            1 -> ItemNavigationSuspendLambda(state, completion, 1)
            else -> ItemNavigationSuspendLambda(state, completion, 2)
        }
    }

    /**
     * `p1` must be a `CoroutineJob` and `p2` a `Continuation`, or the casts throw. Each call
     * builds a new instance, so `label` starts at 0 even when this object has already run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineJob
        val completion = p2 as Continuation<*>
        return when (caseId) {
            0 -> (create(scope, completion) as ItemNavigationSuspendLambda).invokeSuspend(Unit)

            1 -> (create(scope, completion) as ItemNavigationSuspendLambda).invokeSuspend(Unit)

            else -> (create(scope, completion) as ItemNavigationSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (caseId) {
            // Previous page, if there is one
            0 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)

                        // Set before the suspending call. When the animation resumes this
                        // continuation, `invokeSuspend` enters step 1 and does not start a second
                        // animation.
                        label = 1

                        val threshold = PagerSnapDefaults.positionThreshold
                        // Bounds guard: on page 0 the target would be -1, so nothing animates and
                        // the lambda completes at once with `Unit`.
                        if (state.currentPage() - 1 >= 0) {
                            // If `animateToPage` finishes without suspending, control falls
                            // through to `Unit`. Only the suspension marker is passed back up.
                            if (PagerStateBase.animateToPage(state, state.currentPage() - 1, this) ===
                                CoroutineSingletons.COROUTINE_SUSPENDED
                            ) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                        }

                        Unit
                    }

                    // Resumed after the page animation suspended, so the move has already been
                    // issued and only completion remains.
                    1 -> {
                        kotlin.a_2.c(result)
                        Unit
                    }

                    else -> {
                        // Reached only if `label` holds neither 0 nor 1.
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Next page, if there is one
            1 -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)

                        label = 1

                        val threshold = PagerSnapDefaults.positionThreshold
                        // Upper bounds guard: with `pageCount()` 5 and current page 4, the target
                        // 5 is not below 5, so the lambda completes without moving.
                        if (state.currentPage() + 1 < state.pageCount()) {
                            if (PagerStateBase.animateToPage(state, state.currentPage() + 1, this) ===
                                CoroutineSingletons.COROUTINE_SUSPENDED
                            ) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED
                            }
                        }

                        Unit
                    }

                    1 -> {
                        kotlin.a_2.c(result)
                        Unit
                    }

                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            else -> {
                when (label) {
                    0 -> {
                        kotlin.a_2.c(result)

                        label = 1

                        // Unlike the page cases, this branch has no bounds check: `scroll` is
                        // always called, with a new `ScrollLambda` built on each first step.
                        val animationSpec = ScrollLambda(2, null, 1)
                        if (PagerStateBase.scroll(state, k1_2.Default, animationSpec, this) ===
                            CoroutineSingletons.COROUTINE_SUSPENDED
                        ) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                        Unit
                    }

                    1 -> {
                        kotlin.a_2.c(result)
                        Unit
                    }

                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
