/*
 * Runs one of six long-lived jobs for the profile screen, picked once by caseId. Cases 0, 2, 3, 4
 * and the fallback branch collect a flow into a handler bound to the shared ScreenViewModel. Case
 * 1 unregisters the device, then rewrites the logout button and the account state. run returns
 * only when the chosen flow completes or its coroutine is cancelled.
 */
package app.profile.account

import androidx.lifecycle.q
import app.actions.StateUpdateAction
import app.components.DeviceQueryTask
import app.model.ResultData
import app.model.TimeoutError
import app.screens.ScreenViewModel
import app.sync3.AccessRepository
import app.sync3.DeviceRepository
import app.tasks.RepositoryTask
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class SessionTask(
    private val viewModel: SignInViewModel,
    private val stateHolder: ScreenViewModel<ProfileScreenUiState>,
    private val caseId: Int
) {
    // caseId selects which of the screen's data sources this task observes.
    suspend fun run() {
        // Any value outside 0 to 4, negative ones included, takes the last branch.
        when (caseId) {
            0 -> viewModel.eventRepository.source.observe().collectLatest(q(stateHolder, null, 17))
            1 -> {
                // Both result types end in the same button state: loading off and enabled again.
                // Any other result leaves the button as it was, but the account reset below still
                // runs.
                when (viewModel.deviceStateRunner.unregisterDevice()) {
                    is TimeoutError -> stateHolder.setState(
                        stateHolder.getState().copy(
                            logoutButtonUiState = stateHolder.getState().logoutButtonUiState.copy(
                                isLoading = false,
                                isEnabled = true
                            )
                        )
                    )
                    is ResultData -> stateHolder.setState(
                        stateHolder.getState().copy(
                            logoutButtonUiState = stateHolder.getState().logoutButtonUiState.copy(
                                isLoading = false,
                                isEnabled = true
                            )
                        )
                    )
                }
                // State is read afresh here, so the reset keeps the button change that was just
                // written.
                stateHolder.setState(
                    stateHolder.getState().copy(accountState = AccountState.reset(stateHolder.getState().accountState))
                )
            }
            2 -> viewModel.configRepository.observe("1373250d-e0fa-45eb-93ba-3a281a9b4e20").collectLatest(
                StateUpdateAction(stateHolder, null, 7)
            )
            3 -> {
                val accessRepository = viewModel.accessRepositoryHolder.target as AccessRepository
                // The target must be an AccessRepository or the cast throws. The task's flow is
                // built on the repository's own dispatcher and collected into DeviceSyncSource
                // with 0.
                withContext(accessRepository.dispatcher, RepositoryTask(accessRepository, null, 8))
                    .collect(DeviceSyncSource(stateHolder, 0))
            }
            4 -> {
                val deviceRepository = viewModel.deviceService.target as DeviceRepository
                // Case 4 and the fallback differ only in DeviceQueryTask's boolean (true here,
                // false there) and in the index given to DeviceSyncSource (1 here, 2 there).
                withContext(deviceRepository.dispatcher, DeviceQueryTask(deviceRepository, true, null, 1))
                    .collect(DeviceSyncSource(stateHolder, 1))
            }
            else -> {
                val deviceRepository = viewModel.deviceService.target as DeviceRepository
                withContext(deviceRepository.dispatcher, DeviceQueryTask(deviceRepository, false, null, 1))
                    .collect(DeviceSyncSource(stateHolder, 2))
            }
        }
    }
}
