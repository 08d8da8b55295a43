/*
 * Implements eight Compose content bodies behind one three-argument function object, choosing the
 * body from kind and reading its captured values from first, second and third. Each body casts p1
 * to that lambda's own parameter, p2 to the RuntimeComposer and p3 to change flags, then drives
 * the composer directly: it opens replace groups, creates or reuses layout nodes, and caches
 * callbacks in remembered slots. The call-screen body (kind 0) collects the view model's flows and
 * stacks an event list, animated call content, a title with call status, and either lock-aware or
 * plain call controls. The other bodies build integer and map-backed dropdown menus, tab items, a
 * device details panel, a lazy list, an inset-aware back-handling box and a decorated search
 * field. Remembered-slot reads and writes are positional, so their order inside each body must
 * stay the same from one composition to the next.
 */
package app.call.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.back.BackHandlers
import app.callcontent.CallContent
import app.callstate.CallStatus
import app.checks.Preconditions
import app.clock.AppClock
import app.details.DetailRow
import app.details.DeviceDetails
import intercom.serialization.IntercomDevice
import app.entries.EntryContent
import app.flow.FlowStates
import app.graphics.ColorValues
import app.graphics.Shapes
import app.interaction.InteractionSource
import app.interactions.InteractionSources
import app.keys.NodeKeys
import app.lambdas.ComposableLambdaHolder
import app.lambdas.ComposableLambdas
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.FixedInsets
import app.layout.HorizontalScope
import app.layout.InsetValues
import app.layout.Spacers
import app.layout.VerticalScope
import app.lazylist.ListViews
import app.login.ActionWrapper
import app.lists.ListContent
import app.loading.LoadingIndicators
import app.material.ActionButtonColors
import app.material.ClickAction3
import app.material.ColorPalette
import app.material.FieldColorDefaults
import app.material.FieldDecorator
import app.material.MaterialDefaults
import app.material.MenuItemColors
import app.material.MenuItemDefaults
import app.material.MenuItems
import app.material.Palettes
import app.material.SelectableColors
import app.material.StateAction
import app.material.TabItems
import app.material.Texts
import app.media.MediaState
import app.menu.IndexedClick
import app.menu.IndexedContent
import app.navigation.CallScreenHost
import app.navigation.FieldContent
import app.node.UiNodeSetters
import app.options.OptionContent
import app.options.OptionItem
import app.options.OptionSelector
import app.options.OptionWidgets
import app.resources.StringResources
import app.runtime.ComposerConstants
import app.runtime.MutableValueState
import app.runtime.NodeUpdater
import app.runtime.RuntimeComposer
import app.shape.RoundedShapes
import app.animation.VisibilityScope
import app.theme.AppTheme
import app.timelocals.ClockLocals
import app.ui.Alignments
import app.ui.BaseModifier
import app.ui.ModifierMaterializer
import app.ui.UiModifier
import app.viewmodel.IntercomCallViewModel
import app.viewmodels.IntercomCallViewModelImpl
import app.visibility.VisibilityEffects
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.IntercomId
import kotlinx.datetime.Instant

/**
 * Compose content lambda; [kind] selects which of the eight bodies runs.
 */
class CallScreenLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the search-field body: kind becomes 7, which no numbered branch matches, so invoke
     * falls through to the else branch. That branch reads first as the query state, second as the
     * hint and third as the submit callback.
     */
    constructor(query: MutableValueState<*>, hint: String, onSubmit: Function1<*, *>) :
        this(7, query, hint, onSubmit)

    /**
     * The parameter order here differs from the primary constructor: the values arrive as second,
     * third, first, kind and are reordered into (kind, first, second, third). A call site that
     * passes them in primary order would put each value in the wrong slot, and the casts in invoke
     * would then throw ClassCastException.
     */
    constructor(second: Any?, third: Any?, first: Any?, kind: Int) :
        this(kind, first, second, third)

    /**
     * p1 is the lambda's own parameter, whose type depends on kind, p2 is the composer and p3
     * carries the change flags as an Int. Every branch returns Unit. A captured value or argument
     * of the wrong type for the chosen kind fails at its cast before anything is emitted.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch starts its modifiers from BaseModifier. empty is the sentinel that
        // rememberedValue returns for a slot that has never been written, and it triggers creating
        // and storing a fresh value.
        val modifier = BaseModifier
        val empty = ComposerConstants.empty
        when (kind) {
            0 -> {
                // The view model is held as the interface for the callbacks, but it is cast to
                // IntercomCallViewModelImpl below to reach its flows. Any other implementation
                // passed here fails at that cast.
                val viewModel = second as IntercomCallViewModel
                val host = third as CallScreenHost
                val dialogState = first as MutableValueState<*>
                val insets = p1 as InsetValues
                val composer = p2 as RuntimeComposer
                var changed = p3 as Int
                // The bits under mask 6 hold the first parameter's change state. When neither bit
                // is set, the composer is asked directly: 4 means the insets differ from the last
                // pass and 2 means they are the same. For example, p3 = 0 with new insets gives
                // changed = 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(insets)) 4 else 2
                }
                // The skip decision: with changed = 4, (4 and 0x13) is 0, which is not 18, so the
                // second argument is true and the body runs. With changed = 18 the argument is
                // false, and shouldExecute may return false, which sends control to
                // skipToGroupEnd.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val impl = viewModel as IntercomCallViewModelImpl
                    // FlowStates.collect turns each flow into a state that the composer reads. The
                    // body then branches on the state's current value, so a later change to that
                    // value drives recomposition.
                    val device = FlowStates.collect(impl.device, composer)
                    val loading = FlowStates.collect(impl.isLoading, composer)
                    // Both outcomes open a replace group with its own key, and the single
                    // end(false) after the if closes whichever one was opened. This keeps the
                    // group structure balanced and lets the composer swap the indicator in and out
                    // as loading changes.
                    if (loading.value as Boolean) {
                        composer.startReplaceGroup(-573287281)
                        LoadingIndicators.show(null, composer, 0)
                    } else {
                        composer.startReplaceGroup(-578759556)
                    }
                    composer.end(false)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, insets)
                    val top = Arrangements.top
                    val start = Alignments.start
                    // The outer column stacks its children from the top and aligns them at the
                    // start. The measure policy, composition-local map, composite key hash and
                    // materialized modifier gathered here are all written onto the node once it
                    // exists.
                    val columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val factory = UiNodeSetters.constructor
                    // On the first composition at this position, inserting is true and a new node
                    // is built from UiNodeSetters.constructor. Otherwise useNode reuses the
                    // existing node. Either way, the node stays open until a matching end(true).
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    NodeUpdater.set(setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key-hash setter runs only while inserting or when the remembered value
                    // differs from the current hash. The measure policy, local map and modifier
                    // setters, by contrast, are passed through NodeUpdater.set on every pass.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeKeys.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    NodeUpdater.set(setModifier, composer, materialized)
                    // These three states feed the event list. keepOrder decides whether the list
                    // is shown as stored or reversed.
                    val items = FlowStates.collect(impl.items, composer)
                    val media = FlowStates.collect(impl.media, composer)
                    val keepOrder = FlowStates.collect(impl.keepOrder, composer)
                    Spacers.spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.d(modifier, AppTheme.spacing(composer).medium)
                    )
                    // When keepOrder is true, the items go through as they are, and a null list is
                    // allowed by the nullable cast. Otherwise they are reversed, so a stored [a,
                    // b, c] is shown as [c, b, a]. The media state is passed alongside as a
                    // nullable MediaState.
                    CallScreenParts.eventList(
                        if (keepOrder.value as Boolean) items.value as List<*>?
                        else (items.value as List<*>).reversed(),
                        media.value as MediaState?, null, composer, 0
                    )
                    Spacers.spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.d(modifier, AppTheme.spacing(composer).large)
                    )
                    val intercomId = FlowStates.collect(impl.intercomId, composer)
                    val callInfo = FlowStates.collect(impl.callInfo, composer)
                    // The call content is visible only while loading is false, the inverse of the
                    // indicator shown above. It is wrapped with rememberLambda so that the same
                    // lambda, built from the view model and six collected states, is reused across
                    // passes.
                    VisibilityEffects.animated(
                        !(loading.value as Boolean), null,
                        ComposableLambdas.rememberLambda(
                            -1403272596,
                            CallContent(viewModel, keepOrder, intercomId, media, callInfo, items, device),
                            composer
                        ),
                        composer, 384
                    )
                    // All eight call-control states are collected before the inner column is
                    // opened. This makes each collect call sit at the same position in the
                    // composition whichever control branch runs later.
                    val name = FlowStates.collect(impl.intercomName, composer)
                    val unlocked = FlowStates.collect(impl.isUnlocked, composer)
                    val muted = FlowStates.collect(impl.isMuted, composer)
                    val incoming = FlowStates.collect(impl.isIncoming, composer)
                    val status = FlowStates.collect(impl.callStatus, composer)
                    val connectedAt = FlowStates.collect(impl.connectedAt, composer)
                    val audioRoute = FlowStates.collect(impl.audioRoute, composer)
                    val callActive = FlowStates.collect(impl.isCallActive, composer)
                    val weight = 1.0
                    // The weight is fixed at 1.0, so this check passes and layout continues into
                    // the weighted column.
                    if (!(weight > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement takes weight 1 with fill set to true, so the inner
                    // column claims the remaining height of the outer column.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    // spaceBetween pushes the centered title block to the top of the inner column
                    // and the call controls toward its bottom.
                    val innerPolicy = ColumnPolicies.measurePolicy(Arrangements.spaceBetween, start, composer, 6)
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap()
                    val innerModifier = ModifierMaterializer.materialize(composer, weightElement)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, innerPolicy)
                    NodeUpdater.set(setLocalMap, composer, innerLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        NodeKeys.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, innerModifier)
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    if (!(weight > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // The centered block gets its own weight of 1 with fill, on top of the
                    // modifier returned by c_2.c. Its children are centered both vertically and
                    // horizontally.
                    val weighted = fillWidth.then(LayoutWeightElement(1.0f, true))
                    val centerPolicy = ColumnPolicies.measurePolicy(
                        Arrangements.center, Alignments.centerHorizontally, composer, 54
                    )
                    val centerKeyHash = composer.compoundKeyHash.hashCode()
                    val centerLocalMap = composer.currentCompositionLocalMap()
                    val centerModifier = ModifierMaterializer.materialize(composer, weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, centerPolicy)
                    NodeUpdater.set(setLocalMap, composer, centerLocalMap)
                    if (composer.inserting || composer.rememberedValue() != centerKeyHash) {
                        NodeKeys.updateCompositeKeyHash(centerKeyHash, composer, centerKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, centerModifier)
                    // When the intercom name is null, the title falls back to the unknown_intercom
                    // string resource. Each path opens a separately keyed group so that the
                    // resource lookup has a stable slot.
                    var title = name.value as String?
                    if (title == null) {
                        composer.startReplaceGroup(432395761)
                        title = StringResources.get(R.string.unknown_intercom, composer)
                    } else {
                        composer.startReplaceGroup(432395141)
                    }
                    composer.end(false)
                    val titleStyle = AppTheme.typography(composer).title
                    Texts.text(
                        title, null, AppTheme.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 131066
                    )
                    // Only CONNECTING and CONNECTED add a line under the title. Any other status,
                    // including null, opens and immediately closes an empty group, so the group
                    // count stays consistent across status changes.
                    when (status.value as CallStatus?) {
                        CallStatus.CONNECTING -> {
                            composer.startReplaceGroup(519651688)
                            val text = StringResources.get(R.string.status_connecting, composer)
                            val captionStyle = AppTheme.typography(composer).caption
                            Texts.text(
                                text, null, AppTheme.colors(composer).content.secondary, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, captionStyle, composer, 0, 0, 131066
                            )
                            composer.end(false)
                        }
                        CallStatus.CONNECTED -> {
                            composer.startReplaceGroup(432414467)
                            // If the connection time is missing, the clock from ClockLocals
                            // supplies now(). The elapsed display then counts from the moment of
                            // this composition rather than failing on null.
                            var since = connectedAt.value as Instant?
                            if (since == null) {
                                composer.startReplaceGroup(432416109)
                                since = (composer.consume(ClockLocals.clock) as AppClock).now()
                            } else {
                                composer.startReplaceGroup(432414869)
                            }
                            composer.end(false)
                            CallScreenParts.elapsedTime(since, null, composer, 0)
                            composer.end(false)
                        }
                        else -> {
                            composer.startReplaceGroup(432417388)
                            composer.end(false)
                        }
                    }
                    // This end(true) closes the centered column. The controls that follow are
                    // emitted into the inner column, below the centered block.
                    composer.end(true)
                    // The lock-aware controls are used only when a device is known and reports
                    // hasLock(). A null device or a device without a lock gets the plain controls,
                    // which take no unlock callback and no unlocked flag.
                    val lockDevice = device.value as IntercomDevice?
                    if (lockDevice != null && lockDevice.hasLock()) {
                        composer.startReplaceGroup(580882488)
                        val id = intercomId.value as IntercomId?
                        val isMuted = muted.value as Boolean
                        val isIncoming = incoming.value as Boolean
                        val isUnlocked = unlocked.value as Boolean
                        val route = (audioRoute.value as Number).toInt()
                        val isActive = callActive.value as Boolean
                        // Each callback is a bound method reference stored in the next remembered
                        // slot. It is rebuilt only when the view model instance changes or the
                        // slot is still empty, so the same reference is handed to the controls on
                        // later passes.
                        val muteChanged = composer.changedInstance(viewModel)
                        var onMute = composer.rememberedValue()
                        if (muteChanged || onMute === empty) {
                            onMute = viewModel::setMuted
                            composer.updateRememberedValue(onMute)
                        }
                        val routeChanged = composer.changedInstance(viewModel)
                        var onRoute = composer.rememberedValue()
                        if (routeChanged || onRoute === empty) {
                            onRoute = viewModel::setCallAudioRoute
                            composer.updateRememberedValue(onRoute)
                        }
                        val unlockChanged = composer.changedInstance(viewModel)
                        var onUnlock = composer.rememberedValue()
                        if (unlockChanged || onUnlock === empty) {
                            onUnlock = viewModel::unlock
                            composer.updateRememberedValue(onUnlock)
                        }
                        val acceptChanged = composer.changedInstance(viewModel)
                        var onAccept = composer.rememberedValue()
                        if (acceptChanged || onAccept === empty) {
                            onAccept = viewModel::acceptIncomingCall
                            composer.updateRememberedValue(onAccept)
                        }
                        val endChanged = composer.changedInstance(viewModel)
                        var onEnd = composer.rememberedValue()
                        if (endChanged || onEnd === empty) {
                            onEnd = viewModel::endCall
                            composer.updateRememberedValue(onEnd)
                        }
                        // The dialog action is keyed on the dialog state object instead of the
                        // view model. It is rebuilt whenever a different MutableValueState is
                        // captured.
                        val dialogChanged = composer.changed(dialogState)
                        var onDialog = composer.rememberedValue()
                        if (dialogChanged || onDialog === empty) {
                            onDialog = StateAction(dialogState, 4)
                            composer.updateRememberedValue(onDialog)
                        }
                        // The controls receive plain values unwrapped from the collected states.
                        // The audio route is converted from whatever Number the flow holds into an
                        // Int.
                        CallScreenParts.lockCallControls(
                            id, isMuted, isIncoming, isUnlocked, route, isActive,
                            onMute as (Boolean) -> Unit, onRoute as (Int) -> Unit, onUnlock as () -> Unit,
                            onAccept as () -> Unit, onEnd as () -> Unit, host, onDialog as () -> Unit, null, composer, 0
                        )
                        composer.end(false)
                    } else {
                        // The plain branch remembers four callbacks plus the dialog action,
                        // against six in the lock branch. The two branches use different group
                        // keys, so switching between them replaces the slots instead of misreading
                        // them.
                        composer.startReplaceGroup(581766422)
                        val id = intercomId.value as IntercomId?
                        val isMuted = muted.value as Boolean
                        val isIncoming = incoming.value as Boolean
                        val route = (audioRoute.value as Number).toInt()
                        val isActive = callActive.value as Boolean
                        val muteChanged = composer.changedInstance(viewModel)
                        var onMute = composer.rememberedValue()
                        if (muteChanged || onMute === empty) {
                            onMute = viewModel::setMuted
                            composer.updateRememberedValue(onMute)
                        }
                        val routeChanged = composer.changedInstance(viewModel)
                        var onRoute = composer.rememberedValue()
                        if (routeChanged || onRoute === empty) {
                            onRoute = viewModel::setCallAudioRoute
                            composer.updateRememberedValue(onRoute)
                        }
                        val acceptChanged = composer.changedInstance(viewModel)
                        var onAccept = composer.rememberedValue()
                        if (acceptChanged || onAccept === empty) {
                            onAccept = viewModel::acceptIncomingCall
                            composer.updateRememberedValue(onAccept)
                        }
                        val endChanged = composer.changedInstance(viewModel)
                        var onEnd = composer.rememberedValue()
                        if (endChanged || onEnd === empty) {
                            onEnd = viewModel::endCall
                            composer.updateRememberedValue(onEnd)
                        }
                        val dialogChanged = composer.changed(dialogState)
                        var onDialog = composer.rememberedValue()
                        if (dialogChanged || onDialog === empty) {
                            onDialog = StateAction(dialogState, 5)
                            composer.updateRememberedValue(onDialog)
                        }
                        CallScreenParts.callControls(
                            id, isMuted, isIncoming, route, isActive,
                            onMute as (Boolean) -> Unit, onRoute as (Int) -> Unit, onAccept as () -> Unit,
                            onEnd as () -> Unit, host, onDialog as () -> Unit, null, composer, 0
                        )
                        composer.end(false)
                    }
                    // A final spacer follows the controls. The two end(true) calls then close the
                    // inner column and the outer column, in that order, matching the two
                    // startReusableNode calls still open.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 18f))
                    composer.end(true)
                    composer.end(true)
                } else {
                    // Reached when shouldExecute reports that nothing relevant changed. The
                    // composer keeps the previously emitted content for this group as it is.
                    composer.skipToGroupEnd()
                }
            }
            // Menu body over a list of numbers, emitted inside a VerticalScope. expanded is passed
            // to each click action together with the chosen value and the selection callback.
            1 -> {
                val values = second as List<*>
                val onSelect = third as Function1<*, *>
                val expanded = first as MutableValueState<*>
                p1 as VerticalScope
                val composer = p2 as RuntimeComposer
                val changed = p3 as Int
                // The mask 0x11 covers only bit 0 and bit 4, because the scope parameter is never
                // compared here. For example, changed = 16 makes the second argument false.
                if (composer.shouldExecute(1 and changed, (changed and 0x11) != 16)) {
                    // Each element is read as a Number and converted with toInt, so the integer
                    // value is what keys the item and its click action.
                    for (number in values as Iterable<Number>) {
                        val value = number.toInt()
                        val minHeight = MenuItemDefaults.minHeight
                        var textColor = AppTheme.colors(composer).primary
                        var unspecified = ColorValues.unspecified
                        val defaults = MenuItemDefaults.defaultColors(composer.consume(Palettes.local) as ColorPalette)
                        // Color resolution: a value equal to 16L defers to the palette's menu
                        // defaults. The text keeps the theme primary unless that primary equals
                        // 16L. Every other slot uses ColorValues.unspecified when it differs from
                        // 16L and the default otherwise.
                        if (textColor == 16L) {
                            textColor = defaults.text
                        }
                        val leadingIcon = if (unspecified != 16L) unspecified else defaults.leadingIcon
                        val trailingIcon = if (unspecified != 16L) unspecified else defaults.trailingIcon
                        val disabledText = if (unspecified != 16L) unspecified else defaults.disabledText
                        val disabledLeadingIcon = if (unspecified != 16L) unspecified else defaults.disabledLeadingIcon
                        if (unspecified == 16L) {
                            unspecified = defaults.disabledTrailingIcon
                        }
                        val colors = MenuItemColors(
                            textColor, leadingIcon, trailingIcon, disabledText, disabledLeadingIcon, unspecified
                        )
                        val padding = MenuItemDefaults.contentPadding
                        val itemModifier = androidx.compose.foundation.layout.a_2.n(
                            modifier, AppTheme.spacing(composer).medium, 0.0f, 2
                        )
                        val content = ComposableLambdas.rememberLambda(-1320310690, IndexedContent(value, 0), composer)
                        // The click action is rebuilt when the selection callback changes or the
                        // item's integer differs from the one remembered at this slot. Adding or
                        // removing values can therefore shift which slot each item reads.
                        val itemChanged = composer.changed(onSelect) or composer.changedInt(value)
                        var onClick = composer.rememberedValue()
                        if (itemChanged || onClick === empty) {
                            onClick = IndexedClick(value, onSelect, expanded)
                            composer.updateRememberedValue(onClick)
                        }
                        // Each item is disabled-false, uses the resolved colors and the menu's
                        // default content padding, and takes the modifier from a_2.n as its
                        // layout.
                        MenuItems.menuItem(
                            content, onClick as () -> Unit, itemModifier, false, colors, padding, composer, 6, 312
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Tab row body: options are OptionItem values, selectedKey marks the current choice
            // and selector receives clicks. p1 is the row's HorizontalScope, which is forwarded to
            // each tab item.
            2 -> {
                val options = second as List<*>
                val selectedKey = third as String?
                val selector = first as OptionSelector
                val scope = p1 as HorizontalScope
                val composer = p2 as RuntimeComposer
                var changed = p3 as Int
                // Same change-bit probe as in the call screen, but on the scope. It yields 4 when
                // the scope differs and 2 when it does not, and these bits are later passed on to
                // each tab.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(scope)) 2 else 4
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    for (option in options as Iterable<OptionItem>) {
                        // An option is selected when its key equals selectedKey, so with a
                        // selectedKey of "b" only the option keyed "b" shows as selected.
                        val selected = selectedKey == option.key
                        // The click action is rebuilt if the selected key, the option itself or
                        // the selector instance changed. Otherwise the stored action is reused.
                        val clickChanged = composer.changed(selectedKey) or composer.changed(option) or
                            composer.changedInstance(selector)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === empty) {
                            onClick = ClickAction3(selectedKey, option, selector, 11)
                            composer.updateRememberedValue(onClick)
                        }
                        // Icon and label come from the same OptionContent type with a different
                        // last argument, each under its own rememberLambda key.
                        val icon = ComposableLambdas.rememberLambda(2034790578, OptionContent(option, selected, 0), composer)
                        val label = ComposableLambdas.rememberLambda(352288079, OptionContent(option, selected, 1), composer)
                        // The indicator starts as transparent and takes the palette default only
                        // if transparent equals 16L. The remaining colors follow the same 16L
                        // fallback rule used for the menu items.
                        var transparent = ColorValues.transparent
                        var unspecified = ColorValues.unspecified
                        val defaults = MaterialDefaults.selectableColors(composer.consume(Palettes.local) as ColorPalette)
                        val selectedIcon: Long
                        if (unspecified != 16L) {
                            selectedIcon = unspecified
                        } else {
                            selectedIcon = defaults.selectedIcon
                        }
                        val selectedText = if (unspecified != 16L) unspecified else defaults.selectedText
                        if (transparent == 16L) {
                            transparent = defaults.indicator
                        }
                        val unselectedIcon = if (unspecified != 16L) unspecified else defaults.unselectedIcon
                        val unselectedText = if (unspecified != 16L) unspecified else defaults.unselectedText
                        val disabledIcon = if (unspecified != 16L) unspecified else defaults.disabledIcon
                        if (unspecified == 16L) {
                            unspecified = defaults.disabledText
                        }
                        // (changed and 0xe) forwards the scope's change bits to the tab item,
                        // combined with the fixed flags 0x180c00. For example, changed = 4 passes
                        // 0x180c04.
                        TabItems.item(
                            scope, selected, onClick as () -> Unit, icon, null, false, label, false,
                            SelectableColors(
                                selectedIcon, selectedText, transparent, unselectedIcon, unselectedText, disabledIcon,
                                unspecified
                            ),
                            composer, (changed and 0xe) or 0x180c00
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Details panel shown inside an animated visibility scope. This body has no skip
            // check, so it emits its content on every invocation.
            3 -> {
                val details = second as DeviceDetails
                val rows = details.rows
                val onAction = third as Function1<*, *>
                val onComplete = first as Function1<*, *>
                p1 as VisibilityScope
                val composer = p2 as RuntimeComposer
                p3 as Int
                // The value 15 is reused below as the second measure of the button's a_2.m call,
                // alongside 50.
                val horizontalPadding = 15f
                val padded = androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0f, 2)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                val factory = UiNodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(UiNodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeKeys.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized)
                // All detail rows sit in one replace group, emitted in list order. An empty rows
                // list leaves the group empty, and the button still follows.
                composer.startReplaceGroup(2139683379)
                val size = rows.size
                for (index in 0 until size) {
                    OptionWidgets.detailRow(rows[index] as DetailRow, composer, 48)
                }
                composer.end(false)
                val active = details.isActive
                // The button is enabled only when the action it offers is allowed. Active with
                // canRelease = false disables it even if canActivate is true, while inactive with
                // canActivate = true enables it.
                val enabled = active && details.canRelease || !active && details.canActivate
                val label: String
                // Active devices show the release label and inactive ones the activate label, each
                // inside its own keyed group.
                if (active) {
                    composer.startReplaceGroup(2139700091)
                    label = StringResources.get(R.string.release, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(2139702972)
                    label = StringResources.get(R.string.activate, composer)
                    composer.end(false)
                }
                val buttonModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 50f, horizontalPadding
                )
                val paletteLocal = Palettes.local
                // The enabled colors are the palette's accent and onAccent. The disabled variants
                // are the same two colors at 0.38 alpha.
                val buttonColors = ActionButtonColors(
                    (composer.consume(paletteLocal) as ColorPalette).accent,
                    (composer.consume(paletteLocal) as ColorPalette).onAccent,
                    ColorValues.withAlpha((composer.consume(paletteLocal) as ColorPalette).accent, 0.38f),
                    ColorValues.withAlpha((composer.consume(paletteLocal) as ColorPalette).onAccent, 0.38f)
                )
                val border = androidx.compose.foundation.r_2.a(ColorValues.transparent, 0f)
                // The click action captures details, onAction and onComplete. It is rebuilt when
                // the details instance changes or when either callback compares as changed.
                val clickChanged = composer.changedInstance(details) or composer.changed(onAction) or
                    composer.changed(onComplete)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick === empty) {
                    onClick = ClickAction3(details, onAction, onComplete, 12)
                    composer.updateRememberedValue(onClick)
                }
                OptionWidgets.actionButton(
                    label, onClick as () -> Unit, buttonModifier, false, enabled, false, buttonColors, border,
                    composer, 12583296, 40
                )
                composer.end(true)
            }
            // List body: entries, an item-content lambda and a click callback are wrapped into one
            // ListContent for the lazy list. Like the details panel, it has no skip check.
            4 -> {
                val entries = second as List<*>
                val itemContent = third as Function3<*, *, *, *>
                val onClick = first as () -> Unit
                p1 as VisibilityScope
                val composer = p2 as RuntimeComposer
                p3 as Int
                val listModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // The list content is rebuilt when the entries instance, the item lambda or the
                // click callback changes. A stable ListContent keeps the lazy list from treating
                // its content as new on each pass.
                val contentChanged = composer.changedInstance(entries) or composer.changed(itemContent) or
                    composer.changed(onClick)
                var content = composer.rememberedValue()
                if (contentChanged || content === empty) {
                    content = ListContent(entries, itemContent, onClick, 20)
                    composer.updateRememberedValue(content)
                }
                ListViews.lazyList(
                    listModifier, null, null, null, null, null, false, null, content as Function1<*, *>, composer, 6, 510
                )
            }
            // Menu built from a map, one item per entry in the map's iteration order, each wired
            // to onSelect and expanded through its own click action.
            5 -> {
                val options = second as Map<*, *>
                val onSelect = third as Function1<*, *>
                val expanded = first as MutableValueState<*>
                p1 as VerticalScope
                val composer = p2 as RuntimeComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    options.entries.forEachIndexed { index, entry ->
                        val itemModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0f, 0.0f, 11)
                        // Each item's content is an EntryContent built from the entry and
                        // remembered under a single lambda key.
                        val content = ComposableLambdas.rememberLambda(1412109982, EntryContent(28, entry), composer)
                        // The click action is rebuilt when the callback, the entry instance or the
                        // expanded state changes.
                        val clickChanged = composer.changed(onSelect) or composer.changedInstance(entry) or
                            composer.changed(expanded)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === empty) {
                            onClick = ClickAction3(onSelect, entry, expanded, 13)
                            composer.updateRememberedValue(onClick)
                        }
                        MenuItems.menuItem(content, onClick as () -> Unit, itemModifier, false, null, null, composer, 390, 504)
                        // Divider between entries, not after the last one
                        if (index < options.size - 1) {
                            // The divider group and the empty group use different keys, so when an
                            // entry moves into or out of the last position its divider is added or
                            // removed rather than reused. The divider is 1 thick and uses the
                            // palette outline at 0.2 alpha.
                            composer.startReplaceGroup(-1084233166)
                            MaterialDefaults.divider(
                                androidx.compose.foundation.layout.a_2.n(modifier, 4f, 0.0f, 2), 1f,
                                ColorValues.withAlpha((composer.consume(Palettes.local) as ColorPalette).outline, 0.2f),
                                composer, 54, 0
                            )
                        } else {
                            composer.startReplaceGroup(-1089080140)
                        }
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Full-screen container body: p1 is the insets, first is the content to host, second
            // is the back callback and third is the base modifier for the box.
            6 -> {
                val onBack = second as () -> Unit
                val boxModifier = third as UiModifier
                val content = first as ComposableLambdaHolder
                val insets = p1 as InsetValues
                val composer = p2 as RuntimeComposer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(insets)) 2 else 4
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The back callback is wrapped in an ActionWrapper and remembered. It is
                    // rewrapped only when onBack changes, so the handler keeps a stable reference
                    // across passes.
                    val backChanged = composer.changed(onBack)
                    var onBackPress = composer.rememberedValue()
                    if (backChanged || onBackPress === empty) {
                        onBackPress = ActionWrapper(11, onBack)
                        composer.updateRememberedValue(onBackPress)
                    }
                    // The handler is registered with enabled set to true, so while this box is
                    // composed it receives back presses.
                    BackHandlers.handle(true, onBackPress as () -> Unit, composer, 6, 0)
                    val background = androidx.compose.foundation.r_2.h(
                        boxModifier, (composer.consume(Palettes.local) as ColorPalette).background, Shapes.rectangle
                    )
                    // Only the top and bottom insets are applied, passed as the vertical arguments
                    // of a_2.p. The horizontal arguments are 0.
                    val bottom = insets.bottom()
                    val padded = androidx.compose.foundation.layout.a_2.p(background, 0.0f, insets.top(), 0.0f, bottom, 5)
                    // The box places its child at the top start, and the false argument is passed
                    // straight to BoxPolicies.measurePolicy.
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, boxPolicy)
                    NodeUpdater.set(UiNodeSetters.setLocalMap, composer, localMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeKeys.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized)
                    // The hosted content is invoked with flags 0, inside the box node and before
                    // that node is closed by end(true).
                    content.invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Search-field decoration body: p1 is the inner text field passed in by the
                // caller, which decorate places inside the styled container.
                val query = first as MutableValueState<*>
                val hint = second as String
                val onSubmit = third as Function1<*, *>
                val innerField = p1 as Function2<*, *, *>
                val composer = p2 as RuntimeComposer
                var changed = p3 as Int
                // Here the probe uses changedInstance on the inner field, producing 4 when a
                // different field instance arrives and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changedInstance(innerField)) 2 else 4
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val decorator = FieldDecorator.instance
                    val text = query.value as String
                    // The interaction source is taken from the next remembered slot when one is
                    // stored there. If the slot is empty, InteractionSources.create supplies one.
                    val remembered = composer.rememberedValue()
                    val interactionSource =
                        (if (remembered === empty) InteractionSources.create(composer) else remembered) as InteractionSource
                    val fieldDefaults = FieldColorDefaults.instance
                    val paletteLocal = Palettes.local
                    // All four container colors come from the palette's field color and the cursor
                    // from onField. Two slots are set to transparent, and every other slot in copy
                    // stays unspecified.
                    val focusedContainer = (composer.consume(paletteLocal) as ColorPalette).field
                    val unfocusedContainer = (composer.consume(paletteLocal) as ColorPalette).field
                    val disabledContainer = (composer.consume(paletteLocal) as ColorPalette).field
                    val errorContainer = (composer.consume(paletteLocal) as ColorPalette).field
                    val cursor = (composer.consume(paletteLocal) as ColorPalette).onField
                    val transparent = ColorValues.transparent
                    val unspecified = ColorValues.unspecified
                    val colors = FieldColorDefaults.colors(composer.consume(paletteLocal) as ColorPalette, composer)
                        .copy(
                            unspecified, unspecified, unspecified, unspecified, focusedContainer, unfocusedContainer,
                            disabledContainer, errorContainer, cursor, unspecified, null, transparent, transparent,
                            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                            unspecified, unspecified
                        )
                    // A 50 percent corner radius gives the field fully rounded ends. The content
                    // padding is 16 on each side horizontally and 0 vertically.
                    val shape = RoundedShapes.percent(50)
                    val horizontal = 16f
                    val vertical = 0f
                    val contentPadding = FixedInsets(horizontal, vertical, horizontal, vertical)
                    // ((changed shl 3) and 0x70) moves the inner field's change bits up one
                    // parameter slot. For example, changed = 4 becomes 32, which is combined with
                    // the fixed flags 0x36036d80.
                    decorator.decorate(
                        text, innerField, interactionSource,
                        ComposableLambdas.rememberLambda(-1645376037, FieldContent(hint, 25, query), composer),
                        OptionWidgets.fieldLabel,
                        ComposableLambdas.rememberLambda(91184940, FieldContent(query, 26, onSubmit), composer),
                        shape, colors, contentPadding, null, composer,
                        ((changed shl 3) and 0x70) or 0x36036d80
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
