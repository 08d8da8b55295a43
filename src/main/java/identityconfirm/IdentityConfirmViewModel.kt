package identityconfirm

import androidx.lifecycle.SavedStateHandle
import app.config2.TaggedHolder
import app.screens.ScreenViewModel
import app.settings.PendingLoginStore
import app.strings.NotificationViewModel
import app.sync4.StoredFlagReader
import ble.BleLogger
import login.LoginRepository

/**
 * The identity-confirmation view model (ServiceProvider case 11, key mp.p). The tree holds only the
 * graph's side of it: the parts it is built from, in the order ServiceProvider passes them. The
 * screen's state is not in the tree.
 */
class IdentityConfirmViewModel(
    val savedStateHandle: SavedStateHandle,
    val resourceProvider: PendingLoginStore,
    val validationUseCase: StoredFlagReader,
    val loginStateHolder: LoginRepository,
    val identityTask: TaggedHolder,
    val eventTracker: BleLogger,
) : NotificationViewModel() {
    /** Holds no state: the screen's state is not in the tree. */
    val uiState = ScreenViewModel(this, Unit)

    override fun createBuilder(): ScreenViewModel<Unit> = uiState
}
