/*
 * Turns one bound callable into many single-argument callbacks: invoke picks a branch by variant,
 * casts receiver to the type that branch expects and p1 to its argument type, then either forwards
 * the call or does the work inline. Branches cover pull-to-refresh drag tracking on a
 * ComposerStub, press handling, view-model and NavController callbacks, access-token and telemetry
 * updates on the intercom manager, and building an OkHttpClient from Ktor timeout settings.
 * Because every branch casts without checking, a variant paired with the wrong receiver or
 * argument type fails with ClassCastException when invoked. Callback branches return Unit, the
 * drag branch returns the consumed Float and branch 28 returns the built client.
 */
package app.ui

import app.accesspoints.BuildingViewModel
import app.datastore.flow.FcmTokenRegistrar
import app.datastore.flow.IntercomManager
import com.google.android.gms.tasks.Task
import app.debug.SettingsViewModel
import app.login.EnterEmailViewModel2
import app.login.twofa.OnLogInClick
import app.login.twofa.TwoFaViewModel
import androidx.compose.foundation.interaction.PressInteraction
import androidx.navigation.NavController
import app.organization.EnterOrganizationNameViewModel
import app.player.engine.VideoPlayer
import intercomui.IntercomManagerHolder
import com.google.firebase.messaging.FirebaseMessaging
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryLiveStreamStatus
import io.ktor.client.plugins.HttpTimeoutConfig
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

/**
 * variant selects the branch in invoke and is the only state added on top of the reference base;
 * every other constructor argument is passed straight to FunctionReferenceImpl.
 */
class ActionHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val pullDelta = (p1 as Number).toFloat()
                val state = receiver as ComposerStub
                val distancePulled = state.distancePulledState
                val threshold = state.thresholdState
                var toReturn = 0.0f
                // While a refresh runs, no drag is consumed and the state is left untouched, so
                // the result is 0.
                if (!state.refreshing) {
                    var newOffset = distancePulled.floatValue + pullDelta
                    // Pulling back cannot push the distance below zero: with 10 already pulled and
                    // a delta of -25, the new offset is 0 and dragConsumed is -10, so only the
                    // part actually used is reported to the caller.
                    if (newOffset < 0.0f) {
                        newOffset = 0.0f
                    }
                    val dragConsumed = newOffset - distancePulled.floatValue
                    state.distancePulledState.floatValue = newOffset
                    val position = if (state.adjustedDistancePulled <= threshold.floatValue) {
                        state.adjustedDistancePulled
                    } else {
                        // Dampen the overshoot beyond the threshold
                        val xVal = abs(state.adjustedDistancePulled / threshold.floatValue) - 1.0f
                        var xPow = 0.0f
                        if (!(xVal < 0.0f)) {
                            xPow = xVal
                        }
                        if (xPow > 2.0f) {
                            xPow = 2.0f
                        }
                        // With a threshold of 80, a pull of 160 gives xVal 1 and power 0.75, so
                        // the position is 140; because xPow is clamped to 0..2, from a pull of 240
                        // upward the position stays at 160, twice the threshold.
                        val power = xPow - xPow.pow(2) / 4
                        threshold.floatValue * power + threshold.floatValue
                    }
                    // positionState gets the damped value while distancePulledState keeps the raw
                    // total, so later drags keep adding to the undamped distance.
                    state.positionState.floatValue = position
                    toReturn = dragConsumed
                }
                toReturn
            }
            1 -> {
                val node = receiver as androidx.compose.foundation.j
                val interactions = node.r0
                if (p1 as Boolean) {
                    node.T0()
                } else {
                    if (node.e0 != null) {
                        // Every stored value is cast to PressInteraction.Press before launching,
                        // so the collection has to hold only presses or this throws
                        // ClassCastException.
                        interactions.forEachValue { interaction ->
                            node.z0().launch(
                                block = androidx.compose.foundation.h_2(node, interaction as PressInteraction.Press, null, 0)
                                    as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                    // This runs after the loop has launched its coroutines, and also when e0 is
                    // null and nothing was launched.
                    interactions.a()
                    node.U0()
                }
                Unit
            }
            2 -> {
                (receiver as EnterEmailViewModel2).onNextClick(p1 as String)
                Unit
            }
            3 -> {
                (receiver as EnterEmailViewModel2).onEmailInputChange(p1 as String)
                Unit
            }
            4, 7 -> {
                (receiver as NavController).navigate("debug_route?email=".plus(p1 as String)) { }
                Unit
            }
            // The flag becomes the last path segment, giving magic_link_confirmation_route/true or
            // magic_link_confirmation_route/false; variants 6 and 8 below build their route the
            // same way.
            5 -> {
                (receiver as NavController).navigate("magic_link_confirmation_route/${p1 as Boolean}") { }
                Unit
            }
            6, 8 -> {
                (receiver as NavController).navigate("enter_organization_route/${p1 as Boolean}") { }
                Unit
            }
            9 -> {
                val token = p1 as String
                val manager = receiver as IntercomManager
                IntercomManager.logDebug("updateAccessToken")
                // The access token is stored on the manager before FCM registration starts, so it
                // is already set when the asynchronous completion listener runs.
                manager.accessToken = token
                IntercomManager.logDebug("Registering FCM token with Twilio...")
                // addOnCompleteListener fires on success and on failure alike, so the registrar is
                // handed the finished task in both cases.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    FcmTokenRegistrar(manager, 0).u(yf.m_2(task as Task<Any>))
                }
                Unit
            }
            10 -> {
                (receiver as EnterOrganizationNameViewModel).dispatch(app.organization.OnNextClick(p1 as String))
                Unit
            }
            11 -> {
                (receiver as BuildingViewModel).onSearchValueChange(p1 as String)
                Unit
            }
            12 -> {
                (receiver as BuildingViewModel).onFavoriteClick(p1 as String)
                Unit
            }
            13 -> (receiver as ex.q).a(p1) as dx.a_2
            14 -> {
                val directive = receiver as ex.l_2
                val field = directive.a
                // The value is offset by field.b before indexing names: with field.b of 1, a value
                // of 3 reads names[2]; a value below field.b, one past the end of the list, or a
                // null entry gives the fallback text instead of an exception.
                val value = (field.a.a(p1) as Number).toInt()
                val names = directive.b
                (names.getOrNull(value - field.b) as String?)
                    ?: "The value $value of ${field.d} does not have a corresponding string representation"
            }
            15 -> (receiver as ex.q).O[p1]
            16 -> (receiver as ex.p_2).test(p1)
            17 -> true
            18 -> throw NullPointerException()
            19 -> (receiver as ex.q).a(p1) as Int
            20 -> (receiver as ex.q).a(p1) as Int
            21 -> {
                (receiver as TwoFaViewModel).dispatch(OnLogInClick(p1 as String))
                Unit
            }
            22 -> {
                val enabled = p1 as Boolean
                val player = receiver as VideoPlayer
                val enabledState = player.enabledState
                // The old value is read before the write so the check compares old with new;
                // setting the same value again does not reload, while a change in either direction
                // reloads with the player's current source and config.
                val previous = enabledState.value as Boolean
                enabledState.value = enabled
                if (previous != enabled) {
                    player.reload(player.source, player.config)
                }
                Unit
            }
            23 -> {
                (receiver as SettingsViewModel).onNetworkEnvironmentToggle(p1 as Boolean)
                Unit
            }
            24 -> {
                (receiver as SettingsViewModel).onVerboseLoggingToggle(p1 as Boolean)
                Unit
            }
            25 -> {
                (receiver as SettingsViewModel).onOverrideBleModeToggle(p1 as String)
                Unit
            }
            26 -> {
                (receiver as SettingsViewModel).onNonApolloCentralUnlockToggle(p1 as Boolean)
                Unit
            }
            27 -> {
                (receiver as SettingsViewModel).onKeepNotificationOnToggle(p1 as Boolean)
                Unit
            }
            28 -> {
                // A null config keeps whatever timeouts the base client already has, so only the
                // dispatcher, redirect and retry settings below differ from it.
                val timeouts = p1 as HttpTimeoutConfig?
                val preconfigured = (receiver as `is`.h_2).R.a
                // Starts from the preconfigured client when one is set, otherwise from W.value
                // cast to OkHttpClient; newBuilder leaves that base client itself unchanged.
                val builder = (preconfigured ?: `is`.h_2.W.value as OkHttpClient).newBuilder()
                // A new Dispatcher gives this client its own request queue and concurrency limits
                // instead of sharing those of the base client.
                builder.dispatcher(Dispatcher())
                // Redirects over HTTP and HTTPS are both turned off, so 3xx responses reach the
                // caller as they are, while failed connections are retried.
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                builder.retryOnConnectionFailure(true)
                if (timeouts != null) {
                    val unit = TimeUnit.MILLISECONDS
                    val connectTimeout = timeouts.connectTimeoutMillis
                    // Each timeout is applied only when its field is present; a null field leaves
                    // the base client's value in place.
                    if (connectTimeout != null) {
                        val millis = connectTimeout.toLong()
                        // Long.MAX_VALUE means no timeout, which OkHttp expresses as 0
                        builder.connectTimeout(if (millis == Long.MAX_VALUE) 0L else millis, unit)
                    }
                    val socketTimeout = timeouts.socketTimeoutMillis
                    // The single socket timeout sets both read and write: 15000 becomes 15 s for
                    // each, and Long.MAX_VALUE becomes 0, no timeout, for both.
                    if (socketTimeout != null) {
                        val millis = socketTimeout.toLong()
                        builder.readTimeout(if (millis == Long.MAX_VALUE) 0L else millis, unit)
                        builder.writeTimeout(if (millis != Long.MAX_VALUE) millis else 0L, unit)
                    }
                }
                builder.build()
            }
            else -> {
                // Every variant outside 0..28 ends here: p1 is wrapped in
                // TelemetryLiveStreamStatus, encoded to a JSON string with its serializer and
                // recorded under LIVESTREAM_STATUS.
                val host = receiver as IntercomManagerHolder
                host.intercomManager.recordTelemetry(
                    TelemetryKey.LIVESTREAM_STATUS,
                    Json.encodeToString(
                        TelemetryLiveStreamStatus.serializer(),
                        TelemetryLiveStreamStatus(p1 as String)
                    )
                )
                Unit
            }
        }
    }
}
