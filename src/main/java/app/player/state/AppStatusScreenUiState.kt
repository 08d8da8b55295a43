/*
 * An immutable snapshot of the app-status screen: the report button, six card flags that stay null
 * until checked (true shows the card), the issue tree and the banner.
 */
package app.player.state

import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.strings.UiState

data class AppStatusScreenUiState(
    val sendReportButtonUiState: ProgressButtonUiState,
    val showBluetoothPermissionCard: Boolean?,
    val showBluetoothTurnedOffCard: Boolean?,
    val showNfcTurnedOffCard: Boolean?,
    val showLocationServicesTurnedOffCard: Boolean?,
    val showLocationPermissionCard: Boolean?,
    val showMicrophonePermissionCard: Boolean?,
    val issuesSection: IssuesSection,
    val bannerState: BannerState
) : UiState
