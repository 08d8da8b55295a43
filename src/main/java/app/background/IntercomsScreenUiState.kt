package app.background

import app.accesspoints2.Intercoms
import app.expandable.BannerState
import app.serializers.UserInfo
import app.strings.UiState

/**
 * Immutable snapshot of the intercom screen, with the total count that gates search, the missing
 * permissions, the banner and the refresh flag.
 */
data class IntercomsScreenUiState(
    val credentials: UserInfo?,
    val intercoms: Intercoms,
    val showEmptySearchMessage: Boolean,
    val totalNumberOfIntercoms: Int,
    val missingPermissions: Set<IntercomPermission>,
    val bannerState: BannerState,
    val refreshing: Boolean
) : UiState
