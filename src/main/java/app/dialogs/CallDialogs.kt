package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.meltelin.MeltelinPass.R

/**
 * The call screen's leave confirmation: confirm ends the call, the dismiss button and a tap outside
 * only close the dialog.
 */
@Composable
fun ConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.end_call_dialog_confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.end_call_dialog_dismiss)) } },
        title = { Text(stringResource(R.string.end_call_dialog_title)) },
    )
}

/**
 * Asks for the microphone that the system refused: confirm opens the app's settings, cancel
 * declines (the call can't go on), a tap outside only closes the dialog.
 */
@Composable
fun PermissionDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.microphone_permission_confirm)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.microphone_permission_dismiss)) } },
        title = { Text(stringResource(R.string.microphone_permission_title)) },
        text = { Text(stringResource(R.string.microphone_permission_text)) },
    )
}
