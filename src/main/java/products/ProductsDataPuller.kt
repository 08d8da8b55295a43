/*
 * Runs one-shot pulls of products-screen data, each through a different component reached via the
 * card session manager, and logs each result under the "Feature-products" tag. The pull methods
 * are independent of one another and keep no state, so ProductsEventHandler launches each in its
 * own coroutine and they finish in any order. resetUnlockState is separate from the pulls and only
 * pushes the waiting unlock state into the manager.
 */
package products

import access.UnlockStateWaiting
import logging.logMessage

class ProductsDataPuller(
    private val cardSessionManager: CardSessionManager
) {
    /**
     * Only hands UnlockStateWaiting to the manager; any screen change comes from whoever observes
     * the manager's unlock state.
     */
    suspend fun resetUnlockState() {
        cardSessionManager.updateUnlockState(UnlockStateWaiting)
    }

    suspend fun pullUserProfile() {
        // The result is only logged. Nothing here stores or returns it, so any effect of the pull
        // happens inside the called component.
        val result = cardSessionManager.dataSource.pullUserProfile()
        logMessage(cardSessionManager.logger, "Feature-products", "Products Screen. Pull User Profile result: $result")
    }

    suspend fun pullLinkedAccount() {
        val result = cardSessionManager.cacheStore.pullLinkedAccount()
        logMessage(cardSessionManager.logger, "Feature-products", "Products Screen. Pull Linked Account result: $result")
    }

    suspend fun pullOrganizationConfig() {
        val result = cardSessionManager.networkClient.pullOrganizationConfig()
        logMessage(cardSessionManager.logger, "Feature-products", "Products Screen. Pull Organization Config result: $result")
    }

    suspend fun pullIntercoms() {
        val result = cardSessionManager.authPolicy.pullIntercoms()
        logMessage(cardSessionManager.logger, "Feature-products", "Products Screen. Pull Intercoms result: $result")
    }

    suspend fun pullLockdowns() {
        val result = cardSessionManager.sessionConfig.pullLockdowns()
        logMessage(cardSessionManager.logger, "Feature-products", "Products Screen. Pull Lockdowns result: $result")
    }

    suspend fun pullFeatureFlags() {
        val result = cardSessionManager.tokenStore.pullFeatureFlags()
        logMessage(cardSessionManager.logger, "Feature-products", "Products Screen. Pull Feature Flags result: $result")
    }
}
