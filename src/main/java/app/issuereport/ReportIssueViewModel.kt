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
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.expandable.BannerState
import app.strings.AlertMessage
import app.ui.AlertType
import com.meltelin.passapp.network.ReportIssueRequest
import com.meltelin.passapp.network.routes.ReportIssueRoute
import kotlinx.coroutines.launch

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

    // The screen reads the state through a snapshot state, so it recomposes on each change.
    private val shown = mutableStateOf(stateStore.value)

    /** The screen's state (ReportIssueContent reads it). */
    val state: ReportIssueState get() = shown.value

    private fun update(newState: ReportIssueState) {
        stateStore.value = newState
        shown.value = newState
    }

    /** A problem was chosen in the form: the report can be sent. */
    fun onFormChanged(form: ReportFormState) {
        update(state.copy(
            form = form,
            sendButton = state.sendButton.copy(enabled = form.selected != null),
        ))
    }

    /**
     * Sends the report (POST access/v2/user/pass_app_issue through the report repository's API):
     * the chosen problem and the description. A blank description is refused: the screen asks for
     * one (provide_a_brief_description) and nothing is sent. While the report is on its way the
     * button is disabled; it comes back enabled after a failure, with the error shown.
     */
    fun sendReport(context: Context, description: String) {
        val form = state.form
        val selected = form.selected ?: return
        if (description.isBlank()) {
            showStatus(AlertType.ERROR, FormattedText(R.string.provide_a_brief_description))
            return
        }
        update(state.copy(sendButton = state.sendButton.copy(enabled = false)))
        val request = ReportIssueRequest(
            category = "report_issue",
            userDescription = description.trim(),
            appState = appState(context),
            userIssue = form.issues[selected].resolveText(context),
            userSubIssue = "",
            logLines = "",
        )
        viewModelScope.launch {
            try {
                reportSender.context.reportApi.sendReport(ReportIssueRoute(), request)
                showStatus(AlertType.INFO, FormattedText(R.string.report_sent))
            } catch (e: Exception) {
                update(state.copy(sendButton = state.sendButton.copy(enabled = true)))
                showStatus(AlertType.ERROR, FormattedText(R.string.login_general_error_title))
            }
        }
    }

    private fun showStatus(type: AlertType, message: AlertMessage) {
        update(state.copy(status = BannerState(eventType = type, message = message, isVisible = mutableStateOf(true))))
    }

    /** The app's package and version, as the report's app state. */
    private fun appState(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return "${context.packageName} ${info.versionName ?: ""}".trim()
    }
}
