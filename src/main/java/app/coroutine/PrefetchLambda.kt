/*
 * Starts a call to target.c as a coroutine body and tracks its progress in label. invoke never
 * runs the receiver itself: create copies target and kind into a new instance whose label is 0,
 * and invokeSuspend runs on that copy. Kind 0 passes Default and kind 1 passes UserInput. Kind 2
 * first checks target.b and, if it returns true, calls target.a instead of c.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import androidx.compose.foundation.MutatePriority
import app.ui3.w5_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import support.Logger2

// Runs an action on the target with the mutate priority chosen by `kind`.
class PrefetchLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first step and 1 once target.c has been called. It is set before the call so
     * that a resumed invokeSuspend takes the state-1 branch. Any other value leads to Logger2.fail
     * and a null result.
     */
    @JvmField var label: Int = 0
    @JvmField val kind: Int
    @JvmField val target: w5_2

    constructor(target: w5_2, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * value is ignored. The new instance shares target and kind and starts at label 0, so every
     * invoke runs the body from the beginning.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> PrefetchLambda(target, completion as Continuation<Any?>, 0)
            1 -> PrefetchLambda(target, completion as Continuation<Any?>, 1)
            else -> PrefetchLambda(target, completion as Continuation<Any?>, 2)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<*>
        return when (kind) {
            0 -> (create(p1, continuation) as PrefetchLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, continuation) as PrefetchLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1, continuation) as PrefetchLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val state = label
                // Resume path: result carries the outcome of target.c. throwOnFailure rethrows a
                // failure; otherwise the body ends with Unit.
                if (state != 0) {
                    if (state != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    val priority = MutatePriority.Default
                    val outcome = target.c(priority, this)
                    val suspended = COROUTINE_SUSPENDED
                    // When c suspends, COROUTINE_SUSPENDED is returned and this instance resumes
                    // later at label 1. Any other result means c has finished, and Unit is
                    // returned at once.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    val outcome = target.c(MutatePriority.UserInput, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val sheet = target
                    // When b returns true, a runs synchronously, label stays 0, and Unit is
                    // returned without suspending. Otherwise this branch behaves like kind 0.
                    if (sheet.b()) {
                        sheet.a()
                    } else {
                        label = 1
                        val outcome = sheet.c(MutatePriority.Default, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
        }
    }
}
