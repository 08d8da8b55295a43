package app.profile.account

import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.config2.TaggedHolder
import app.result.LoadedState
import app.screens.ScreenViewModel
import app.settings.PendingLoginStore
import app.strings.EmptyText
import app.strings.NotificationViewModel
import app.sync4.NfcSettingsController
import ble.BleLogger
import command.CommandHandler
import device.DeviceStateRunner
import holder.PrefsKeys
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import login.LoginRepository
import usecase.RepositoryUseCase
import androidx.lifecycle.viewModelScope
import app.credentials2.CredentialLookup
import app.credentials2.CredentialRepository
import kotlinx.coroutines.launch
import app.auth.reset.logout
import androidx.room.util.performSuspending
import app.strings.DynamicString
import app.sync2.SyncCoordinator

class SignInViewModel(
    val configRepository: CommandHandler,
    val userRepository: TaggedHolder,
    val deviceService: RepositoryUseCase,
    val accessRepositoryHolder: CommandHandler,
    val eventRepository: NfcSettingsController,
    val prefsKeys: PrefsKeys,
    val loginRepository: LoginRepository,
    val deviceStateRunner: DeviceStateRunner,
    val pendingLoginStore: PendingLoginStore
) : NotificationViewModel() {
    /**
     * Starts null, and nothing in this class assigns it.
     */
    var loadedState: LoadedState? = null
    /**
     * Set by the object graph right after construction (ServiceProvider case 17).
     */
    lateinit var logger: BleLogger
    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    val events: MutableSharedFlow<SignInEvent> = MutableSharedFlow()
    /**
     * Empty strings, a zero update time and a default banner are placeholders until a task writes
     * real values.
     */
    val stateHolder: ScreenViewModel<ProfileScreenUiState> = ScreenViewModel(
        this,
        ProfileScreenUiState(
            userName = EmptyText,
            email = "",
            companyName = "",
            shardName = "",
            supportCell = null,
            lastUpdateTime = 0L,
            appVersion = "",
            logoutButtonUiState = ProgressButtonUiState(EmptyText, false, true),
            landingPage = "",
            isPinLockEnabled = false,
            bannerState = BannerState(),
            accountState = AccountState(EmptyText, EmptyText, false)
        ),
        16
    )

    /**
     * Every call returns the same holder, so the screen and all tasks share one state.
     */
    override fun createBuilder(): ScreenViewModel<ProfileScreenUiState> = stateHolder

    /**
     * Shows the signed-in user of the active credentials (the profile updater's third part, the
     * credential repository): the email and the shard, and from the rows the identity sync stored
     * (its second part, the identity repository) the user's first and last name and the active
     * organisation's name, and the app version as the report flow gives it ("name (code)");
     * nothing changes while no one is signed in.
     */
    fun loadUser() {
        viewModelScope.launch {
            val user = CredentialLookup(prefsKeys.third as CredentialRepository).activeShardMirror() ?: return@launch
            val identity = (prefsKeys.second as SyncCoordinator).database.client
            val userName = performSuspending(identity, true, false) { connection ->
                connection.prepare("SELECT firstName, lastName FROM Users WHERE userId = ? LIMIT 1").use { statement ->
                    statement.bindText(1, user.userId.value)
                    if (statement.step()) "${statement.getText(0)} ${statement.getText(1)}" else ""
                }
            }
            val companyName = performSuspending(identity, true, false) { connection ->
                connection.prepare("SELECT organizationName FROM Organizations WHERE organizationId = ? LIMIT 1").use { statement ->
                    statement.bindText(1, user.organizationId.value)
                    if (statement.step()) statement.getText(0) else ""
                }
            }
            val version = eventRepository.context.reportFlow().first()
            val state = stateHolder.currentState()
            stateHolder.updateState(state.copy(userName = DynamicString(userName), email = user.email.value, companyName = companyName,
                    shardName = user.shard?.shardName?.value ?: "", appVersion = "${version.versionName} (${version.versionCode})"))
        }
    }

    /**
     * The logout confirmed on the account screen: the button shows progress while the sign-out
     * use case ends the session; the root graph then leaves for the enter-email screen.
     */
    fun logout() {
        val state = stateHolder.currentState()
        stateHolder.updateState(state.copy(logoutButtonUiState = ProgressButtonUiState.copy(state.logoutButtonUiState, null, true, false, 1)))
        viewModelScope.launch { deviceStateRunner.logout() }
    }
}
