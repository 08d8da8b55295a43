/*
 * Maps an integer case id to one action on a bound receiver with one argument, so a single
 * callback class can serve many UI hooks. These include pager swipe and page changes, text field
 * edits, hardware key input, a suspending loader call, and selection or toggle events sent to
 * several view models. The receiver and argument are cast to whatever the chosen case expects, so
 * a mismatched pair throws ClassCastException at call time. Most cases return Unit. The key case
 * returns whether the event was consumed, and the loader case returns the suspend call's own
 * result.
 */
package app.call.ui

import account.AccountChosen
import account.AccountViewModel
import alerts.AlertSettingsViewModel
import alerts.EmailAlertsToggled
import alerts.PushAlertsToggled
import alerts.SmsAlertsToggled
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import com.meltelin.android.library.common.models.LockdownId
import devices.DeviceChosen
import devices.DeviceViewModel
import entry.DescriptionChanged
import entry.EntryViewModel
import entry.NameChanged
import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loader.Loader
import lockdown.LockdownEnded
import lockdown.LockdownSearchChanged
import lockdown.LockdownStarted
import lockdown.LockdownViewModel
import lockdown.OptionDetailsOpened
import lockdown.OptionSelected
import options.LockdownOption
import pager.PagerHost
import permissions.PermissionDismissed
import permissions.PermissionRequested
import permissions.PermissionsViewModel
import picker.ItemPicked
import picker.PickerViewModel
import sites.SiteChosen
import sites.SiteViewModel

/**
 * A one-argument callback bound to [receiver]; [caseId] selects which call it makes.
 */
