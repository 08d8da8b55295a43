package app.issuereport

import app.screens.ViewModelStateStore
import com.meltelin.MeltelinPass.R
import eh.StateStore
import app.strings.BaseViewModel
import app.strings.ResourceText
import kotlinx.coroutines.flow.MutableSharedFlow
import app.core.AccessAuthService
import u1.ResourceProvider
import app.sync4.BuildNavigator
import app.sync4.ReportSender
import app.sync4.ReportsAPI

public class ReportIssueViewModel(
    private val service: AccessAuthService,
    internal val navigator: BuildNavigator,
    private val dispatcher: AccessAuthService,
    private val reportApi: ReportsAPI,
    internal val reportSender: ReportSender,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel() {
    internal val events = MutableSharedFlow<ReportsEvents>()

    /**
     * The initial state is initialReportIssueState with only the send button's label replaced by
     * the send_report string. All other fields keep their initial values.
     */
    override val stateStore: StateStore = ViewModelStateStore(
        this,
        initialReportIssueState.copy(
            sendButton = initialReportIssueState.sendButton.copy(
                label = ResourceText(R.string.send_report),
            ),
        ),
        18,
    )
}
