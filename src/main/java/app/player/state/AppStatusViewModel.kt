/*
 * Backs an app-status screen that shows troubleshooting cards, lets the user pick an issue from a
 * two-level list, and sends a report. uiState holds one immutable AppStatusScreenUiState.
 * refreshChecks, onIssueClicked and sendReport each read the current value and write back a copy,
 * so all changes go through uiState.value. The card flags stay null until refreshChecks runs, and
 * sendReport puts whatever they hold at that moment into the report. Card buttons delegate to the
 * injected settings controllers, and the report's outcome shows in the button and the banner.
 */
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
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.ui.AlertType
import com.meltelin.passapp.network.ReportIssueRequest
import com.meltelin.passapp.network.routes.ReportIssueRoute
import kotlinx.coroutines.launch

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

    val events = MutableSharedFlow<Any>()

    /**
     * In the initial state every card flag is null, the button flags are false, true as when idle,
     * and the tree has five main issues; the first holds a three-issue subsection, and none is
     * selected.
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

    /**
     * Returns the same uiState instance on each call rather than building a new one.
     */
    override fun createBuilder(): ScreenViewModel<AppStatusScreenUiState> = uiState

    /**
     * Read through scope on every access rather than cached.
     */
    private val context: Context get() = scope.context.context

    /**
     * The troubleshooting checks, each card shown while its check fails: Bluetooth on
     * (deviceInfoProvider) and allowed, location services on (navigator) and allowed, NFC on (on a
     * phone that has NFC), the microphone allowed.
     */
    fun refreshChecks() {
        val state = uiState.value
        // The Bluetooth permission card applies only from API 31, where BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT are runtime permissions, and is false below that. The NFC card is true
        // only when an adapter exists and is off: no adapter gives null, and null == false is
        // false.
        uiState.value = state.copy(
            showBluetoothPermissionCard = Build.VERSION.SDK_INT >= 31 &&
                !(granted(Manifest.permission.BLUETOOTH_SCAN) && granted(Manifest.permission.BLUETOOTH_CONNECT)),
            showBluetoothTurnedOffCard = !deviceInfoProvider.isLocationAvailable(),
            showNfcTurnedOffCard = NfcAdapter.getDefaultAdapter(context)?.isEnabled == false,
            showLocationServicesTurnedOffCard = !navigator.isLocationAvailable(),
            showLocationPermissionCard = !granted(Manifest.permission.ACCESS_FINE_LOCATION),
            showMicrophonePermissionCard = !granted(Manifest.permission.RECORD_AUDIO),
        )
    }

    /**
     * True only when the runtime check returns PERMISSION_GRANTED.
     */
    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** The card actions: turn Bluetooth on, open the location / NFC settings, the app's settings for a permission. */
    fun onTurnOnBluetoothClicked() = connectivityManager.requestBluetoothEnable()

    fun onTurnOnLocationClicked() = navigator.openLocationSettings()

    fun onTurnOnNfcClicked() = vibrator.openSettingsPanel()

    fun onAllowPermissionClicked() = scope.openSettingsPanel()

    /**
     * Chooses [issue] in its section (one issue per section); choosing another issue of the main
     * section drops the choice made in the former one's subsection.
     */
    fun onIssueClicked(issue: Issue) {
        val state = uiState.value
        uiState.value = state.copy(issuesSection = select(state.issuesSection, issue))
    }

    /**
     * Matching uses whole data-class equality, so issue must equal its current copy in the state,
     * isSelected and subsection included. If it sits in this section, it is selected, its siblings
     * are deselected and their subsections cleared, and its own subsection is kept. Otherwise
     * every subsection is searched, so choosing a sub-issue changes only its own subsection.
     */
    private fun select(section: IssuesSection, issue: Issue): IssuesSection {
        if (issue in section.issues) {
            return section.copy(issues = section.issues.map {
                if (it == issue) it.copy(isSelected = true) else it.copy(isSelected = false, subSection = it.subSection?.let(::clear))
            })
        }
        return section.copy(issues = section.issues.map { it.copy(subSection = it.subSection?.let { sub -> select(sub, issue) }) })
    }

    /**
     * Deselects every issue in section and at every depth below it.
     */
    private fun clear(section: IssuesSection): IssuesSection =
        section.copy(issues = section.issues.map { it.copy(isSelected = false, subSection = it.subSection?.let(::clear)) })

    /**
     * Sends the chosen issue and sub-issue with the checks' results as an app issue report
     * (POST access/v2/user/pass_app_issue). The button shows progress meanwhile; the banner tells
     * how it went.
     */
    fun sendReport() {
        val state = uiState.value
        // Only the first selected issue and its first selected sub-issue count; when none is
        // chosen, both texts are empty strings.
        val issue = state.issuesSection.issues.firstOrNull { it.isSelected }
        val subIssue = issue?.subSection?.issues?.firstOrNull { it.isSelected }
        // appState reads like bluetoothPermissionMissing=false,bluetoothOff=true and so on; a flag
        // still null because refreshChecks has not run is written as null.
        val request = ReportIssueRequest(
            category = "app_status",
            userDescription = "",
            appState = listOf(
                "bluetoothPermissionMissing" to state.showBluetoothPermissionCard,
                "bluetoothOff" to state.showBluetoothTurnedOffCard,
                "nfcOff" to state.showNfcTurnedOffCard,
                "locationServicesOff" to state.showLocationServicesTurnedOffCard,
                "locationPermissionMissing" to state.showLocationPermissionCard,
                "microphonePermissionMissing" to state.showMicrophonePermissionCard,
            ).joinToString(",") { "${it.first}=${it.second}" },
            userIssue = issue?.issueDescription?.resolveText(context) ?: "",
            userSubIssue = subIssue?.issueDescription?.resolveText(context) ?: "",
            logLines = "",
        )
        // The button flags switch to true, false before the request starts and back to false, true
        // when it ends.
        uiState.value = state.copy(sendReportButtonUiState = ProgressButtonUiState(state.sendReportButtonUiState.text, true, false))
        viewModelScope.launch {
            // Any Exception from sendReport counts as a failure; the outcome only chooses the
            // banner's type and text.
            val sent = try {
                scope.context.reportApi.sendReport(ReportIssueRoute(), request)
                true
            } catch (e: Exception) {
                false
            }
            // The copy is made from the state current at completion, so issue choices made while
            // sending are kept, but the button text comes from the state captured when sending
            // began.
            uiState.value = uiState.value.copy(
                sendReportButtonUiState = ProgressButtonUiState(state.sendReportButtonUiState.text, false, true),
                bannerState = BannerState(
                    eventType = if (sent) AlertType.INFO else AlertType.ERROR,
                    message = FormattedText(if (sent) R.string.report_sent else R.string.login_general_error_title),
                    isVisible = mutableStateOf(true),
                ),
            )
        }
    }
}
