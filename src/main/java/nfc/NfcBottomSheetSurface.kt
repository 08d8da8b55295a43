package nfc

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lockdown.LockdownBottomSheetState
import com.meltelin.MeltelinPass.R
import theme.appTypography

/**
 * The lockdown confirm step (app.nfc.NfcBottomSheetKt.NfcBottomSheetSurface with its content,
 * lockdown.ui.LockdownContentLambda case 1, in Kotlin; that Java copy is written against renamed
 * library names): a bottom sheet with the title of the step (A = trigger, B = release), the
 * lockdown's name and what it does, its buildings and a confirm button that hands the lockdown's id
 * to [onProceed] (disabled while the command runs). The sheet is drawn over the screen, above a
 * scrim whose tap dismisses it.
 */
@Composable
fun NfcBottomSheetSurface(state: LockdownBottomSheetState, onDismiss: () -> Any?, onProceed: (Any?) -> Any?) {
    val lockdown = state.lockdown ?: return
    val activate = state.sheetType == NfcSheetTypeA
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f)).pointerInput(onDismiss) { detectTapGestures { onDismiss() } }) {
      Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth(), color = MaterialTheme.colorScheme.surface) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 12.dp)) {
            Text(
                stringResource(if (activate) R.string.lockdowns_activate_confirmation_title else R.string.lockdowns_release_confirmation_title),
                style = appTypography().title,
            )
            Text(lockdown.name, Modifier.padding(top = 12.dp), style = appTypography().heading)
            Text(
                stringResource(
                    if (activate) R.string.lockdowns_activate_confirmation_subtitle else R.string.lockdowns_release_confirmation_subtitle,
                    lockdown.name,
                ),
                style = appTypography().body,
            )
            lockdown.buildings.forEach { building ->
                Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(building.name, Modifier.weight(1f), style = appTypography().body)
                    Text(building.numDoors.toString(), style = appTypography().body)
                }
            }
            val button = state.buttonUiState
            Button(
                onClick = { onProceed(lockdown.lockdownId) },
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                enabled = button.isEnabled && !button.isLoading,
            ) {
                Text(stringResource(if (activate) R.string.activate else R.string.release))
            }
        }
      }
    }
}
