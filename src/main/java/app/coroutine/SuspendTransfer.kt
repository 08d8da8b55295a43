/*
 * Holds ten coroutine bodies, kinds 0 to 9 (kind 9 is reached through else), behind one
 * three-argument suspend function. invoke treats the receiver as a template: it builds a new
 * instance of the same kind, fills subject and payload, and starts invokeSuspend at label 0. Each
 * body sets label just before a call that may return COROUTINE_SUSPENDED and keeps what it needs
 * after resumption in subject. Kinds 0 and 9 run a StateAction, kind 1 combines state flows, and
 * kinds 2 to 8 pass a dt.f_2 context through handlers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import actions.StateAction
import app.datastore.flow.ArrayFactory
import app.datastore.flow.CallFlowCollector
import datastore.CombineTransform
import host.LocalStateHost
import host.SharedStateHost
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import rw.q1_2
import screen.StateHost
import app.logging.Logger2
import app.strings.UiState
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.ThrowingCollector
import io.ktor.utils.io.ByteReadChannel

// Suspend lambda shared by several call sites; `kind` selects which body runs.
class SuspendTransfer : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 on entry and 1 after the first call that may suspend; 2 is used only by kind 8, after
     * context.d. Any label that a branch does not expect makes it call Logger2.fail and return
     * null.
     */
    @JvmField var label: Int = 0
    @JvmField val kind: Int
    /**
     * payload and subject are untyped, and each kind casts them to its own types. The constructor
     * and kind used together must therefore match what that kind's branch expects.
     */
    @JvmField var payload: Any? = null
    @JvmField var subject: Any? = null

    /**
     * Used for kinds 0 and 9: host goes into subject and action into payload.
     */
    constructor(host: StateHost, action: StateAction, completion: Continuation<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        subject = host
        payload = action
    }

    /**
     * Kinds 0 and 9 copy host and action from this instance and ignore p1 and p2. Kinds 1, 3 and 4
     * take subject from p1 and payload from p2. Kinds 2 and 5 to 8 keep this instance's payload,
     * take subject from p1 and ignore p2. p3 is always the completion.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                SuspendTransfer(subject as LocalStateHost, payload as StateAction, p3 as Continuation<Any?>, 0)
                    .invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val transfer = SuspendTransfer(3, p3 as Continuation<Any?>, 1)
                transfer.subject = p1
                transfer.payload = p2
                transfer.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val transfer = SuspendTransfer(payload, p3 as Continuation<Any?>, 2)
                transfer.subject = p1
                transfer.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val transfer = SuspendTransfer(3, p3 as Continuation<Any?>, 3)
                transfer.subject = p1
                transfer.payload = p2
                transfer.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val transfer = SuspendTransfer(3, p3 as Continuation<Any?>, 4)
                transfer.subject = p1
                transfer.payload = p2
                transfer.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val transfer = SuspendTransfer(payload, p3 as Continuation<Any?>, 5)
                transfer.subject = p1
                transfer.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                val transfer = SuspendTransfer(payload, p3 as Continuation<Any?>, 6)
                transfer.subject = p1
                transfer.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                val transfer = SuspendTransfer(payload, p3 as Continuation<Any?>, 7)
                transfer.subject = p1
                transfer.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                val transfer = SuspendTransfer(payload, p3 as Continuation<Any?>, 8)
                transfer.subject = p1
                transfer.invokeSuspend(Result.success(Unit))
            }
            else -> {
                SuspendTransfer(subject as SharedStateHost, payload as StateAction, p3 as Continuation<Any?>, 9)
                    .invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        return when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        result.throwOnFailure()
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    // subject must be a LocalStateHost whose state is a UiState; otherwise this
                    // cast throws before label changes.
                    val uiState = (subject as LocalStateHost).state as UiState
                    val action = payload as StateAction
                    label = 1
                    if (action.invoke(uiState, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        result.throwOnFailure()
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val collector = subject as FlowCollector<Any?>
                    val flows = payload as Map<*, *>
                    // Each map entry becomes a CallFlowCollector over its StateFlow, tagged with
                    // its String key, in the map's iteration order. An empty map gives an empty
                    // array.
                    val list = ArrayList<uw.i_2>(flows.size)
                    for (entry in flows.entries) {
                        val key = entry.key as String
                        val value = entry.value as StateFlow<Any?>
                        list.add(CallFlowCollector(value, key, 0))
                    }
                    val flowArray = mt.p_2.j1(list).toTypedArray()
                    // Both fields are cleared before label moves to 1, so this instance holds no
                    // reference to the collector or the map while the combine runs. Nothing after
                    // resumption reads them.
                    subject = null
                    payload = null
                    label = 1
                    // A ThrowingCollector ends the run by throwing its e before any flow is
                    // combined.
                    if (collector is ThrowingCollector) {
                        throw collector.e
                    }
                    var combined = vw.b_2.a(ArrayFactory(flowArray, 0), CombineTransform(3, null, 0), this, collector, flowArray)
                    // The combine result matters only when it is COROUTINE_SUSPENDED. Any other
                    // value is replaced by Unit, so this kind returns either COROUTINE_SUSPENDED
                    // or Unit.
                    if (combined !== suspended) {
                        combined = outcome
                    }
                    if ((if (combined !== suspended) outcome else combined) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            2 -> {
                val state = label
                val context: dt.f_2
                val error: Throwable
                if (state != 0) {
                    if (state != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the context is read back from subject, where the first step
                    // stored it. A failed result is caught and passed to the cleanup below.
                    context = subject as dt.f_2
                    try {
                        result.throwOnFailure()
                        return outcome
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    // A failure passed on the very first call is rethrown here, outside the try,
                    // so it skips the cleanup below.
                    result.throwOnFailure()
                    context = subject as dt.f_2
                    try {
                        subject = context
                        label = 1
                        if (context.c(this) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Reached only after context.c threw or the resumed result failed. d is called on
                // context.O, then k9.x_2.s is called with the value of payload.W.P.a, and the
                // original throwable is rethrown unchanged.
                val monitor: l.o_2 = (payload as es.d_2).W
                (context.O as fs.b_2).d()
                k9.x_2.s((monitor.P as bt.a_2).a(rs.b_2.d))
                throw error
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        result.throwOnFailure()
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val context = subject as dt.f_2
                    val response = payload as qs.b_2
                    val attributes: at.b_2 = response.b().c().attributes
                    val listenerKey: at.a_2 = js.d_2.b
                    // The listener is looked up under js.d_2.b in the attributes of
                    // response.b().c(). When none is stored, this kind returns Unit without
                    // calling context.d.
                    val listener = (attributes as at.h_2).d(listenerKey) as Function3<Any?, Any?, Any?, Any?>?
                    if (listener != null) {
                        val content: ByteReadChannel = response.c()
                        val responseContext = response.e()
                        val headers: at.s_2 = response.a()
                        val headerNames: List<*> = ts.r_2.a
                        // Content-Length is parsed with toLong: a header of "2048" gives 2048L, a
                        // missing header gives null, and a non-numeric value throws
                        // NumberFormatException.
                        val lengthText = headers.get("Content-Length")
                        val contentLength: Long? = if (lengthText != null) lengthText.toLong() else null
                        // copy takes the length, the original content channel and the listener. It
                        // is passed to uq.b_2.K together with the response's context, and the P of
                        // K's result becomes the channel of the new call.
                        val copy = rs.a_2(contentLength, content, listener, null)
                        val channel: ByteReadChannel = uq.b_2.K(rw.x0.O, responseContext, true, copy).P
                        val call: fs.b_2 = response.b()
                        // The new ms.a_2 is built on call.O. Its P and Q are both constructed with
                        // the new call itself: P from call.c(), and Q from the new channel and
                        // call.d(). Its d() is the response passed on in place of the original.
                        val delegatedCall = ms.a_2(call.O)
                        delegatedCall.P = fs.e_2(delegatedCall, call.c(), 1)
                        delegatedCall.Q = ms.b_2(delegatedCall, channel, call.d())
                        val delegatedResponse: qs.b_2 = delegatedCall.d()
                        subject = null
                        label = 1
                        if (context.d(delegatedResponse, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                outcome
            }
            4 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        result.throwOnFailure()
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val context = subject as dt.f_2
                    val container = payload as qs.c_2
                    val typeInfo: et.a_2 = container.a
                    val body = container.b
                    // Only a ByteReadChannel body requested as InputStream is rewrapped. Any other body passes
                    // through without calling context.d.
                    if (body is ByteReadChannel && typeInfo.a == InputStream::class) {
                        // The job is looked up by rw.v_2.P in the e() of context.O. It may be
                        // null, as the nullable cast allows.
                        val job = (context.O as fs.b_2).e()[rw.v_2.P] as rw.c1_2?
                        val adapterLogger: Lazy<*> = io.ktor.utils.io.jvm.javaio.d_2.a
                        val stream = io.ktor.utils.io.jvm.javaio.h_2(job, body)
                        val wrapped = js.i_2(stream, context)
                        val replacement = qs.c_2(typeInfo, wrapped)
                        // subject is cleared because nothing in this kind reads it after
                        // resumption.
                        subject = null
                        label = 1
                        if (context.d(replacement, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                outcome
            }
            5 -> {
                val state = label
                val job: rw.d1_2
                var failure: Throwable? = null
                if (state == 0) {
                    result.throwOnFailure()
                    val context = subject as dt.f_2
                    // child is created from the e of context.O. The parent job comes from
                    // payload's Q under rw.v_2.P; that cast is non-nullable, so a missing entry
                    // throws before any handler is registered.
                    val parent: q1_2 = (context.O as ps.d_2).e
                    val child = q1_2(parent)
                    val parentJob = (payload as es.d_2).Q[rw.v_2.P] as rw.c1_2
                    val logger: ty.a_2 = js.y_2.a
                    // Two handlers are registered: one on parentJob built from child, and one on
                    // child built from the handle this call returns.
                    val handle: DisposableHandle = parentJob.C(b2.a_2(22, child))
                    child.C(hs.h_2(handle, 1))
                    job = child
                    try {
                        val builder = context.O as ps.d_2
                        // child replaces builder.e and is saved in subject, so a resumed call can
                        // recover it; the local job is not kept across suspension.
                        builder.e = child
                        subject = child
                        label = 1
                        if (context.c(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (state != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = subject as rw.d1_2
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Only failures caught in the try blocks reach here. U receives an rw.r_2 that
                // wraps the failure, q0 runs in finally, and the failure is rethrown. On success,
                // q0 runs and Unit is returned. A failure from the first throwOnFailure or while
                // building child propagates earlier, without q0.
                if (failure != null) {
                    try {
                        job.U(rw.r_2(failure, false))
                        throw failure
                    } finally {
                        job.q0()
                    }
                }
                job.q0()
                outcome
            }
            6 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        result.throwOnFailure()
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val context = subject as dt.f_2
                    // Kinds 6 and 7 differ only in the scope object they build (ks.f_2 or ks.g_2)
                    // and in whether context.O is passed. Neither stores anything for resumption,
                    // so a resumed call only checks the result.
                    val handler = payload as au.r_2
                    val scope = ks.f_2()
                    val call = context.O
                    val body = context.b()
                    label = 1
                    if (handler.k(scope, call, body, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            7 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        result.throwOnFailure()
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val context = subject as dt.f_2
                    val handler = payload as Function3<Any?, Any?, Any?, Any?>
                    val scope = ks.g_2()
                    val body = context.b()
                    label = 1
                    if (handler.invoke(scope, body, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            8 -> {
                val state = label
                val context: dt.f_2
                var produced: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            result.throwOnFailure()
                            return outcome
                        }
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    context = subject as dt.f_2
                    result.throwOnFailure()
                    // Resume after handler.a: the handler's value arrives in result. getOrNull is
                    // reached only on success, because throwOnFailure has already thrown
                    // otherwise.
                    produced = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    context = subject as dt.f_2
                    val handler = payload as ls.g_2
                    val builder = context.O as ps.d_2
                    val body = context.b()
                    // context is kept in subject because the label-1 resume path must call
                    // context.d with the handler's value.
                    subject = context
                    label = 1
                    produced = handler.a(builder, body, this)
                    if (produced === suspended) {
                        return suspended
                    }
                }
                // A null value from the handler ends the run with Unit, and context.d is never
                // called. For example, a handler that returns null at once leaves label at 1 as
                // the final state.
                if (produced == null) {
                    return outcome
                }
                // Second suspension point: at label 2 the resume only checks the result, because
                // context.d was the last step.
                subject = null
                label = 2
                if (context.d(produced, this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                outcome
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        result.throwOnFailure()
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    // Same as kind 0, except that the state comes from a SharedStateHost.
                    val uiState = (subject as SharedStateHost).state as UiState
                    val action = payload as StateAction
                    label = 1
                    if (action.invoke(uiState, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }

    /**
     * Used by invoke for kinds 2 and 5 to 8: captured becomes payload and the arity is fixed at 3.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        payload = captured
    }

    /**
     * Used by invoke for kinds 1, 3 and 4 with arity 3. subject and payload stay null until the
     * caller fills them.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, kind: Int) : super(arity, completion) {
        this.kind = kind
    }
}
