/*
 * Collects small suspend extension helpers for coroutine code; most forward a single suspend call
 * on their receiver. The preference helpers read or clear DataStore contents. The two repository
 * helpers choose between a constant empty-list flow and a DAO flow, depending on whether a user is
 * signed in. The event helpers emit to or receive from shared streams, and the query helper keeps
 * a search running for the latest Compose snapshot value.
 */
package datastore

import androidx.compose.runtime.snapshotFlow
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.player.engine.EventRelay
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import app.sync2.SyncCoordinator
import app.access.SyncScheduler
import app.access.SyncTask
import app.onboarding.NotificationPermissionViewModel
import animation.StateAnimator
import app.sync3.AccessRepository
import app.sync3.EventDispatcher
import app.sync3.IntercomRepository
import app.settings.PendingLoginStore
import app.settings.pendingLoginDataStore
import app.issuereport.ReportIssueEvent
import app.issuereport.ReportIssueViewModel
import y9.QueryController
import app.twofa.TwoFaEvent
import app.twofa.TwoFaViewModel
import app.util7.CodeResolver

// Reads all stored preferences, or an empty map when the store yields nothing.
internal suspend fun DataStoreHolder.readFirstRecord(): Map<Preferences.Key<*>, Any> =
    config.data.firstOrNull()?.asMap() ?: emptyMap()

internal suspend fun SyncCoordinator.runStartupSync() {
    sync()
}

internal suspend fun SyncTask.runTask() {
    execute()
}

internal suspend fun SyncScheduler.flushPending() {
    flush()
}

internal suspend fun CompletableDeferred<*>.awaitResult(): Any? = await()

/**
 * Casts the handler's target to EventDispatcher, so a target of any other type throws
 * ClassCastException before anything is dispatched.
 */
internal suspend fun NotificationPermissionViewModel.reportNotificationPermissionGranted() {
    (commandHandler.target as EventDispatcher)
        .dispatch("com.meltelin.pass.intent.action.permission.notification.GRANTED")
}

internal suspend fun StateAnimator.runAnimation() {
    animate()
}

// Emits an empty list when no user is signed in.
internal suspend fun IntercomRepository.intercomsFlow(): Flow<*> {
    // The user is read once, when the flow is built, so a later sign-in or sign-out does not
    // switch this flow; calling again picks up the change.
    val user = credentialRepository.currentUser()
    return if (user == null) {
        flowOf(emptyList<Any>())
    } else {
        intercomDao.observeByUser(user.userId).distinctUntilChanged()
    }
}

// Emits an empty list when no user is signed in.
internal suspend fun AccessRepository.linkedAccountsFlow(): Flow<*> {
    val user = credentialRepository.currentUser()
    return if (user == null) {
        flowOf(emptyList<Any>())
    } else {
        linkedAccountDao.observeLinkedAccounts(user.userId).distinctUntilChanged()
    }
}

internal suspend fun String.resolveAndDecode(): Any? = CodeResolver.decode(CodeResolver.resolve(this))

internal suspend fun Flow<*>.drain() {
    collect()
}

internal suspend fun (suspend () -> Any?).runBlock() {
    invoke()
}

/**
 * Removes every key from the pending-login store and returns the preferences after the edit, which
 * are then empty.
 */
internal suspend fun PendingLoginStore.clearStored(): Preferences =
    context.pendingLoginDataStore.edit { it.clear() }

internal suspend fun ReportIssueViewModel.sendEvent() {
    events.emit(ReportIssueEvent)
}

internal suspend fun EventRelay.receiveNext(): Any? {
    val channel = channel as Channel<*>
    // Fails with ClassCastException if channel is not a Channel; otherwise suspends until an
    // element arrives, and receive throws if the channel is closed.
    return coroutineScope { channel.receive() }
}

// Re-runs the search whenever the observed query changes, dropping stale searches.
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun QueryController.collectResults() {
    // Example: if currentQuery changes from "a" to "ab" while search("a") is still emitting,
    // flatMapLatest cancels that search, so onResult then sees only results for "ab". Collection
    // runs until the calling coroutine is cancelled.
    snapshotFlow { currentQuery }
        .flatMapLatest { search(it) }
        .collect { onResult(it) }
}

internal suspend fun TwoFaViewModel.sendEvent() {
    events.emit(TwoFaEvent)
}
