/*
 * Private suspend helpers that run a block under a mutex or on the main thread, drive the login
 * screens' network calls, move data between the network, streams, flows and the local database,
 * and run animation and worker loops. The login helpers share one pattern: pick a request by
 * loginMethod, read stored credentials, clear the loading flag, then write either success state or
 * an error (inline text or a feedback banner) into the ScreenStore. The flow helpers emit only
 * after their side effect has returned, so a thrown exception leaves the collector with nothing
 * emitted. Several helpers are infinite collectors or loops typed Nothing, which end only by
 * cancellation or exception.
 */
package androidx.lifecycle

import app.ui3.MultiCaseAction
import android.content.Context
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.concurrent.futures.await
import androidx.navigation.NavBackStackEntry
import androidx.work.ForegroundUpdater
import auth.AccountRepository
import login.LoginRepository
import callbacks.CallListener
import calling.CallingRepository
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.models.OneTimePassword
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.PhoneNumber
import com.meltelin.android.library.common.models.ResetToken
import com.meltelin.android.library.common.models.TokenScope
import com.meltelin.android.library.common.network.exceptions.SmsVerificationOtpInvalidException
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey
import com.meltelin.passapp.network.SetNewPasswordRequest
import com.meltelin.passapp.network.routes.SetNewPasswordRoute
import app.expandable.BannerState
import feedback.FeedbackState
import feedback.FeedbackStyle
import home.HomeViewModel
import http.JsonRequest
import intercom.IntercomClient
import intercom.ProductType
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import kotlin.concurrent.withLock
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import keys.KeySaved
import login.ScreenStore
import login.TwoFaSetupCompleteState
import login.TwoFaSetupCompleteViewModel
import magiclink.RequestMagicLinkState
import magiclink.RequestMagicLinkViewModel
import onboarding.OnboardingViewModel
import org.json.JSONObject
import passwordreset.PasswordResetLinkState
import passwordreset.PasswordResetLinkViewModel
import phoneverification.PhoneVerificationEvent
import phoneverification.PhoneVerificationState
import app.phoneverification.PhoneVerificationViewModel
import phoneverification.VerificationCodeInput
import remote.PasswordRemoteSource
import requests.MagicLinkResult
import results.SmsResendResult
import results.SmsVerificationResult
import results.TwoFaLoginResult
import results.UnitResult
import runcatching.suspendRunCatching
import session.UserInfo
import store.Checks
import text.FeedbackColors
import text.TextResource
import twofacode.EnterTwoFaCodeState
import twofacode.EnterTwoFaCodeViewModel
import twofacode.TwoFaCodeInput
import updates.UserUpdates
import user.UserRepository
import app.database.users.OrganizationDatabaseModel
import app.database.users.UserDatabaseModel
import io.ktor.utils.io.ByteReadChannel

/**
 * The mutex is held for the whole block, and coroutineScope makes the lock wait for any children
 * the block launches before it is released; the block's value is not returned to the caller.
 */
private suspend fun <T> Mutex.runLocked(block: suspend CoroutineScope.() -> T) {
    withLock {
        coroutineScope { block() }
    }
}

private suspend fun CoroutineScope.repeatOnMainThread(
    lifecycle: a7.e_2,
    state: p_2,
    block: suspend CoroutineScope.() -> Unit,
) {
    // Dispatchers.Main.immediate runs at once without a redispatch when the caller is already on
    // the main thread; the outer scope, not the withContext scope, is handed to
    // repeatWhileInState.
    withContext(Dispatchers.Main.immediate) {
        repeatWhileInState(lifecycle, state, this@repeatOnMainThread, block)
    }
}

