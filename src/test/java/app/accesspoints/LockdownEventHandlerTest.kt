/*
 * Exercises LockdownEventHandler in the two forms the tests build. Built with 1, it takes
 * door-status events and maintains viewModel.lockedDownDoorIds. Built with 0, it takes lists of
 * active lockdown ids and drives the lockdown banner. Timed unlocks are checked by advancing
 * Robolectric's main looper.
 */
package app.accesspoints

import android.os.Looper
import app.screens.ScreenViewModel
import app.ui.AlertType
import com.meltelin.passapp.network.DoorStatusEvent
import com.meltelin.passapp.network.LockdownInfo
import com.meltelin.passapp.network.LockdownStatus
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Door-status socket events and the active lockdowns reach the doors screen's rows and banner. */
@RunWith(RobolectricTestRunner::class)
class LockdownEventHandlerTest {
    private val viewModel = BuildingViewModel()
    private val state = ScreenViewModel(viewModel, BuildingState())

    /**
     * A null lockdown flag leaves the event's LockdownInfo null.
     */
    private fun event(door: String, type: String, until: Long? = null, lockdown: Boolean? = null) =
        DoorStatusEvent(door, "u1", type, "uuid", true, until, 0L, lockdown?.let { LockdownInfo(LockdownStatus(it)) })

    @Test
    fun lockdownEventsMarkAndClearADoorAndAnUnlockClearsItWhenItRelocks() = runBlocking {
        val doors = LockdownEventHandler(state, 1)
        // Trace: d1 is added; d2 is added and then removed by lockdown=false; d3 carries no
        // lockdown info and is ignored; the null event changes nothing. Only d1 is left.
        doors.emit(event("d1", "lockdown", lockdown = true))
        doors.emit(event("d2", "lockdown", lockdown = true))
        doors.emit(event("d2", "lockdown", lockdown = false))
        doors.emit(event("d3", "lockdown"))
        doors.emit(null)
        assertEquals(setOf("d1"), viewModel.lockedDownDoorIds.toSet())

        // An unlock that already ran out starts no timer; a running one clears the door when it ends.
        doors.emit(event("d1", "unlocked", until = System.currentTimeMillis() / 1000 - 10))
        assertEquals(setOf("d1"), viewModel.lockedDownDoorIds.toSet())
        // until is in epoch seconds. With a deadline 2 s ahead, idle() runs only the tasks due
        // now, so d1 stays marked.
        doors.emit(event("d1", "unlocked", until = System.currentTimeMillis() / 1000 + 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("d1"), viewModel.lockedDownDoorIds.toSet())
        // Advancing 3 s passes the 2 s deadline, and the posted task clears d1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(emptySet<String>(), viewModel.lockedDownDoorIds.toSet())
    }

    @Test
    fun theLockdownBannerShowsWhileALockdownIsActive() = runBlocking {
        val lockdowns = LockdownEventHandler(state, 0)
        // A non-empty list shows a LOCKDOWN banner that does not dismiss itself; an empty list
        // hides it again.
        lockdowns.emit(listOf("ld1"))
        val banner = state.value.banners.lockdownBannerState
        assertEquals(AlertType.LOCKDOWN to true, banner.eventType to banner.isVisible.value)
        assertEquals(false, banner.autoDismiss)
        lockdowns.emit(emptyList<String>())
        assertEquals(false, state.value.banners.lockdownBannerState.isVisible.value)
    }
}
