/*
 * Collects the view model's UI state and asks it to refresh its checks when the screen enters
 * composition. It draws a header, a status banner, a scrolling column of failing-check cards with
 * the issue tree, and a send-report button under that column. Card actions and issue clicks go
 * back to the view model, and the screen redraws from the uiState it then emits. IssueSection
 * calls itself for a selected issue's subsection, so the tree nests as deep as the state goes.
 */
package appstatus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.expandable.BluetoothPermissionCard
import app.expandable.LocationPermissionCard
import app.expandable.MicPermissionCard
import app.expandable.NfcPermissionCard
import app.expandable.PhoneBluetoothPermissionCard
import app.expandable.PhoneLocationPermissionCard
import app.expandable.StatusMessage
import app.expandable.TabBackHeader
import app.player.state.AppStatusViewModel
import app.player.state.IssuesSection
import com.meltelin.MeltelinPass.R
import theme.appTypography

/**
 * The app status screen (app_status_route, StatusScreenLambda's AppStatusScreen): the
 * troubleshooting checks AppStatusViewModel computes, each failing one as its card with the action
 * that mends it ("All good" when none fails), the issues to report and the send-report button.
 */
object AppStatusComposables {
    @Composable
    fun AppStatusScreen(onBack: () -> Unit, modifier: Modifier, viewModel: AppStatusViewModel) {
        val state by viewModel.uiState.collectAsState()
        // Keyed on the view model, so refreshChecks runs when the screen enters composition or a
        // different view model is passed. Recompositions caused by state changes do not run it
        // again.
        LaunchedEffect(viewModel) { viewModel.refreshChecks() }
        Surface(modifier = modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            Column(Modifier.fillMaxSize()) {
                TabBackHeader(true, onBack)
                StatusMessage(state.bannerState)
                // weight(1f) gives the scroll column the height left after the header, banner and
                // button, so the button stays on screen however long the list grows.
                Column(
                    Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                ) {
                    Text(stringResource(R.string.app_status_screen_title), style = appTypography().title)
                    val cardModifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)
                    val cards = listOf(
                        state.showBluetoothPermissionCard, state.showBluetoothTurnedOffCard,
                        state.showNfcTurnedOffCard, state.showLocationServicesTurnedOffCard,
                        state.showLocationPermissionCard, state.showMicrophonePermissionCard,
                    )
                    // The show flags are compared with == false and == true, so a null flag
                    // neither shows its card nor counts as false. If any flag is null, "all good"
                    // is hidden even though no card is shown.
                    if (cards.all { it == false }) {
                        Text(stringResource(R.string.app_status_all_good), modifier = Modifier.padding(vertical = 8.dp))
                    }
                    // The Bluetooth, location and microphone permission cards share the same
                    // onAllowPermissionClicked reference.
                    if (state.showBluetoothPermissionCard == true) BluetoothPermissionCard(cardModifier, viewModel::onAllowPermissionClicked)
                    if (state.showBluetoothTurnedOffCard == true) PhoneBluetoothPermissionCard(cardModifier, viewModel::onTurnOnBluetoothClicked)
                    if (state.showNfcTurnedOffCard == true) NfcPermissionCard(cardModifier, viewModel::onTurnOnNfcClicked)
                    if (state.showLocationServicesTurnedOffCard == true) PhoneLocationPermissionCard(cardModifier, viewModel::onTurnOnLocationClicked)
                    if (state.showLocationPermissionCard == true) LocationPermissionCard(cardModifier, viewModel::onAllowPermissionClicked)
                    if (state.showMicrophonePermissionCard == true) MicPermissionCard(cardModifier, viewModel::onAllowPermissionClicked)
                    IssueSection(state.issuesSection, viewModel)
                }
                val button = state.sendReportButtonUiState
                // Disabled while loading even when isEnabled is true. For example, isEnabled true
                // and isLoading true gives a disabled button, which blocks a second send while one
                // is running.
                Button(
                    onClick = viewModel::sendReport,
                    enabled = button.isEnabled && !button.isLoading,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 50.dp, vertical = 15.dp),
                ) {
                    Text(button.text.composeText(currentComposer))
                }
            }
        }
    }

    /** A section's caption and its issues; a chosen issue opens its subsection below it. */
    @Composable
    private fun IssueSection(section: IssuesSection, viewModel: AppStatusViewModel) {
        Text(
            section.sectionTitle.composeText(currentComposer),
            style = appTypography().body,
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
        )
        for (issue in section.issues) {
            // The whole row is selectable and the RadioButton's onClick is null, so taps go
            // through the row to onIssueClicked. The radio mark follows issue.isSelected from the
            // next state.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .selectable(selected = issue.isSelected, onClick = { viewModel.onIssueClicked(issue) })
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = issue.isSelected, onClick = null)
                Text(issue.issueDescription.composeText(currentComposer), modifier = Modifier.padding(start = 8.dp))
            }
            val subSection = issue.subSection
            // A subsection is drawn only while its issue is selected and the subsection is
            // non-null. Each level adds 24dp of indent, so a subsection two levels down sits 48dp
            // in.
            if (issue.isSelected && subSection != null) {
                Column(Modifier.padding(start = 24.dp)) {
                    IssueSection(subSection, viewModel)
                }
            }
        }
    }
}