private suspend fun TwoFaSetupCompleteViewModel.resendSmsCode(
    email: String,
    organizationShortName: String?,
    store: ScreenStore<TwoFaSetupCompleteState>,
) {
    // Any loginMethod other than "password" or "magic_link" returns here before the store is
    // touched, so the loading flag keeps its current value; a missing stored password or magic
    // token is sent as an empty string.
    val result = when (loginMethod) {
        "password" -> loginRepository.resendSmsWithPassword(
            Email(email),
            organizationShortName?.let { OrganizationShortName(it) },
            Password(credentialStore.get(credentialStore.passwordKey) ?: ""),
        )

        "magic_link" -> loginRepository.resendSmsWithMagicLink(
            Email(email),
            organizationShortName?.let { OrganizationShortName(it) },
            MagicToken(credentialStore.get(credentialStore.magicTokenKey) ?: ""),
        )

        else -> return
    }
    // Loading is cleared before branching so both the success and failure paths end with the
    // button idle.
    store.setState(store.state.copy(buttonState = store.state.buttonState.copy(isLoading = false)))
    when (result) {
        is SmsResendResult.Success -> {
            // onSmsCodeResent runs as a new coroutine in viewModelScope, so its lifetime follows
            // that scope rather than this call.
            viewModelScope.launch { onSmsCodeResent() }
        }

        is SmsResendResult.Failure -> {
            logger.logError(
                "Login",
                "TwoFaSetupComplete Screen. Resend sms one time password error ${result.error.message}",
            )
            // Failures show the general error banner; the error message goes only to the log.
            store.setState(
                store.state.copy(
                    feedback = FeedbackState(
                        FeedbackStyle.ERROR,
                        TextResource(R.string.login_general_error_title),
                        FeedbackColors.standard.copyOf(),
                        isVisible = mutableStateOf(true),
                    ),
                ),
            )
        }
    }
}

private suspend fun HomeViewModel.collectHomeData(store: ScreenStore<*>) {
    val userFlow = userSource.observeUser()
    val organizationsFlow = organizationSource.observeOrganizations()
    val accessFlow = accessSource.observeAccess()
    // combine emits only after each of the three flows has emitted once, then again on every
    // change to any of them; collectLatest cancels an unfinished showContent when newer content
    // arrives.
    combine(userFlow, organizationsFlow, accessFlow) { user, organizations, access ->
        toHomeContent(user, organizations, access)
    }.collectLatest { content -> store.showContent(content) }
}

private suspend fun runBackHandler(
    instance: d.n_2,
    onBack: suspend (Flow<Any?>) -> Unit,
    backEvents: d.m_2,
) {
    // Does nothing unless instance.a is true.
    if (!instance.a) return
    var completed = false
    // onCompletion sets the flag whether the flow finishes normally, fails or is cancelled, but
    // only if onBack actually collects it; a channel consumed as a flow can be collected only
    // once.
    onBack((backEvents.Q as ReceiveChannel<Any?>).consumeAsFlow().onCompletion { completed = true })
    // Throws IllegalStateException when onBack returned without collecting the back-event flow to
    // its end.
    check(completed) { "You must collect the progress flow" }
}

private suspend fun CoroutineScope.sendIntercomTelemetry(
    client: IntercomClient,
    key: TelemetryKey,
    value: String,
) {
    // A failed sendTelemetry is logged and swallowed, so callers continue as if it succeeded.
    suspendRunCatching { client.sendTelemetry(key, value) }
        .onFailure { Log.e("IntercomManager", "sendIntercomTelemetry error", it) }
        .onSuccess { Log.d("IntercomManager", "sendIntercomTelemetry success") }
}

private suspend fun collectUpdates(
    updates: SharedFlow<Any?>,
    onChange: () -> Unit,
    onShow: () -> Unit,
    onHide: () -> Unit,
): Nothing {
    // Collecting a SharedFlow never completes normally, which is why the return type is Nothing;
    // every value is passed to handleUpdate with the three callbacks.
    updates.collect { value -> handleUpdate(value, onChange, onShow, onHide) }
}

private suspend fun OnboardingViewModel.saveInviteDetails(code: String, email: String, organization: String) {
    inviteRepository.saveInvite(code, email, organization)
}

