package com.meltelin.passapp.jobs

import android.media.AudioManager
import android.telecom.CallAudioState
import android.telecom.Connection
import android.telecom.TelecomManager
import app.datastore.flow.IntercomManager
import app.datastore.flow.TelecomConnection
import app.di.AppComponent
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.intercom.calling.ui.IntercomCallActivity
import com.meltelin.passapp.PassApplication
import com.meltelin.passapp.testing.ComposeDriver
import com.twilio.voice.Call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlin.coroutines.cancellation.CancellationException
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.util.ReflectionHelpers
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BackendStandIn
import stubs.TelecomAudioStandIn

/**
 * The call screen's controls (job 16) on an incoming call that Telecom carries (job 15):
 * with MANAGE_OWN_CALLS the push becomes a self-managed call of TelecomConnectionService, whose
 * connection rings through IncomingCallNotificationService; once answered, the connected call is
 * routed to the speaker (AudioManager follows, the route picker shows it), the screen counts the
 * call's time, Mute mutes the Twilio call, picking Phone in the route picker routes the connection
 * to the earpiece (speakerphone off) and hanging up ends the Telecom connection.
 */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TelecomAudioStandIn::class])
class IncomingCallControlsTest {

    @Test
    fun theCallScreenCountsMutesRoutesAndHangsUp() {
        val app = RuntimeEnvironment.getApplication()
        allowTelecomCalls()
        val audio = app.getSystemService(AudioManager::class.java)!!
        val manager = ((app as PassApplication).generatedComponent() as AppComponent).pushSubscriber.get() as IntercomManager
        val backend = BackendStandIn().start().pointAppHere()
        try {
            signInAlice(backend)
            deliverFrontDeskCall()
            // Telecom lets the app's ConnectionService take the call and asks its connection to show it.
            val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
            val connection = telecom.allowIncomingCall(telecom.onlyIncomingCall)!!
            assertEquals(Connection.STATE_RINGING, connection.state)
            connection.onShowIncomingCallUi()
            val service = ringNextStartedCall()
            service.withIntent(ringingNotifications().single().actionIntent("ACCEPT_CALL")).startCommand(0, 2)
            val open = shadowOf(app).nextStartedActivity

            // A popup (the route picker's menu) polls its place on screen in an endless frame loop, which
            // keeps Robolectric's looper from ever idling; as Compose's ui-test does, the window's
            // recomposer gets an InfiniteAnimationPolicy that cancels such loops.
            val noLoops = WindowRecomposerFactory { view -> view.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) }
            WindowRecomposerPolicy.withFactory(noLoops) { ComposeDriver.launch(IntercomCallActivity::class.java, open) { ui ->
                ui.waitFor("the call's timer") { ui.visibleTexts().any { it.matches(Regex("\\d\\d:\\d\\d")) } }
                assertEquals(Connection.STATE_ACTIVE, connection.state)
                assertTrue(audio.isSpeakerphoneOn)
                assertTrue(app.getString(R.string.phone_speaker) in ui.visibleTexts())

                ui.tap(app.getString(R.string.mute))
                assertTrue((manager.activeCalls.values.single() as Call).isMuted)

                // The route picker's menu is a popup window of its own: pick the earpiece there.
                ui.tap(app.getString(R.string.phone_speaker))
                tapInPopup(ui, app.getString(R.string.phone_earpiece))
                ui.waitFor("the earpiece route") { app.getString(R.string.phone_earpiece) in ui.visibleTexts() }
                assertEquals(CallAudioState.ROUTE_EARPIECE, (connection as TelecomConnection).audioStateHolder.value!!.route)
                assertFalse(audio.isSpeakerphoneOn)

                ui.tap(app.getString(R.string.calling_notification_decline_button))
                ui.waitFor("the hang-up") { "Front Desk Intercom" !in ui.visibleTexts() }
                assertEquals(Connection.STATE_DISCONNECTED, connection.state)
            } }
        } finally {
            backend.close()
        }
    }
}

private object NoInfiniteAnimations : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
        throw CancellationException("no endless animations under Robolectric")
}

/** Taps [label] in a popup window (a DropdownMenu's), which the driver's roots (activity, dialogs) leave out. */
private fun tapInPopup(ui: ComposeDriver, label: String) {
    ui.waitFor("the popup's $label") { popupNode(label) != null }
    val node = popupNode(label)!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
    ui.settle()
}

private fun popupNode(label: String): SemanticsNode? {
    @Suppress("UNCHECKED_CAST")
    val views = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
    fun walk(n: SemanticsNode): SemanticsNode? =
        n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }
            ?: n.children.firstNotNullOfOrNull(::walk)
    return views.filterIsInstance<ViewGroup>().flatMap { v -> (0 until v.childCount).map(v::getChildAt) + v }
        .filterIsInstance<RootForTest>().firstNotNullOfOrNull { walk(it.semanticsOwner.rootSemanticsNode) }
}

private fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
        children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }
