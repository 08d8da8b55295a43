/*
 * Holds the onboarding screen's state in one ScreenViewModel, built when the object is constructed
 * and seeded with a PermissionScreenState in ScreenStatus.Initial. The NotificationViewModel base
 * receives that holder through createBuilder.
 */
package app.onboarding

import app.screens.ScreenViewModel
import app.strings.NotificationViewModel
import app.flow.ScreenStatus
import kotlinx.coroutines.DisposableHandle
import command.CommandHandler
import usecase.RepositoryUseCase
import app.sync4.DomainWrapper
import app.sync4.ShardIdHolder
import app.sync4.StringSetStore

class OnboardingViewModel(
    val handle: RepositoryUseCase,
    val repository: CommandHandler,
    val navigator: DomainWrapper,
    val analytics: ShardIdHolder,
    val errorHandler: StringSetStore
) : NotificationViewModel() {
    var isLoaded = false
    var disposable: DisposableHandle? = null

    val state = ScreenViewModel(this, PermissionScreenState(ScreenStatus.Initial))

    /**
     * Returns the instance created at construction rather than building a new one, so every caller
     * shares one state holder.
     */
    override fun createBuilder(): ScreenViewModel<PermissionScreenState> {
        return state
    }
}