private suspend fun EnterTwoFaCodeViewModel.submitTwoFaCode(
    input: TwoFaCodeInput,
    store: ScreenStore<EnterTwoFaCodeState>,
) {
    // The password path passes null when no organization short name is stored, while the
    // magic-link path wraps an empty string instead; both request the single scope PASS_APP and
    // pass the rememberDevice setting.
    val result = when (loginMethod) {
        "password" -> {
            val organizationShortName = credentialStore.get(credentialStore.organizationShortNameKey)
            loginApi.loginWithPassword(
                Email(credentialStore.get(credentialStore.emailKey) ?: ""),
                organizationShortName?.let { OrganizationShortName(it) },
                Password(credentialStore.get(credentialStore.passwordKey) ?: ""),
                OneTimePassword(input.code),
                listOf(TokenScope("PASS_APP")),
                deviceSettings.rememberDevice(),
            )
        }

        "magic_link" -> loginApi.loginWithMagicLink(
            Email(credentialStore.get(credentialStore.emailKey) ?: ""),
            OrganizationShortName(credentialStore.get(credentialStore.organizationShortNameKey) ?: ""),
            MagicToken(credentialStore.get(credentialStore.magicTokenKey) ?: ""),
            OneTimePassword(input.code),
            listOf(TokenScope("PASS_APP")),
            deviceSettings.rememberDevice(),
        )

        else -> return
    }
    // Loading is cleared and input re-enabled before the result is inspected, so every branch,
    // including SmsDisabled, leaves the form usable.
    store.setState(
        store.state.copy(
            buttonState = store.state.buttonState.copy(isLoading = false),
            isInputEnabled = true,
        ),
    )
    when (result) {
        is TwoFaLoginResult.Success -> {
            store.setState(store.state.copy(buttonState = store.state.buttonState.copy(isLoading = false)))
            // The cast throws ClassCastException if the store's owner is not an
            // EnterTwoFaCodeViewModel; onLoginSucceeded then runs as a separate coroutine in that
            // view model's scope.
            val viewModel = store.owner as EnterTwoFaCodeViewModel
            viewModel.viewModelScope.launch { viewModel.onLoginSucceeded() }
        }

        is TwoFaLoginResult.InvalidCode -> {
            // An invalid code is shown as inline error text under the input rather than as a
            // banner.
            logger.logInfo("Login", "EnterTwoFaCode Screen. One-time password is invalid")
            store.setState(
                store.state.copy(
                    errorText = TextResource(R.string.enter_two_fa_code_invalid_code_error),
                    buttonState = store.state.buttonState.copy(isLoading = false),
                    isInputEnabled = true,
                ),
            )
        }

        is TwoFaLoginResult.SmsDisabled -> {
            // SmsDisabled shows its own banner text and is not logged, unlike the generic failure
            // below.
            store.setState(
                store.state.copy(
                    feedback = FeedbackState(
                        FeedbackStyle.ERROR,
                        TextResource(R.string.enter_two_fa_sms_is_disabled_in_org_error),
                        FeedbackColors.standard.copyOf(),
                        isVisible = mutableStateOf(true),
                    ),
                ),
            )
        }

        is TwoFaLoginResult.Failure -> {
            logger.logError("Login", "EnterTwoFaCode Screen. Login error ${result.error.message}")
            store.setState(
                store.state.copy(
                    feedback = FeedbackState(
                        FeedbackStyle.ERROR,
                        TextResource(R.string.login_general_error_title),
                        FeedbackColors.standard.copyOf(),
                        isVisible = mutableStateOf(true),
                    ),
                ),
            )
        }
    }
}

private suspend fun RequestMagicLinkViewModel.requestMagicLink(
    email: String,
    organizationShortName: String?,
    store: ScreenStore<RequestMagicLinkState>,
) {
    // An absent organization short name is sent as null rather than wrapped.
    when (val result = magicLinkRepository.requestMagicLink(
        Email(email),
        organizationShortName?.let { OrganizationShortName(it) },
    )) {
        is MagicLinkResult.Success -> {
            store.setState(store.state.copy(buttonState = store.state.buttonState.copy(isLoading = false)))
        }

        is MagicLinkResult.Failure -> {
            logger.logError("Login", "RequestMagicLink Screen. Request Magic link error ${result.error.message}")
            // Feedback and the cleared loading flag go into one copy, so the screen receives a
            // single state update.
            store.setState(
                store.state.copy(
                    feedback = FeedbackState(
                        FeedbackStyle.ERROR,
                        TextResource(R.string.login_general_error_title),
                        FeedbackColors.standard.copyOf(),
                        isVisible = mutableStateOf(true),
                    ),
                    buttonState = store.state.buttonState.copy(isLoading = false),
                ),
            )
        }
    }
}

