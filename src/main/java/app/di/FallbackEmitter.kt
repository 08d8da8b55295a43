/*
 * Emits exactly one fixed value into a flow collector and then completes, acting as a
 * three-argument suspend function of (collector, unused second argument, continuation). An
 * instance built with a caseIndex works as a factory: invoke creates a fresh instance with the
 * same caseIndex, hands it the collector through cl, and starts it by calling invokeSuspend with a
 * successful Unit result. invokeSuspend runs a two-state machine keyed by label, where state 0
 * emits the value chosen by caseIndex and state 1 is reached only when that emit suspended and was
 * later resumed. Because label and cl are per-instance state, each call needs its own instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.di

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import util.Logger2

// Suspend lambda taking (collector, throwable) that emits a fixed fallback value chosen by caseIndex.
class FallbackEmitter(arity: Int, completion: Continuation<Any?>?, val caseIndex: Int) :
    SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * State of the machine: 0 before the emit, 1 once the emit has been started. It is set to 1
     * before emit is called so that a resume after suspension lands in the state 1 branch. Any
     * other value reaches the logging branch.
     */
    var label: Int = 0
    /**
     * Collector handed over by invoke. invokeSuspend copies it into a local and then sets this
     * field to null before emitting, so the field does not hold the collector while emit is
     * pending.
     */
    var cl: FlowCollector<Any?>? = null

    /**
     * p1 must be a FlowCollector and p3 the caller's Continuation, and p2 is never read, so the
     * emitted value does not depend on it. The new instance gets p3 as its completion. If emit
     * suspends, the final result reaches p3 on resume; if it does not, invoke returns Unit
     * directly.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as FlowCollector<Any?>
        val continuation = p3 as Continuation<Any?>
        // Branches differ only in the caseIndex given to the new instance. Indexes 0 to 8 are
        // kept, and any other value, including a negative one, becomes 9.
        return when (caseIndex) {
            0 -> {
                val lambda = FallbackEmitter(3, continuation, 0)
                lambda.cl = collector
                // Result.success(Unit) lets the getOrThrow in state 0 pass, which starts the
                // machine without any earlier result.
                lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val lambda = FallbackEmitter(3, continuation, 1)
                lambda.cl = collector
                lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val lambda = FallbackEmitter(3, continuation, 2)
                lambda.cl = collector
                lambda.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val lambda = FallbackEmitter(3, continuation, 3)
                lambda.cl = collector
                lambda.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val lambda = FallbackEmitter(3, continuation, 4)
                lambda.cl = collector
                lambda.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val lambda = FallbackEmitter(3, continuation, 5)
                lambda.cl = collector
                lambda.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                val lambda = FallbackEmitter(3, continuation, 6)
                lambda.cl = collector
                lambda.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                val lambda = FallbackEmitter(3, continuation, 7)
                lambda.cl = collector
                lambda.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                val lambda = FallbackEmitter(3, continuation, 8)
                lambda.cl = collector
                lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Example: caseIndex 12 produces an instance with caseIndex 9, which emits null in
                // invokeSuspend's else branch.
                val lambda = FallbackEmitter(3, continuation, 9)
                lambda.cl = collector
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    // Calls the suspending emit with this lambda as its continuation
    private fun emitResuming(collector: FlowCollector<Any?>, value: Any?): Any? =
        (FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?)(collector, value, this)

    /**
     * Returns COROUTINE_SUSPENDED when emit suspends, Unit once the emit has completed
     * (immediately or after resume), and null from the logging branch. Values emitted by
     * caseIndex: 0 emits Unit; 1, 2, 3, 6 and every other index emit null; 4, 5 and 7 emit
     * mt.w_2.O; 8 emits false.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                // The collector is read into a local before cl is cleared below. The !! on that
                // local throws if the machine runs on an instance whose cl was never set.
                val collector0 = cl
                when (label) {
                    0 -> {
                        // A failed start result is rethrown here, before anything is emitted.
                        result.getOrThrow()
                        cl = null
                        // label must be 1 before emit is called. Otherwise a resume after
                        // suspension would re-enter state 0 and emit a second time.
                        label = 1
                        // When emit returns COROUTINE_SUSPENDED, the marker is passed up so the
                        // caller suspends too. Otherwise emit has finished, and control falls
                        // through to return Unit.
                        if (emitResuming(collector0!!, Unit) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // Resumed after a suspended emit. A failure delivered by emit, such as a
                    // cancellation or an exception from downstream, is rethrown here. On success,
                    // control continues to return Unit.
                    1 -> result.getOrThrow()
                    else -> {
                        // Reached for any label other than 0 or 1. It logs a message and returns
                        // null.
                        Logger2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                val collector1 = cl
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        cl = null
                        label = 1
                        // Same machine as case 0; only the emitted value differs, here null.
                        if (emitResuming(collector1!!, null) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Logger2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                val collector2 = cl
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        cl = null
                        label = 1
                        if (emitResuming(collector2!!, null) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Logger2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                val collector3 = cl
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        cl = null
                        label = 1
                        if (emitResuming(collector3!!, null) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Logger2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            4 -> {
                val collector4 = cl
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        cl = null
                        label = 1
                        // Cases 4, 5 and 7 emit mt.w_2.O rather than null.
                        if (emitResuming(collector4!!, mt.w_2.O) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Logger2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            5 -> {
                val collector5 = cl
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        cl = null
                        label = 1
                        if (emitResuming(collector5!!, mt.w_2.O) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Logger2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                val collector6 = cl
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        cl = null
                        label = 1
                        if (emitResuming(collector6!!, null) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Logger2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            7 -> {
                val collector7 = cl
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        cl = null
                        label = 1
                        if (emitResuming(collector7!!, mt.w_2.O) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Logger2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                val collector8 = cl
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        cl = null
                        label = 1
                        // Case 8 is the only case that emits a Boolean, false.
                        if (emitResuming(collector8!!, false) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Logger2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Handles caseIndex 9 and any value outside 0 to 8 by emitting null, like cases 1,
                // 2, 3 and 6.
                val collector9 = cl
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        cl = null
                        label = 1
                        if (emitResuming(collector9!!, null) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Logger2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
