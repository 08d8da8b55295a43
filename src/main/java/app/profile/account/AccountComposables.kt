package app.profile.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.di.BleUnlockStateHolder
import com.meltelin.MeltelinPass.R
import app.strings.AlertMessage
import runtime.GroupComposer

/**
 * The account screen that ScreenStateLambda's kind 1 draws, in the form its Java caller uses
 * (the composer and the changed flags last). It shows the profile state that SignInViewModel
 * holds: the user, organisation, shard, support number and app version, the logout button and,
 * when shown, the linked-account part with its two sign-in targets; 'Add account' (the login graph's
 * add-account entry, AuthNavGraphBuilder case 2) and the menu actions (DispatchAction 3, 5, 6: app
 * status, report an issue, debug settings).
 */
object AccountComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AccountScreen(
        holder: BleUnlockStateHolder,
        modifier: Modifier,
        viewModel: SignInViewModel,
        onSignInToGovLinkedAccount: () -> Any?,
        onSignInToNonGovLinkedAccount: () -> Any?,
        onAddGovAccount: (Any?) -> Any?,
        onAddNonGovAccount: (Any?) -> Any?,
        onAppStatus: () -> Any?,
        onSettings: () -> Any?,
        onReportIssue: () -> Any?,
        onDebug: () -> Any?,
        composer: GroupComposer,
        changed: Int,
    ) {
        // settings_route has no screen in the tree (nothing registers it), so onSettings is not
        // offered.
        val actions = listOf(
            R.string.app_status_screen_title to onAppStatus,
            R.string.report_issue to onReportIssue,
            R.string.debug_settings to onDebug,
        )
        val shown: @Composable () -> Unit = {
            AccountContent(viewModel, modifier, onSignInToGovLinkedAccount, onSignInToNonGovLinkedAccount, onAddNonGovAccount, actions)
        }
        (shown as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
    }

    /**
     * The account screen's confirmation (DualActionDispatch's third variant): the title and message,
     * confirm runs the first action, cancel and a tap outside run the second.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ConfirmationDialog(
        onConfirm: () -> Any?,
        onDismiss: () -> Any?,
        title: String,
        message: String,
        composer: GroupComposer,
        changed: Int,
    ) {
        val shown: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.ok)) } },
                dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) } },
                title = { Text(title) },
                text = { Text(message) },
            )
        }
        (shown as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
    }

    // OK and Cancel labels of the confirmation's buttons, for app.login.LoginScreenContent's account buttons.
    @JvmField
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }

    @JvmField
    val cancelButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}

@Composable
private fun AccountContent(
    viewModel: SignInViewModel,
    modifier: Modifier,
    onSignInToGovLinkedAccount: () -> Any?,
    onSignInToNonGovLinkedAccount: () -> Any?,
    onAddAccount: (Any?) -> Any?,
    actions: List<Pair<Int, () -> Any?>>,
) {
    val state by viewModel.stateHolder.collectAsState()
    LaunchedEffect(viewModel) { viewModel.loadUser() }
    Column(modifier) {
        Text(state.userName.shown())
        Text(state.email)
        Text(state.companyName)
        Text(state.shardName)
        state.supportCell?.let { cell -> Text(cell) }
        if (state.landingPage.isNotEmpty()) {
            Text(state.landingPage)
        }
        if (state.accountState.show) {
            TextButton(onClick = { onSignInToGovLinkedAccount() }) { Text(state.accountState.title.shown()) }
            TextButton(onClick = { onSignInToNonGovLinkedAccount() }) { Text(state.accountState.text.shown()) }
        }
        TextButton(onClick = { onAddAccount(state.email) }) { Text(stringResource(R.string.add_account)) }
        for ((label, action) in actions) {
            TextButton(onClick = { action() }) { Text(stringResource(label)) }
        }
        // The logout asks first (the logout dialog's texts); confirming signs out.
        var confirming by remember { mutableStateOf(false) }
        val logout = state.logoutButtonUiState
        Button(onClick = { confirming = true }, enabled = logout.isEnabled && !logout.isLoading) { Text(stringResource(R.string.log_out)) }
        if (confirming) {
            // Drawn in the screen (as the debug screen draws its logout confirmation), not in a window.
            Text(stringResource(R.string.logout_dialog_title))
            Text(stringResource(R.string.logout_from_non_gov_dialog_text))
            TextButton(onClick = { confirming = false; viewModel.logout() }) { Text(stringResource(R.string.ok)) }
            TextButton(onClick = { confirming = false }) { Text(stringResource(R.string.cancel)) }
        }
        Text(state.appVersion)
    }
}

@Composable
private fun AlertMessage.shown(): String = composeText(currentComposer)