private suspend fun CoroutineScope.seekToTarget(
    transitionState: u.y0,
    target: NavBackStackEntry,
    transition: u.p1_2,
) {
    // When the current value differs from target, a seek runs only if T is non-null; otherwise
    // nothing happens on this branch.
    if (transitionState.R.value != target) {
        val seekingTransition = transitionState.T
        if (seekingTransition != null) {
            u.n0_2.a(transitionState.Z) { runSeek(seekingTransition, transitionState, target) }
        }
    } else {
        // Dividing by 1_000_000 turns a nanosecond count into milliseconds, e.g. 300_000_000
        // becomes 300.
        val durationMillis = (transition.l.value as Number).toLong() / 1_000_000
        val fraction = transitionState.W.h()
        // Animates from the current fraction down to 0 over a duration scaled by that fraction,
        // e.g. fraction 0.5 with 300 ms gives tween(150).
        animate(
            fraction,
            0f,
            animationSpec = tween((transitionState.W.h() * durationMillis).toInt()),
            block = ao.g_2(this, transitionState, target, 10),
        )
    }
}

private suspend fun CallingRepository.onOrganizationChanged(
    organizationId: OrganizationId?,
    onOrganizationChanged: () -> Unit,
    listener: CallListener,
) {
    // The previous id is captured before overwriting so the log line can show both; the field is
    // updated before onOrganizationChanged so the callback sees the new id.
    val lastOrganizationId = currentOrganizationId
    currentOrganizationId = organizationId
    Log.d("CallingRepository", "organizationId: $organizationId, lastOrganizationId: $lastOrganizationId")
    onOrganizationChanged()
    // Registration with ProductType.PASS happens after the callback on every call, even when the
    // id did not change.
    register(ProductType.PASS, listener, true)
}

private suspend fun CoroutineScope.runWriter(
    channel: ByteReadChannel,
    block: suspend io.ktor.utils.io.s_2.() -> Unit,
    dispatcher: CoroutineDispatcher?,
) {
    // The !! throws NullPointerException when the calling context has no Job.
    channel.d(coroutineContext[Job]!!)
    val writer = io.ktor.utils.io.s_2(this, channel)
    try {
        block(writer)
    } catch (cause: Throwable) {
        // With a non-null dispatcher other than Unconfined the exception is rethrown to the
        // caller; with null or Unconfined it is handed to channel.i instead and this function
        // returns normally.
        if (dispatcher != Dispatchers.Unconfined && dispatcher != null) throw cause
        channel.i(cause)
    }
}

private suspend fun io.ktor.utils.io.s_2.copyFromStream(pool: kt.f_2, stream: InputStream) {
    // The buffer is borrowed from the pool and handed back in finally, so it is returned even on
    // failure.
    val buffer = pool.v() as ByteArray
    try {
        while (true) {
            val read = stream.read(buffer, 0, buffer.size)
            // A negative count means end of stream; a zero-length read is skipped and the loop
            // reads again.
            if (read < 0) break
            if (read != 0) {
                O.M(buffer, read)
            }
        }
    } catch (cause: Throwable) {
        // Read or write errors are passed to O.i rather than rethrown; the stream is closed
        // afterwards in every case.
        O.i(cause)
    } finally {
        pool.r0(buffer)
        stream.close()
    }
}

private suspend fun FlowCollector<Result<Any?>>.emitResultOf(block: suspend (Any?) -> Any?, argument: Any?) {
    // Only the success case is wrapped; an exception thrown by block propagates instead of
    // becoming Result.failure.
    emit(Result.success(block(argument)))
}

private suspend fun FlowCollector<UnitResult>.savePendingReset(
    repository: AccountRepository,
    first: String,
    second: String,
) {
    // Success is emitted only after save returns, so a throwing save emits nothing.
    repository.localSource.save(first, second)
    emit(UnitResult.Success)
}

