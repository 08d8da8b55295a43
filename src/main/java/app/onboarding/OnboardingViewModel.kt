package app.onboarding

import app.screens.ScreenViewModel
import eh.ScreenBuilder
import app.strings.NotificationViewModel
import app.flow.ScreenStatus
import rw.Disposable
import command.CommandHandler
import y9.SavedHandle
import app.sync4.DomainWrapper
import app.sync4.ShardIdHolder
import app.sync4.StringSetStore

class OnboardingViewModel(
    val handle: SavedHandle,
    val repository: CommandHandler,
    val navigator: DomainWrapper,
    val analytics: ShardIdHolder,
    val errorHandler: StringSetStore
) : NotificationViewModel() {
    var isLoaded = false
    var disposable: Disposable? = null

    /**
     * The state is built once with this view model and an Initial status.
     */
    val state = ScreenViewModel(this, PermissionScreenState(ScreenStatus.Initial))

    /**
     * Returns the same state instance on every call.
     */
    override fun createBuilder(): ScreenBuilder {
        return state
    }
}
