package app.issuereport

import app.expandable.BannerState
import app.strings.AlertMessage
import app.strings.EmptyText
import app.strings.UiState

/**
 * The send button of the report-issue screen: its caption and whether it can be pressed.
 */
data class SendButtonState(
    val label: AlertMessage,
    val enabled: Boolean,
)

/**
 * State of the report-issue screen as its view model holds it: the send button, the status
 * message above the title (ReportIssueContent's StatusMessage) and the form (ReportForm).
 */
data class ReportIssueState(
    val sendButton: SendButtonState,
    val status: BannerState = BannerState(),
    val form: ReportFormState = ReportFormState(),
) : UiState

/**
 * The state the report-issue screen starts from: the send button without a caption, not yet
 * enabled (ReportIssueViewModel sets the caption; choosing a problem in the form enables it).
 */
val initialReportIssueState = ReportIssueState(SendButtonState(EmptyText, false))

/**
 * The one-off events the report-issue view model sends to its screen.
 */
interface ReportsEvents