private suspend fun JsonRequest.fetch(
    headers: Map<String, String>,
    onResponse: suspend (JSONObject) -> Unit,
    onError: suspend (String) -> Unit,
) {
    var connection: HttpsURLConnection? = null
    var reader: BufferedReader? = null
    try {
        // The cast throws ClassCastException for a URL that does not open an HTTPS connection; it
        // is caught below and reported through onError.
        connection = url.openConnection() as HttpsURLConnection
        connection.requestMethod = "GET"
        connection.setRequestProperty("Accept", "application/json")
        // Caller headers are set after Accept, so a caller-supplied Accept replaces the default.
        for ((key, value) in headers) {
            connection.setRequestProperty(key, value)
        }
        val responseCode = connection.responseCode
        // Only 200 counts as success; any other code, including other 2xx codes, goes to onError
        // with the code in the message.
        if (responseCode == 200) {
            val inputStream = connection.inputStream
            reader = BufferedReader(InputStreamReader(inputStream))
            val builder = StringBuilder()
            while (true) {
                // Lines are joined without separators, which leaves JSON content intact but drops
                // newlines.
                val line = reader.readLine() ?: break
                builder.append(line)
            }
            reader.close()
            inputStream.close()
            // A body that is not a JSON object makes the JSONObject constructor throw, and that
            // exception, like any thrown from onResponse, ends in onError.
            onResponse(JSONObject(builder.toString()))
            // Returning from inside try still runs finally, so the connection is disconnected on
            // the success path too.
            return
        }
        onError("Bad response code: $responseCode")
    } catch (e: Exception) {
        onError(e.message ?: e.toString())
    } finally {
        // The reader may already be closed on the success path; runCatching keeps a second close
        // from masking the original outcome.
        runCatching { reader?.close() }
        connection?.disconnect()
    }
}

/**
 * Fetches the user and their organizations from the network and stores both in the local database.
 */
private suspend fun UserRepository.fetchUserAndOrganizations(user: UserInfo) {
    // Both fetches finish before any write, so a failure in either leaves the database untouched.
    val userModel = remoteSource.fetchUser(user)
    val organizationModels = remoteSource.fetchOrganizations(user)

    val userDatabaseModel = UserDatabaseModel(
        userModel.userId,
        userModel.organizationId,
        userModel.email,
        userModel.name,
        userModel.firstName,
        userModel.lastName,
        userModel.intercomHash,
        userModel.isEmailVerified,
        userModel.phoneNumber,
        userModel.isPhoneNumberVerified,
        userModel.isProvisioned,
    )

    userDao.insertUser(userDatabaseModel)

    val organizationDatabaseModels = organizationModels.map { model ->
        OrganizationDatabaseModel(
            model.organizationId,
            model.organizationName,
            model.organizationShortName,
            model.shardName,
        )
    }

    // The organization list is built from the fetched models and passed to replaceOrganizations in
    // one call, after the user row has been inserted.
    userDao.replaceOrganizations(organizationDatabaseModels)
}

private suspend fun <T> CoroutineScope.runInTransaction(
    database: p8.u_2,
    continuation: CancellableContinuation<T>,
    transactionBlock: suspend CoroutineScope.() -> T,
) {
    // The cast fails when the current interceptor is not a CoroutineDispatcher.
    val dispatcher = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
    val transactionContext = dispatcher + p8.d0_2(dispatcher)
    // asContextElement binds database.j to the transaction context on each thread the block
    // resumes on, and restores the prior value when it leaves.
    val context = transactionContext + database.j.asContextElement(transactionContext)
    // The continuation resumes only with a successful result; an exception from transactionBlock
    // propagates out of this function instead.
    continuation.resume(withContext(context, transactionBlock))
}

private suspend fun FlowCollector<Set<String>>.observeTables(
    tracker: p8.p0_2,
    tableIds: IntArray,
    tableNames: Array<String>,
) {
    val observedTables = tracker.h
    // Counts one more observer per table; triggers need syncing when a table starts being observed.
    val needsSync = observedTables.a.withLock {
        var added = false
        for (tableId in tableIds) {
            // The post-increment compares the old count, so only the first observer of a table
            // sets d and added; e.g. counts [0, 2] for tables [3, 5] become [1, 3] and mark only
            // table 3.
            if (observedTables.b[tableId]++ == 0L) {
                observedTables.d = true
                added = true
            }
        }
        // A sync is also requested when d or f was already set, even if no table was newly
        // observed.
        added || observedTables.d || observedTables.f
    }
    if (needsSync) {
        val context = wq.b_2.t(tracker.a, false)
        withContext(context) { syncTriggers(tracker) }
    }
    try {
        // The finally block below undoes this call's increments even when this call is cancelled
        // or throws.
        tracker.i.a(androidx.compose.foundation.l0_2(Ref.ObjectRef<Any?>(), this, tableNames, tableIds, 5))
    } finally {
        observedTables.a.withLock {
            for (tableId in tableIds) {
                // Old value 1 means this was the last observer, so d is set; the triggers are not
                // synced again here.
                if (observedTables.b[tableId]-- == 1L) {
                    observedTables.d = true
                }
            }
        }
    }
}

