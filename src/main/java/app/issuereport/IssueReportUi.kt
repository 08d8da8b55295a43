@file:JvmName("IssueReportUiKt")

package app.issuereport

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The report_issue_route screen (StatusScreenLambda's IssueReportScreen): ReportIssueContent over
 * ReportIssueViewModel; [onBack] leaves it.
 */
@Composable
fun IssueReportScreen(onBack: () -> Unit, modifier: Modifier, viewModel: ReportIssueViewModel) {
    ReportIssueContent(viewModel, modifier, onBack)
}
