/*
 * Routes each value of an upstream flow to one of seventeen handlers picked by the integer kind,
 * which the emit dispatcher switches on for every emission. The untyped source and extra slots
 * carry each handler's inputs, and each handler casts them to the types it needs, so a wrong
 * pairing of kind and objects fails with a ClassCastException on the first emission. The handlers
 * split into two groups: some forward values to a wrapped downstream collector, and the rest
 * update UI state, such as ripple layers, focus and interaction flags, animated offsets, view
 * model state and status maps. The file-level suppression lets the code reach the internal
 * AbortFlowException of kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.transform

import android.content.SharedPreferences
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import animation.AnimatedValue
import animation.Animatables
import animation.Easings
import animation.TweenAnimationSpec
import dependencies.ScreenDependencies
import di.InstanceSupplier
import drawing.DrawNodes
import events.ItemCancelled
import events.ItemEvent
import events.ItemFinished
import events.ItemProgress
import focus.FocusIndicationNode
import geometry.PointOffset
import gestures.OffsetInteractionMapper
import indication.InteractionFlags
import interaction.DragCancelled
import interaction.DragStarted
import interaction.DragStopped
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEnter
import interaction.HoverExit
import interaction.InteractionEvent
import interaction.PressCancelled
import interaction.PressEvent
import interaction.PressReleased
import interaction.PressStarted
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import loading.LoadState
import loading.LoadStateDispatcher
import models.ListEntry
import models.ScreenUpdate
import objectlist.InteractionList
import preferences.ToggleSettings
import preferences.ToggleState
import resolvers.NameResolver
import runtime.ObservableValue
import app.screens.ScreenViewModel
import services.ServiceContainer
import states.CancelledStatus
import states.FinishedStatus
import states.ProgressStatus
import targets.LoadTarget
import updates.StateUpdate

/**
 * Flow collector whose behaviour is selected by [kind]; [source] and [extra] hold
 * the objects each kind works on.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingFlowCollector(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds a kind 9 collector, so every value first runs through the action and is then
     * forwarded to the wrapped collector.
     */
    constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(collector, 9, action)

    /**
     * Builds a kind 5 collector, with the map as source so that trackProgress writes item statuses
     * into it.
     */
    constructor(scope: CoroutineScope, map: MutableMap<Any?, Any?>) : this(map, 5, scope)

    /**
     * Each call performs exactly one branch, and the chosen handler may suspend on a downstream
     * emit.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> updateRipple(value)
            1 -> trackFocusNode(value)
            2 -> emitOffsetPress(value)
            3 -> applyScreenUpdate(value)
            4 -> updateInteractionFlags(value)
            5 -> trackProgress(value)
            6 -> dispatchLoadState(value)
            7 -> emitRecordingFailure(value)
            8 -> emitWhile(value)
            9 -> emitAfterAction(value)
            // Kind 10 expects the value to be a subscriber count, so any Number is accepted and
            // truncated to Int.
            10 -> emitStartOnFirstSubscriber((value as Number).toInt())
            11 -> followOffset(value)
            12 -> emitSuppliedValue()
            13 -> updateToggles(value)
            14 -> emitResolvedEntries(value)
            15 -> trackFocusState(value)
            else -> emitFoldingFeature(value)
        }
    }

    /**
     * Emits [SharingCommand.START] once, when the subscriber count first becomes positive.
     */
    suspend fun emitStartOnFirstSubscriber(count: Int) {
        // For counts of 0, 1, 2, 0 and 3 this emits START only on the 1, because the flag is never
        // cleared here.
        if (count > 0) {
            val started = source as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                val collector = extra as FlowCollector<Any?>
                collector.emit(SharingCommand.START)
            }
        }
    }

    /**
     * Press events draw ripples directly, while hover, focus and drag events drive a shared state
     * layer whose alpha follows the most recent active interaction.
     */
    private fun updateRipple(value: Any?) {
        val interaction = value as InteractionEvent
        val node = source as RippleIndicationNode
        if (interaction is PressEvent) {
            if (node.hasValidSize) {
                node.addRipple(interaction)
            } else {
                // Presses that arrive before the node has a usable size are queued on the node
                // instead of being dropped.
                node.pendingInteractions.add(interaction)
            }
        } else {
            val scope = extra as CoroutineScope
            // The state layer is created lazily on the first non-press interaction, starting at
            // alpha 0, and a redraw is requested so that it is picked up.
            val layer = node.stateLayer ?: RippleStateLayer().also { created ->
                created.bounded = node.bounded
                created.rippleAlpha = node.rippleAlpha
                created.animatedAlpha = Animatables.create(0.0f)
                created.interactions = ArrayList<Any?>()
                DrawNodes.invalidateDraw(node)
                node.stateLayer = created
            }
            // Ending events remove the starting event they reference, so the list holds only
            // interactions that are still active.
            val interactions = layer.interactions as ArrayList<Any?>
            when (interaction) {
                is HoverEnter -> interactions.add(interaction)
                is HoverExit -> interactions.remove(interaction.enter)
                is FocusGained -> interactions.add(interaction)
                is FocusLost -> interactions.remove(interaction.focus)
                is DragStarted -> interactions.add(interaction)
                is DragStopped -> interactions.remove(interaction.start)
                is DragCancelled -> interactions.remove(interaction.start)
                else -> return
            }
            // The last entry wins. For example, if a hover and then a focus are active, the focus
            // alpha is used until the focus is lost, and the layer then falls back to the hover.
            val newInteraction = interactions.lastOrNull() as InteractionEvent?
            if (layer.currentInteraction as InteractionEvent? != newInteraction) {
                if (newInteraction != null) {
                    val alpha = (layer.rippleAlpha as () -> Any?).invoke() as RippleAlphaValues
                    val targetAlpha = when (newInteraction) {
                        is HoverEnter -> alpha.hoveredAlpha
                        is FocusGained -> alpha.focusedAlpha
                        is DragStarted -> alpha.draggedAlpha
                        else -> 0.0f
                    }
                    val spec = when (newInteraction) {
                        is HoverEnter -> RippleAnimationSpecs.defaultTween
                        is FocusGained -> TweenAnimationSpec(45, Easings.linear, 2)
                        is DragStarted -> TweenAnimationSpec(45, Easings.linear, 2)
                        else -> RippleAnimationSpecs.defaultTween
                    }
                    scope.launch { layer.animatedAlpha.animateTo(targetAlpha, spec) }
                } else {
                    // When nothing is left, the fade-out spec depends on the interaction that is
                    // ending, and a drag ending uses a longer tween than a hover or focus ending.
                    val previous = layer.currentInteraction as InteractionEvent?
                    val spec = when (previous) {
                        is HoverEnter -> RippleAnimationSpecs.defaultTween
                        is FocusGained -> RippleAnimationSpecs.defaultTween
                        is DragStarted -> TweenAnimationSpec(150, Easings.linear, 2)
                        else -> RippleAnimationSpecs.defaultTween
                    }
                    scope.launch { layer.animatedAlpha.animateTo(0.0f, spec) }
                }
                layer.currentInteraction = newInteraction
            }
        }
    }

    /**
     * Each entry in the list is a FocusGained that has no matching FocusLost yet, so overlapping
     * focus sources keep the node focused until all have ended.
     */
    private fun trackFocusNode(value: Any?) {
        val interaction = value as InteractionEvent
        val focused = source as ArrayList<Any?>
        if (interaction is FocusGained) {
            focused.add(interaction)
        } else if (interaction is FocusLost) {
            focused.remove(interaction.focus)
        }
        val isFocused = focused.isNotEmpty()
        val node = extra as FocusIndicationNode
        // The node is notified only when the focused flag actually flips.
        if (isFocused != node.isFocused) {
            node.isFocused = isFocused
            node.onFocusChanged()
        }
    }

    /**
     * Re-emits press interactions with their position shifted by the mapper's offset.
     */
    private suspend fun emitOffsetPress(value: Any?) {
        // Each original PressStarted is mapped to its shifted copy, so that later cancel and
        // release events point at the press that downstream actually saw.
        val mapper = extra as OffsetInteractionMapper
        val pressMap = mapper.pressMap
        val collector = source as FlowCollector<Any?>
        var interaction = value as InteractionEvent
        if (interaction is PressStarted) {
            val moved = PressStarted(PointOffset.plus(interaction.position, mapper.offset))
            pressMap.put(interaction, moved)
            interaction = moved
        } else if (interaction is PressCancelled) {
            // If no mapping exists, the event passes through unchanged with its original press.
            // Events that are not presses also pass through unchanged.
            val mapped = pressMap.remove(interaction.press) as PressStarted?
            if (mapped != null) {
                interaction = PressCancelled(mapped)
            }
        } else if (interaction is PressReleased) {
            val mapped = pressMap.remove(interaction.press) as PressStarted?
            if (mapped != null) {
                interaction = PressReleased(mapped)
            }
        }
        collector.emit(interaction)
    }

    /**
     * Wraps the incoming update together with the dependencies and hands it to the view model's
     * state update.
     */
    private fun applyScreenUpdate(value: Any?) {
        val update = value as ScreenUpdate
        val viewModel = source as ScreenViewModel
        val dependencies = extra as ScreenDependencies
        viewModel.updateState(StateUpdate(update, 22, dependencies))
    }

    /**
     * Starting events are added to the active list, and ending events remove the start they
     * reference, after which the flags are rebuilt from scratch from the whole list.
     */
    private fun updateInteractionFlags(value: Any?) {
        val interaction = value as InteractionEvent
        val flagsHolder = extra as InteractionFlags
        val active = source as InteractionList
        if (interaction !is HoverEnter && interaction !is FocusGained && interaction !is PressStarted) {
            if (interaction is HoverExit) {
                active.remove(interaction.enter)
            } else if (interaction is FocusLost) {
                active.remove(interaction.focus)
            } else if (interaction is PressReleased) {
                active.remove(interaction.press)
            } else if (interaction is PressCancelled) {
                active.remove(interaction.press)
            }
        } else {
            active.add(interaction)
        }
        val content = active.content
        val size = active.size
        // Bit flags: 1 = focused, 2 = hovered, 4 = pressed.
        var flags = 0
        // For example, an active hover plus an active press gives 2 or 4, which is 6, and an empty
        // list gives 0.
        for (i in 0 until size) {
            when (content[i] as InteractionEvent) {
                is HoverEnter -> flags = flags or 2
                is FocusGained -> flags = flags or 1
                is PressStarted -> flags = flags or 4
                else -> {}
            }
        }
        flagsHolder.flagsState.setInt(flags)
    }

    private fun trackProgress(value: Any?) {
        // Progress, finished and cancelled statuses are all written at once, in event order. Any
        // other ItemEvent subtype throws.
        val event = value as ItemEvent
        // Later events for the same id overwrite earlier ones, so the map keeps only each item's
        // latest status.
        val statuses = source as MutableMap<Any?, Any?>
        when (event) {
            is ItemProgress -> {
                val id = event.id
                val progress = event.progress.toFloat()
                statuses[id] = ProgressStatus(progress)
            }
            is ItemFinished -> statuses[event.id] = FinishedStatus
            is ItemCancelled -> statuses[event.id] = CancelledStatus
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Forwards each load state to the dispatcher together with the fixed target held in extra.
     */
    private fun dispatchLoadState(value: Any?) {
        val state = value as LoadState
        (source as LoadStateDispatcher).dispatch(extra as LoadTarget, state)
    }

    /**
     * Records a failure thrown downstream before rethrowing it.
     */
    private suspend fun emitRecordingFailure(value: Any?) {
        // The Ref lets the code that launched this collection inspect the failure after the flow
        // has ended, while the rethrow still cancels the upstream.
        try {
            val collector = source as FlowCollector<Any?>
            collector.emit(value)
        } catch (e: Throwable) {
            (extra as Ref.ObjectRef<Throwable?>).element = e
            throw e
        }
    }

    /**
     * Emits while the predicate holds, then aborts the upstream flow.
     */
    private suspend fun emitWhile(value: Any?) {
        // The first value that fails the predicate is not emitted, and no later value is tested.
        val predicate = source as suspend (Any?) -> Boolean
        if (predicate(value)) {
            val collector = extra as FlowCollector<Any?>
            collector.emit(value)
        } else {
            // The exception carries this collector as its owner, so the surrounding operator can
            // tell this abort apart from one raised by another collector.
            throw AbortFlowException(this)
        }
    }

    private suspend fun emitAfterAction(value: Any?) {
        val collector = source as FlowCollector<Any?>
        // The action's result is ignored, and if the action throws, the value is never forwarded.
        val action = extra as suspend (Any?) -> Any?
        action(value)
        collector.emit(value)
    }

    /**
     * Animates towards the new offset only when both offsets are specified and their low 32-bit
     * coordinate differs, and otherwise jumps straight to the target.
     */
    private suspend fun followOffset(value: Any?) {
        val target = (value as PointOffset).packedValue
        val animatable = source as AnimatedValue
        val current = (animatable.value as PointOffset).packedValue and 0x7fffffff7fffffffL
        // 9205357640488583168 packs two NaN coordinates, i.e. an unspecified offset.
        if (current != 9205357640488583168L && (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            Float.fromBits(((animatable.value as PointOffset).packedValue and 0xffffffffL).toInt()) !=
            Float.fromBits((target and 0xffffffffL).toInt())
        ) {
            (extra as CoroutineScope).launch { animatable.animateTo(PointOffset(target)) }
        } else {
            animatable.snapTo(PointOffset(target))
        }
    }

    /**
     * The incoming value is ignored, and every upstream emission triggers a fresh get() whose
     * result is forwarded.
     */
    private suspend fun emitSuppliedValue() {
        val collector = source as FlowCollector<Any?>
        collector.emit((extra as InstanceSupplier).get())
    }

    /**
     * Combines the two incoming flags with three stored preferences and writes a copy of the
     * current toggle state.
     */
    private fun updateToggles(value: Any?) {
        val pair = value as Pair<*, *>
        val firstFlag = pair.first as Boolean
        val secondFlag = pair.second as Boolean
        val viewModel = source as ScreenViewModel
        val current = viewModel.currentState as ToggleState
        val settings = extra as ToggleSettings
        val primaryStore = settings.primaryToggle.store
        // A missing primary preference defaults to true, so the result then equals firstFlag,
        // while a stored false always forces it to false.
        val primary = (primaryStore.sharedPreferences as SharedPreferences)
            .getBoolean(primaryStore.primaryKey as String, true) && firstFlag
        val secondaryStore = settings.secondaryToggle.store
        // The secondary value comes only from preferences, defaults to false and is not combined
        // with either flag.
        val secondary = (secondaryStore.sharedPreferences as SharedPreferences)
            .getBoolean(secondaryStore.secondaryKey as String, false)
        val tertiaryStore = settings.tertiaryToggle.store
        // The tertiary value is combined with secondFlag in the same way that the primary value is
        // combined with firstFlag.
        val tertiary = (tertiaryStore.sharedPreferences as SharedPreferences)
            .getBoolean(tertiaryStore.tertiaryKey as String, true) && secondFlag
        viewModel.setState(current.copy(firstFlag, primary, secondary, secondFlag, tertiary))
    }

    /**
     * Emits the enabled entries, each with its name resolved by id.
     */
    private suspend fun emitResolvedEntries(value: Any?) {
        val collector = source as FlowCollector<Any?>
        val enabled = ArrayList<Any?>()
        // Filtering comes first, so names are resolved only for enabled entries.
        for (item in value as List<*>) {
            if ((item as ListEntry).isEnabled) {
                enabled.add(item)
            }
        }
        val resolved = ArrayList<Any?>(enabled.size)
        for (item in enabled) {
            val entry = item as ListEntry
            val resolver = (extra as ServiceContainer).nameResolver as NameResolver
            // A null result from the resolver becomes an empty name instead of failing.
            val name = resolver.resolve(entry.id) as String? ?: ""
            // The resolved name goes into the second constructor slot, the existing name moves to
            // the third, and the other fields are copied.
            resolved.add(
                ListEntry(
                    entry.id,
                    name,
                    entry.name,
                    entry.description,
                    entry.category,
                    entry.iconUrl,
                    entry.isDefault,
                    entry.isEnabled,
                )
            )
        }
        // One list is emitted per upstream list, even when it is empty.
        collector.emit(resolved)
    }

    /**
     * Uses the same focus counting as trackFocusNode, but publishes the flag on every event rather
     * than only when it changes.
     */
    private fun trackFocusState(value: Any?) {
        val interaction = value as InteractionEvent
        val focused = source as ArrayList<Any?>
        if (interaction is FocusGained) {
            focused.add(interaction)
        } else if (interaction is FocusLost) {
            focused.remove(interaction.focus)
        }
        (extra as ObservableValue).setValue(focused.isNotEmpty())
    }

    private suspend fun emitFoldingFeature(value: Any?) {
        val collector = source as FlowCollector<Any?>
        val layoutInfo = value as WindowLayoutInfo
        // Only the first folding feature in the layout is used, and layouts without one emit
        // nothing.
        val feature = layoutInfo.displayFeatures.firstOrNull { it is FoldingFeature } as? FoldingFeature
        if (feature != null) {
            collector.emit(feature)
        }
    }
}