internal class ActionDispatcher(private val caseId: Int, private val receiver: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Ids 0 through 25 have explicit branches; any other id, including negatives, falls to the
        // SMS toggle in else.
        when (caseId) {
            0 -> { (receiver as PagerHost).setSwipeEnabled(value as Boolean); }
            // smoothScroll is false, so the pager jumps straight to the page; casting to Number
            // accepts any boxed numeric type before toInt.
            1 -> { (receiver as PagerHost).pager.setCurrentItem((value as Number).toInt(), false); }
            2 -> { (receiver as PagerHost).setSwipeEnabled(value as Boolean); }
            3 -> { (receiver as PagerHost).pager.setCurrentItem((value as Number).toInt(), false); }

            // Turns a key-down of a printable character into a text commit command, folding in a
            // pending dead-key accent. Otherwise it tries to map the key to an editing command.
            // Returns true when the event was consumed.
            4 -> {
                val nativeEvent = (value as i2.b_2).a
                val keyInput = receiver as k0.h1_2
                val selectionState = keyInput.f
                val editable = keyInput.d
                var consumed = true
                var commitCommand: g3.a_2? = null
                // Key-up events and ISO control characters skip text commit and go to the
                // command-mapping path below.
                if (nativeEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(nativeEvent.unicodeChar)) {
                    val deadKeyCombiner = keyInput.i
                    val unicodeChar = nativeEvent.unicodeChar
                    // codePoint stays null while a dead key is pending, so the accent alone
                    // commits nothing.
                    val codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // A dead key: keep its accent until the next character arrives.
                        deadKeyCombiner.a = unicodeChar and Int.MAX_VALUE
                        codePoint = null
                    } else {
                        // Example: a stored accent followed by 'e' gives the combined accented
                        // letter. When getDeadChar returns 0 because no combination exists, the
                        // plain character is used and the accent is dropped.
                        val deadChar = deadKeyCombiner.a
                        if (deadChar != null) {
                            // The stored accent is cleared before combining, so it applies to
                            // exactly one following character.
                            deadKeyCombiner.a = null
                            val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                            codePoint = if (combined != 0) combined else unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        commitCommand = g3.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    }
                }
                if (commitCommand != null) {
                    // A text commit is applied only to an editable field; on a read-only one the
                    // event is reported as not consumed.
                    if (editable) {
                        keyInput.a(bq.d_2.K(commitCommand))
                        selectionState.a = null
                    } else {
                        consumed = false
                    }
                } else if (i2.c_2.D(nativeEvent) == 2) {
                    val command = keyInput.j.a(nativeEvent)
                    // Commands with O set run only when the field is editable; commands without it
                    // run either way.
                    if (command != null && (!command.O || editable)) {
                        // Starts as true; applyCommand may clear it, and its final value becomes
                        // the return.
                        val commandConsumed = Ref.BooleanRef()
                        commandConsumed.element = true
                        val applyCommand = ap.y_2(command, keyInput, commandConsumed, 12)
                        val currentValue = keyInput.c
                        val preparedSelection = v0.e0_2(currentValue, keyInput.g, keyInput.a.d(), selectionState)
                        applyCommand.invoke(preparedSelection)
                        // k is called only when f or g of the prepared selection differ from the
                        // current value's b or a, so unchanged results trigger no update.
                        if (preparedSelection.f != currentValue.b || preparedSelection.g != currentValue.a) {
                            keyInput.k.invoke(g3.w_2.a(currentValue, preparedSelection.g, preparedSelection.f, 4))
                        }
                        // The safe call skips this flag when h is null.
                        keyInput.h?.e = true
                        consumed = commandConsumed.element
                    } else {
                        consumed = false
                    }
                } else {
                    consumed = false
                }
                return consumed
            }

            5 -> { (receiver as EntryViewModel).sendEvent(NameChanged(value as String)); }
            6 -> { (receiver as EntryViewModel).sendEvent(DescriptionChanged(value as String)); }
            7 -> { (receiver as PickerViewModel).sendEvent(ItemPicked(value as String)); }
            8 -> {
                // Calls the suspend load directly with the caller's Continuation by casting it to
                // its one-parameter function form. The result is either the load's value or the
                // coroutine suspension marker.
                val load: suspend () -> Any? = (receiver as Loader)::load
                return (load as (Continuation<Any?>) -> Any?).invoke(value as Continuation<Any?>)
            }
            9 -> {
                value as Set<*>
                val tracker = receiver as p8.f_2
                // The observer values are copied to a list while holding lock d, so iteration runs
                // without the lock held.
                val observers = tracker.d.withLock {
                    tracker.c.values.toList()
                }
                val iterator = observers.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as p8.m_2
                    throw NullPointerException()
                }
            }
            10 -> { (receiver as LockdownViewModel).sendEvent(OptionSelected(value as LockdownOption)); }
            11 -> { (receiver as LockdownViewModel).sendEvent(OptionDetailsOpened(value as LockdownOption)); }
            12 -> {
                // The raw string is wrapped in LockdownId before the event is sent; case 13 does
                // the same for ending.
                val lockdownId = value as String
                val viewModel = receiver as LockdownViewModel
                viewModel.sendEvent(LockdownStarted(LockdownId(lockdownId)))
            }
            13 -> {
                val lockdownId = value as String
                val viewModel = receiver as LockdownViewModel
                viewModel.sendEvent(LockdownEnded(LockdownId(lockdownId)))
            }
            14 -> { (receiver as LockdownViewModel).sendEvent(LockdownSearchChanged(value as String)); }
            15 -> {
                val offset = (value as x1.b_2).a
                val node = receiver as q0.e_2
                // If h returns null, nothing is launched; otherwise the node and offset form a
                // request for a block launched on the node's z0 scope.
                val handler = q2.g_2.h(node, r0.f_2.a) as r0.e_2?
                if (handler != null) {
                    val request = q0.d_2(node, offset)
                    node.z0().launch(block = ml.c_2(node, handler, request, null, 12) as suspend CoroutineScope.() -> Unit)
                }
            }
            16 -> {
                (receiver as m0.a_2).b.a(value as ((Any?) -> Unit)?)
            }
            17 -> { (receiver as rw.e1_2).k(value as Throwable?) }
            18 -> {
                val accountKey = value as String
                val viewModel = receiver as AccountViewModel
                viewModel.sendEvent(AccountChosen(accountKey))
            }
            19 -> {
                val permission = value as String
                val viewModel = receiver as PermissionsViewModel
                // Only the exact strings BLUETOOTH and NOTIFICATION trigger work here; any other
                // permission name does nothing. For BLUETOOTH, the view model's current
                // bluetoothEnabled value is written into the store.
                if (permission == "BLUETOOTH") {
                    viewModel.settingsRepository.store.bluetoothState.value = viewModel.bluetoothEnabled
                }
                if (permission == "NOTIFICATION") {
                    // Runs in viewModelScope, so the request is cancelled along with the view
                    // model.
                    viewModel.viewModelScope.launch { viewModel.requestNotificationPermission() }
                }
            }
            20 -> { (receiver as PermissionsViewModel).sendEvent(PermissionRequested(value as String)); }
            21 -> { (receiver as PermissionsViewModel).sendEvent(PermissionDismissed(value as String)); }
            22 -> { (receiver as DeviceViewModel).sendEvent(DeviceChosen(value as String)); }
            23 -> { (receiver as SiteViewModel).sendEvent(SiteChosen(value as String)); }
            24 -> { (receiver as AlertSettingsViewModel).sendEvent(PushAlertsToggled(value as Boolean)); }
            25 -> { (receiver as AlertSettingsViewModel).sendEvent(EmailAlertsToggled(value as Boolean)) }

            else -> { (receiver as AlertSettingsViewModel).sendEvent(SmsAlertsToggled(value as Boolean)) }
        }
        // Cases 4 and 8 return their own results; every other case that completes normally returns
        // Unit here.
        return Unit
    }
}
