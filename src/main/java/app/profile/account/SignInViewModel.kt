package app.profile.account

import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.dispatch.DeviceStateRunner
import app.events.EventRepository
import app.prefs.PrefsKeys
import app.repository.RepositoryHolder
import app.screens.ScreenViewModel
import app.services.ServiceHolder
import app.settings.PendingLoginStore
import app.snapshots.LoadedState
import app.stages.SignInStage
import app.state.StateHolder
import app.strings.FormattedText
import app.strings.NotificationViewModel
import app.users.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import login.LoginRepository

class SignInViewModel(
    val configRepository: RepositoryHolder,
    val userRepository: UserRepository,
    val deviceService: ServiceHolder,
    val accessRepositoryHolder: RepositoryHolder,
    val eventRepository: EventRepository,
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
            userName = SignInStage.DEFAULT,
            email = "",
            companyName = "",
            shardName = "",
            supportCell = null,
            lastUpdateTime = 0L,
            appVersion = "",
            logoutButtonUiState = ProgressButtonUiState(FormattedText.Empty, false, true),
            landingPage = "",
            isPinLockEnabled = false,
            bannerState = BannerState(),
            accountState = AccountState(FormattedText.Empty, FormattedText.Empty, false)
        ),
        16
    )

    /**
     * Every call returns the same holder, so the screen and all tasks share one state.
     */
    override fun createBuilder(): StateHolder<ProfileScreenUiState> = stateHolder
}
