/*
 * Turns two kinds of flow emissions into building screen state. A list of active lockdowns shows
 * or hides a lockdown banner. Door status events update the owning BuildingViewModel's locked-down
 * door ids and redraw the access point rows. RefreshFeatureContinuation collects one flow into
 * each variant. For an "unlocked" event with an end time, a coroutine on the owner's scope waits
 * until that time, then removes the door and redraws.
 */
package app.accesspoints

import androidx.lifecycle.viewModelScope
import app.screens.ScreenViewModel
import app.strings.FormattedText
import app.expandable.BannerState
import app.ui.AlertType
import androidx.compose.runtime.mutableStateOf
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.network.DoorStatusEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Variant 0 collects the active lockdowns, any other variant collects door status events.
class LockdownEventHandler(
    private val viewModel: ScreenViewModel<BuildingState>,
    private val variant: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // Variant 0 expects a List; only whether it is empty matters, not what it holds.
                val lockdowns = value as List<*>
                val state = viewModel.getState()
                val banners = viewModel.getState().banners
                // The existing access points banner is kept and only the lockdown banner is
                // rebuilt, with auto-dismiss off; it is visible exactly when at least one lockdown
                // is active.
                viewModel.updateState(
                    state.copy(
                        banners = AccessPointsBannerState(
                            banners.accessPointsBannerState,
                            BannerState(
                                AlertType.LOCKDOWN,
                                FormattedText(R.string.lockdowns_restricted_access_banner_text),
                                autoDismiss = false,
                                isVisible = mutableStateOf(!lockdowns.isEmpty())
                            )
                        )
                    )
                )
            }
            else -> {
                // A null event is ignored entirely, with no redraw.
                val event = value as DoorStatusEvent?
                if (event != null) {
                    // The locked-door set lives on the owning BuildingViewModel, so changes
                    // persist across events and are what showAccessPoints reads.
                    val owner = viewModel.owner as BuildingViewModel
                    val lockedDoors = owner.lockedDownDoorIds
                    when (event.type) {
                        "unlocked" -> {
                            val unlockedUntilTime = event.unlockedUntilTime
                            if (unlockedUntilTime != null) {
                                // Seconds left until the door locks again
                                val remainingSeconds = unlockedUntilTime.toLong() - System.currentTimeMillis() / 1000.0
                                // If the end time has already passed, nothing is scheduled and the
                                // door is not removed here.
                                if (remainingSeconds > 0.0) {
                                    owner.viewModelScope.launch {
                                        try {
                                            delay((remainingSeconds * 1000).toLong())
                                        } finally {
                                            // This sits in finally, so the door is removed and the
                                            // rows redrawn even when the scope is cancelled during
                                            // the delay.
                                            owner.lockedDownDoorIds.remove(event.doorId)
                                            owner.showAccessPoints(viewModel, owner.accessPoints)
                                        }
                                    }
                                }
                            }
                        }
                        "lockdown" -> {
                            // Only an explicit enabled value of true adds the door; missing
                            // lockdown info or false removes it.
                            if (event.lockdownInfo?.lockdown?.enabled == true) {
                                lockedDoors.add(event.doorId)
                            } else {
                                lockedDoors.remove(event.doorId)
                            }
                        }
                    }
                    // The rows show the doors locked down as they stand now.
                    owner.showAccessPoints(viewModel, owner.accessPoints)
                }
            }
        }
    }
}