private suspend fun FlowCollector<KeySaved>.saveKey(
    repository: LoginRepository,
    alias: String,
    keyBytes: ByteArray,
) {
    // KeySaved is emitted only after saveKey returns.
    repository.keyStorage.saveKey(alias, keyBytes)
    emit(KeySaved)
}

private suspend fun PasswordResetLinkViewModel.requestPasswordResetLink(
    email: String,
    organizationShortName: String?,
    store: ScreenStore<PasswordResetLinkState>,
) {
    // Same pattern as the magic-link request: success only clears loading, failure logs and sets
    // the banner and idle button in one update.
    when (val resp = accountRepository.requestPasswordReset(
        Email(email),
        organizationShortName?.let { OrganizationShortName(it) },
    )) {
        is UnitResult.Success -> {
            store.setState(store.state.copy(buttonState = store.state.buttonState.copy(isLoading = false)))
        }

        is UnitResult.Failure -> {
            logger.logError(
                "Login",
                "PasswordResetLandeVia Screen. Request Reset Password link error ${resp.error.message}",
            )
            store.setState(
                store.state.copy(
                    feedback = FeedbackState(
                        FeedbackStyle.ERROR,
                        TextResource(R.string.login_general_error_title),
                        FeedbackColors.standard.copyOf(),
                        isVisible = mutableStateOf(true),
                    ),
                    buttonState = store.state.buttonState.copy(isLoading = false),
                ),
            )
        }
    }
}

private suspend fun CoroutineScope.runMutator(
    createValue: (CoroutineScope) -> Any?,
    currentMutator: AtomicReference<r1.t_2?>,
    block: suspend (Any?) -> Any?,
): Any? {
    // The holder is built from this coroutine's Job and the value createValue makes for this
    // scope.
    val mutator = r1.t_2(coroutineContext.job, createValue(this))
    // Cancels the previous holder before running.
    currentMutator.getAndSet(mutator)?.a?.cancelAndJoin()
    // The previous holder has been cancelled and joined at this point, so block does not run
    // alongside it.
    try {
        return block(mutator.b)
    } finally {
        // compareAndSet clears the reference only if it still holds this holder; e.g. when B
        // replaced A, A's finally fails the compare and leaves B in place.
        currentMutator.compareAndSet(mutator, null)
    }
}

private suspend fun PhoneVerificationViewModel.verifySmsCode(
    input: VerificationCodeInput,
    organizationShortName: String?,
    store: ScreenStore<PhoneVerificationState>,
) {
    // As in the other login helpers, an unknown loginMethod returns without touching the store;
    // both branches send the reset token and phone number held by the view model.
    val result = when (loginMethod) {
        "password" -> smsApi.verifyWithPassword(
            Email(credentialStore.get(credentialStore.emailKey) ?: ""),
            Password(credentialStore.get(credentialStore.passwordKey) ?: ""),
            ResetToken(resetToken),
            PhoneNumber(phoneNumber),
            OneTimePassword(input.code),
            organizationShortName?.let { OrganizationShortName(it) },
        )

        "magic_link" -> smsApi.verifyWithMagicLink(
            Email(credentialStore.get(credentialStore.emailKey) ?: ""),
            MagicToken(credentialStore.get(credentialStore.magicTokenKey) ?: ""),
            ResetToken(resetToken),
            PhoneNumber(phoneNumber),
            OneTimePassword(input.code),
            organizationShortName?.let { OrganizationShortName(it) },
        )

        else -> return
    }
    store.setState(
        store.state.copy(
            buttonState = store.state.buttonState.copy(isLoading = false),
            isInputEnabled = true,
        ),
    )
    when (result) {
        is SmsVerificationResult.Success -> {
            // Success only emits Verified; the store already has loading cleared from the update
            // above.
            events.emit(PhoneVerificationEvent.Verified)
        }

        is SmsVerificationResult.Failure -> {
            val error = result.error
            logger.logError("Login", "PhoneVerification Screen. Verify SMS error. ${error.message}")
            store.setState(
                store.state.copy(
                    buttonState = store.state.buttonState.copy(isLoading = false),
                    isInputEnabled = true,
                ),
            )
            // An invalid OTP shows inline error text and returns early, so the general error
            // banner is not shown.
            if (error is SmsVerificationOtpInvalidException) {
                store.setState(
                    store.state.copy(
                        errorText = TextResource(R.string.two_fa_phone_verification_invalid_code_error),
                    ),
                )
                return
            }
            store.setState(
                store.state.copy(
                    feedback = FeedbackState(
                        FeedbackStyle.ERROR,
                        TextResource(R.string.login_general_error_title),
                        FeedbackColors.standard.copyOf(),
                        isVisible = mutableStateOf(true),
                    ),
                ),
            )
        }
    }
}

private suspend fun r2.p0_2.handlePointerInput(
    onEvent: (Any?) -> Unit,
    state: t0.b_2,
    interactions: t0.k_2,
): Nothing {
    // coroutineScope keeps this suspended until awaitPointerInput and its children finish, which
    // with a Nothing return happens only through cancellation or an exception.
    coroutineScope { awaitPointerInput(this@handlePointerInput, onEvent, state, interactions) }
}

private suspend fun <T, V : AnimationVector> animateToTarget(
    target: T,
    animatable: Animatable<T, V>,
    animationSpec: State<AnimationSpec<T>>,
    onFinished: State<((T) -> Unit)?>,
) {
    // Skips when the animatable is already heading to target, so repeated calls with the same
    // value do not restart the animation.
    if (target == animatable.targetValue) return
    animatable.animateTo(target, animationSpec.value)
    // onFinished is read after the animation ends, so the latest callback is used; if animateTo is
    // cancelled it throws and the callback is not invoked.
    onFinished.value?.invoke(animatable.value)
}

private suspend fun CoroutineScope.runFrameLoop(state: MutableState<Any?>, animation: u.g0_2): Nothing {
    // Starts at 1 so the first pass does not pause; the value held after each frame decides
    // whether the loop waits.
    val durationScale = Ref.FloatRef()
    durationScale.element = 1f
    while (true) {
        val context = currentCoroutineContext()
        // Checks.unsupportedContext is called when the context carries the r2.b1_2.R element.
        if (context[r2.b1_2.R] != null) {
            Checks.unsupportedContext()
        }
        // The loop never exits normally, hence the Nothing return type; it ends only by
        // cancellation or exception.
        context.monotonicFrameClock.withFrameNanos(e0.s_2(state, animation, durationScale, this, 6))
        // Waits until animations are enabled again.
        if (durationScale.element == 0f) {
            snapshotFlow(BannerState(11, this)).first { (it as Float) > 0f }
        }
    }
}

private suspend fun runForegroundUpdate(
    worker: k9.r_2,
    spec: t9.o_2,
    updater: ForegroundUpdater,
    context: Context,
): Any? {
    // A null result throws IllegalStateException naming spec.c.
    val foregroundInfo = l9.b0_2.a(worker.a(), worker)
        ?: throw IllegalStateException(
            "Worker was marked important (${spec.c}) but did not provide ForegroundInfo",
        )
    k9.s_2.d().a(u9.l_2.a, "Updating notification for ${spec.c}")
    // The cast throws ClassCastException if the updater's executor is not a p8.e0_2.
    val executor = updater.a.P as p8.e0_2
    val future = vp.a_2.u(d6.c_2(executor, 11, MultiCaseAction(updater, worker.b.a, foregroundInfo, context, 5)))
    // await suspends until the future finishes and rethrows its failure.
    return future.await()
}

private suspend fun PasswordRemoteSource.setNewPassword(email: String, password: String, resetToken: String) {
    // The fourth request field is always sent as null.
    passwordApi.setNewPassword(SetNewPasswordRoute, SetNewPasswordRequest(email, password, resetToken, null))
}

private suspend fun FlowCollector<Any?>.forwardUserUpdates(updates: UserUpdates, user: UserInfo, key: String) {
    // Each value from updates is passed to emitUserUpdate with this collector, the user and the
    // key, so emitting happens there rather than here.
    updates.collect { value -> emitUserUpdate(this@forwardUserUpdates, user, key, value) }
}
