package app.profile.account

import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.strings.AlertMessage
import app.strings.UiState

/**
 * State of the profile screen (ProfileScreenContent): the signed-in user, organisation and shard,
 * support number, last update time, app version, logout button, landing page, PIN lock flag,
 * banner and the linked-account part.
 */
data class ProfileScreenUiState(
    val userName: AlertMessage,
    val email: String,
    val companyName: String,
    val shardName: String,
    val supportCell: String?,
    val lastUpdateTime: Long,
    val appVersion: String,
    val logoutButtonUiState: ProgressButtonUiState,
    val landingPage: String,
    val isPinLockEnabled: Boolean,
    val bannerState: BannerState,
    val accountState: AccountState,
) : UiState
