package app.profile.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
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
 * when shown, the linked-account part with its two sign-in targets.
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
        onOpenValue: (Any?) -> Any?,
        onOpenText: (Any?) -> Any?,
        onLogout: () -> Any?,
        onBack: () -> Any?,
        onHelp: () -> Any?,
        onClose: () -> Any?,
        composer: GroupComposer,
        changed: Int,
    ) {
        val shown: @Composable () -> Unit = { AccountContent(viewModel, modifier, onSignInToGovLinkedAccount, onSignInToNonGovLinkedAccount, onOpenValue, onOpenText, onLogout) }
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
    onOpenValue: (Any?) -> Any?,
    onOpenText: (Any?) -> Any?,
    onLogout: () -> Any?,
) {
    val state by viewModel.stateHolder.collectAsState()
    Column(modifier) {
        Text(state.userName.shown())
        Text(state.email)
        Text(state.companyName)
        Text(state.shardName)
        // The support number and the landing page are handed on as they are, to the callers'
        // sign-in targets.
        state.supportCell?.let { cell -> TextButton(onClick = { onOpenValue(cell) }) { Text(cell) } }
        if (state.landingPage.isNotEmpty()) {
            TextButton(onClick = { onOpenText(state.landingPage) }) { Text(state.landingPage) }
        }
        if (state.accountState.show) {
            TextButton(onClick = { onSignInToGovLinkedAccount() }) { Text(state.accountState.title.shown()) }
            TextButton(onClick = { onSignInToNonGovLinkedAccount() }) { Text(state.accountState.text.shown()) }
        }
        val logout = state.logoutButtonUiState
        Button(onClick = { onLogout() }, enabled = logout.isEnabled && !logout.isLoading) { Text(logout.text.shown()) }
        Text(state.appVersion)
    }
}

@Composable
private fun AlertMessage.shown(): String = composeText(currentComposer)
