/*
 * Drives a live lockdown through the app's door-status socket against a local BackendStandIn. The
 * socket connects with a fresh session's token and subscribes to one door. A lockdown triggered
 * through the lockdown API must then come back as a socket event for that door. That event is fed
 * to LockdownEventHandler, which must add the door to the view model's locked-down set.
 */
package app.accesspoints

import org.robolectric.RuntimeEnvironment
import app.database.entities.DoorDatabaseModel
import app.di.AppComponent
import app.screens.ScreenViewModel
import app.sync3.DoorStatusSocket
import app.sync3.SocketSender
import com.meltelin.android.library.common.models.LockdownId
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.passapp.Hilt_PassApplication
import com.meltelin.passapp.backend.standInClient
import com.meltelin.passapp.network.TriggerLockdownRequest
import com.meltelin.passapp.network.api.AppLockdownApi
import com.meltelin.passapp.network.routes.TriggerLockdownRoute
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStandIn

/**
 * Job 32's live status: the graph's door-status socket (binding 93) opens against the stand-in with
 * the user's token, subscribes to a door (SocketSender), and a lockdown triggered on the backend
 * reaches the doors screen's state through LockdownEventHandler: the door is marked locked down.
 */
@RunWith(RobolectricTestRunner::class)
class DoorStatusSocketTest {
    @Test
    fun lockdownPushedOnTheSocketMarksTheDoor() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            val app = RuntimeEnvironment.getApplication() as Hilt_PassApplication
            // The socket comes from the Hilt component's unlockListener provider and is cast to
            // DoorStatusSocket.
            val socket = (app.generatedComponent() as AppComponent).unlockListener.get() as DoorStatusSocket
            val session = backend.state.newSession(backend.state.userByEmail("alice@acme.example")!!, "org-acme")
            socket.connect(session.token, session.userId, "org-acme")
            val until = System.currentTimeMillis() + 10_000
            // Polls every 20 ms for up to 10 s until the socket reports the session's user id. The
            // loop also ends on timeout, so a failed connect surfaces later as the withTimeout
            // below failing.
            while (socket.userId != "user-alice" && System.currentTimeMillis() < until) Thread.sleep(20)
            // Emitting a one-door list through SocketSender subscribes the socket to that door.
            // The 300 ms pause gives the subscription time to reach the backend before the
            // lockdown is triggered.
            SocketSender(socket, 0).emit(listOf(DoorDatabaseModel("door-depot-dock", "Loading Dock", "f", null, null, 0, 0)))
            Thread.sleep(300)

            AppLockdownApi(standInClient(backend, "alice@acme.example", expectSuccess = true))
                .triggerLockdown(TriggerLockdownRoute(OrganizationId("org-acme")), TriggerLockdownRequest(LockdownId("ld-acme-depot")))
            // filterNotNull skips null values in eventFlow, so the first real event is awaited for
            // at most 10 s.
            val event = withTimeout(10_000) { socket.eventFlow.filterNotNull().first() }
            assertEquals("door-depot-dock" to "lockdown", event.doorId to event.type)

            val viewModel = BuildingViewModel()
            // The event is handed to the handler directly, so this step checks only the mapping
            // from event to lockedDownDoorIds.
            LockdownEventHandler(ScreenViewModel(viewModel, BuildingState()), 1).emit(event)
            assertTrue("door-depot-dock" in viewModel.lockedDownDoorIds)
            socket.disconnect()
        }
    }
}
