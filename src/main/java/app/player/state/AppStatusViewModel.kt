package app.player.state

import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.strings.FormattedText
import app.strings.NotificationViewModel
import app.screens.ScreenViewModel
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow
import app.sync4.BluetoothEnableController
import app.sync4.LocationSettingsController
import app.sync4.NfcSettingsController
import usecase.RepositoryUseCase

/**
 * Holds the app status screen state: the report button, permission and settings cards, a tree of
 * selectable issues and a banner.
 */
class AppStatusViewModel(
    val scope: NfcSettingsController,
    val bluetoothManager: BluetoothEnableController,
    val userPreferences: NfcSettingsController,
    val mqttClient: LocationSettingsController,
    val bluetoothFacade: RepositoryUseCase,
    val vibrator: NfcSettingsController,
    val biometricPrompt: NfcSettingsController,
    val connectivityManager: BluetoothEnableController,
    val deviceInfoProvider: LocationSettingsController,
    val themeProvider: BluetoothEnableController,
    val navigator: LocationSettingsController
) : NotificationViewModel() {

    /**
     * A MutableSharedFlow with no replay or buffer. With no collector, emit returns at once and
     * the event is lost. With collectors, emit suspends until each one has taken it.
     */
    val events = MutableSharedFlow<Any>()

    /**
     * In the first state the report button is enabled and idle, and every card flag is null. Only
     * the first issue has a subsection, holding three follow-up issues. The other four issues are
     * leaves. The issue order here is the order in which they are listed.
     */
    val uiState: ScreenViewModel<AppStatusScreenUiState> =
        ScreenViewModel(
            this,
            AppStatusScreenUiState(
                sendReportButtonUiState = ProgressButtonUiState(
                    FormattedText(R.string.send_report),
                    false,
                    true
                ),
                showBluetoothPermissionCard = null,
                showBluetoothTurnedOffCard = null,
                showNfcTurnedOffCard = null,
                showLocationServicesTurnedOffCard = null,
                showLocationPermissionCard = null,
                showMicrophonePermissionCard = null,
                issuesSection = IssuesSection(
                    sectionTitle = FormattedText(R.string.report_app_issue_main_section_caption),
                    issues = listOf(
                        Issue(
                            issueDescription = FormattedText(R.string.bluetooth_unlock_does_not_work_app_issue),
                            subSection = IssuesSection(
                                sectionTitle = FormattedText(R.string.report_app_issue_first_subsection_caption),
                                issues = listOf(
                                    Issue(
                                        issueDescription = FormattedText(R.string.taking_the_phone_out_of_pocket_app_issue),
                                        subSection = null
                                    ),
                                    Issue(
                                        issueDescription = FormattedText(R.string.opening_the_application_app_issue),
                                        subSection = null
                                    ),
                                    Issue(
                                        issueDescription = FormattedText(R.string.it_stills_does_not_work_with_app_open_app_issue),
                                        subSection = null
                                    )
                                )
                            )
                        ),
                        Issue(
                            issueDescription = FormattedText(R.string.bluetooth_unlock_is_slow_app_issue),
                            subSection = null
                        ),
                        Issue(
                            issueDescription = FormattedText(R.string.nearby_doors_are_missing_app_issue),
                            subSection = null
                        ),
                        Issue(
                            issueDescription = FormattedText(R.string.remote_unlock_does_not_work_app_issue),
                            subSection = null
                        ),
                        Issue(
                            issueDescription = FormattedText(R.string.other_app_issue),
                            subSection = null
                        )
                    )
                ),
                bannerState = BannerState()
            ),
            5
        )

    override fun createBuilder(): ScreenViewModel<AppStatusScreenUiState> = uiState
}
