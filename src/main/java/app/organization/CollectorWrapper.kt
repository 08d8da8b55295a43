/*
 * Implements one FlowCollector whose emit behaviour is picked by the integer mode, with the three
 * untyped slots first, second and third cast to different types in each branch. Modes 0 and 4
 * route an organization-name or magic-link event to one of three callbacks, modes 1 and 2 write
 * into UI state holders, mode 3 turns a feature-flag list into a Boolean for a downstream
 * collector, and modes 5 and 6 filter values before forwarding them. Any other mode runs a suspend
 * block under a given context. Callers must fill the slots with the types their mode casts to, or
 * the first emit throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.organization

import app.serializers.UserInfo
import app.database.entities.FeatureFlagsDatabaseModel
import app.io.buffer.SwitchDispatcher
import app.back.SessionInfo
import app.session.OrganizationSession
import app.flow.ForwardingSuspendLambda
import app.magiclink2.MagicLinkCloseEvent
import app.magiclink2.MagicLinkEvent
import app.magiclink2.MagicLinkSkipEvent
import app.magiclink2.MagicLinkSubmitEvent
import app.widget.compat.MutableState
import app.widget.compat.ProgressState
import app.widget.compat.StateHolder
import androidx.compose.foundation.ComposeFunctionReference
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Flow collector shared by several call sites; [mode] selects what is done with each value.
 */
class CollectorWrapper(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Produces mode 7, which falls through to the final branch of emit; the thread context
     * elements are computed once here and reused on every emit.
     */
    constructor(downstream: FlowCollector<*>, context: CoroutineContext) : this(
        context,
        threadContextElements(context),
        ForwardingSuspendLambda(downstream, null, 11),
        7,
    )

    /**
     * Produces mode 6, a drop-while filter; the BooleanRef is shared so the matched state persists
     * across emits.
     */
    constructor(
        matched: Ref.BooleanRef,
        collector: FlowCollector<*>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(matched, collector, predicate, 6)

    /**
     * Each branch casts value and the slots itself, so a value of the wrong type fails inside the
     * branch and not here.
     */
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                when (value as OrganizationNameEvent) {
                    is CloseEvent -> (this.first as ComposeFunctionReference).invoke()
                    is SubmitEvent -> (this.second as Function0<*>).invoke()
                    else -> {
                        // An event that is neither Close, Submit nor Skip reaches
                        // failIllegalArgument, and no callback runs.
                        if (value !is SkipEvent) {
                            SwitchDispatcher.failIllegalArgument()
                            return
                        }
                        (this.third as Function0<*>).invoke()
                    }
                }
            }

            1 -> {
                val sessionInfo = value as SessionInfo
                // The holders are touched only when the list in first holds two or more items;
                // with an empty or one-item list the session's progress is ignored.
                if (((this.first as StateHolder).value as List<*>).size > 1) {
                    (this.second as StateHolder)
                        .value = true
                    (this.third as ProgressState)
                        .update(sessionInfo.progress)
                }
            }

            2 -> {
                val enabled = value as Boolean
                val userInfo = this.second as UserInfo
                val state = this.first as MutableState<Boolean>
                // A false value sets the state to false without reading third; a true value calls
                // the function held in third with the holder snapshot and the current state value,
                // and stores its Boolean result.
                state.value = if (enabled) ((this.third as StateHolder).value as Function2<Any?, Any?, *>).invoke(
                    userInfo.holder.snapshot(), userInfo.state.value
                ) as Boolean else false
            }

            3 -> {
                val collector = this.first as FlowCollector<Boolean>
                // The session's organizationId and the name in third are read again for each
                // element; an empty list finds no match.
                val match = (value as List<*>).firstOrNull {
                    it as FeatureFlagsDatabaseModel
                    it.organizationId == (this.second as OrganizationSession).organizationId &&
                            it.name == this.third as String
                }
                // One Boolean is emitted per incoming list: true when any model matches both the
                // organization and the name.
                collector.emit(match != null)
            }

            4 -> {
                when (value as MagicLinkEvent) {
                    is MagicLinkCloseEvent -> (this.first as ComposeFunctionReference).invoke()
                    is MagicLinkSubmitEvent -> (this.second as Function0<*>).invoke()
                    else -> {
                        // An event that is neither Close, Submit nor Skip reaches
                        // failIllegalArgument, and no callback runs.
                        if (value !is MagicLinkSkipEvent) {
                            SwitchDispatcher.failIllegalArgument()
                            return
                        }
                        (this.third as Function0<*>).invoke()
                    }
                }
            }

            5 -> {
                val previousKey = this.second as Ref.ObjectRef<Any?>
                val distinct = this.first as DistinctFlowImpl<Any?>

                val newKey = distinct.keySelector(value)

                // Compare with last emitted key
                val lastKey = previousKey.element
                // NULL marks that nothing has been forwarded yet, so the first value always
                // passes. For keys a, a, b the first and third values are forwarded.
                if (lastKey === NULL || !distinct.areEquivalent(lastKey, newKey)) {
                    // The key is stored only when a value is forwarded, so each comparison is
                    // against the last forwarded key.
                    previousKey.element = newKey
                    val collector = this.third as FlowCollector<Any?>
                    collector.emit(value)
                }
            }

            6 -> {
                val matched = this.first as Ref.BooleanRef
                // Once matched, every value is forwarded and the predicate is never called again.
                if (matched.element) {
                    val collector = this.second as FlowCollector<Any?>
                    collector.emit(value)
                    return
                }
                val predicate = this.third as suspend (Any?) -> Boolean
                // A value for which the predicate returns true is dropped. With predicate x < 3
                // and input 1, 2, 5, 1, the values 5 and 1 are forwarded.
                if (!predicate(value)) {
                    matched.element = true
                    val collector = this.second as FlowCollector<Any?>
                    collector.emit(value)
                }
            }

            else -> {
                // Covers mode 7 and every other number not handled above.
                val context = this.first as CoroutineContext
                val block = this.third as suspend (Any?) -> Any?
                withContextUndispatched(context, value, this.second as Any, block)
            }
        }
    }
}
