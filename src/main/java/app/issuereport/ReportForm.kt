package app.issuereport

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.AlertMessage
import app.strings.FormattedText
import com.meltelin.MeltelinPass.R
import theme.appTypography

/**
 * The report form: the problem the report is about, one of the problems the app status screen lists
 * (AppStatusViewModel's main section), and which one is chosen (null: none yet).
 */
data class ReportFormState(
    val issues: List<AlertMessage> = listOf(
        FormattedText(R.string.bluetooth_unlock_does_not_work_app_issue),
        FormattedText(R.string.bluetooth_unlock_is_slow_app_issue),
        FormattedText(R.string.nearby_doors_are_missing_app_issue),
        FormattedText(R.string.remote_unlock_does_not_work_app_issue),
        FormattedText(R.string.other_app_issue),
    ),
    val selected: Int? = null,
)

/** The form's caption and its problems as a single-choice list; a choice goes to [onFormChanged]. */
@Composable
internal fun ReportForm(form: ReportFormState, onFormChanged: (ReportFormState) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = FormattedText(R.string.report_app_issue_main_section_caption).resolve(),
            style = appTypography().body,
            modifier = Modifier.padding(bottom = 8.dp),
        )
        form.issues.forEachIndexed { index, issue ->
            val selected = index == form.selected
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = selected, onClick = { onFormChanged(form.copy(selected = index)) })
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = null)
                Text(text = issue.resolve(), modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}

/** The report screen's container: it holds the screen's content over the whole area. */
@Composable
internal fun CircularTransitionContainer(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        content()
    }
}

@Composable
internal fun AlertMessage.resolve(): String = composeText(currentComposer)
