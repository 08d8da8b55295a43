package app.issuereport

import app.screens.ScreenViewModel
import com.meltelin.MeltelinPass.R
import app.strings.NotificationViewModel
import app.strings.FormattedText
import kotlinx.coroutines.flow.MutableSharedFlow
import app.config2.TaggedHolder
import u1.ResourceProvider
import app.sync4.NfcSettingsController
import app.sync4.LocationSettingsController
import app.sync4.ReportsAPI

public class ReportIssueViewModel(
    private val service: TaggedHolder,
    internal val navigator: NfcSettingsController,
    private val dispatcher: TaggedHolder,
    private val reportApi: ReportsAPI,
    internal val reportSender: LocationSettingsController,
    private val resourceProvider: ResourceProvider,
) : NotificationViewModel() {
    internal val events = MutableSharedFlow<ReportsEvents>()

    /**
     * The initial state is initialReportIssueState with only the send button's label replaced by
     * the send_report string. All other fields keep their initial values.
     */
    val stateStore = ScreenViewModel(
        this,
        initialReportIssueState.copy(
            sendButton = initialReportIssueState.sendButton.copy(
                label = FormattedText(R.string.send_report),
            ),
        ),
        18,
    )

    override fun createBuilder() = stateStore
}
