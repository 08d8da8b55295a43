/*
 * Wraps each flow on the card session manager in a suspend function that keeps collecting until
 * its coroutine is cancelled, routing every value to ProductsEventHandler or to a manager
 * callback. The user, unlock-state and profile-flag streams use collectLatest, so a new value
 * cancels handling of the previous one if it is still suspended. Access data and user profile use
 * collect, so every value is handled in order.
 */
package products

import kotlinx.coroutines.flow.collectLatest
import logging.logMessage
import app.screens.ScreenViewModel

class ProductsSyncLauncher(
    private val cardSessionManager: CardSessionManager,
    private val viewModel: ScreenViewModel
) {
    suspend fun collectUser() {
        // Each emission builds a new handler, and nothing carries over between values except the
        // shared viewModel.
        cardSessionManager.userRepository.observeUser().collectLatest { ProductsEventHandler(viewModel).handleUserInfo(it) }
    }

    suspend fun collectUnlockState() {
        cardSessionManager.observeUnlockState().collectLatest { ProductsEventHandler(viewModel).handleUnlockState(it) }
    }

    suspend fun collectAccessData() {
        cardSessionManager.observeAccessData().collect { cardSessionManager.onAccessDataUpdated(viewModel, it) }
    }

    suspend fun collectProfileFlags() {
        cardSessionManager.observeProfileFlags().collectLatest { ProductsEventHandler(viewModel).handleProfile(it) }
    }

    suspend fun listenToUserProfile() {
        logMessage(cardSessionManager.logger, "Feature-products", "Products Screen. Listening to user profile updates...")
        cardSessionManager.observeUserProfile().collect { cardSessionManager.onUserProfileUpdated(viewModel, it) }
    }
}
