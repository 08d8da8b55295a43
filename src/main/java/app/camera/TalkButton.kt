/*
 * Draws the call screen's answer control as a filled icon button with the phone icon. It holds no
 * state: a tap calls onClick, and the answer label serves as the icon's accessibility description.
 */
package app.camera

import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.meltelin.MeltelinPass.R

/** The call screen's answer button: starts talking to the intercom. */
@Composable
fun TalkButton(onClick: () -> Unit) {
    FilledIconButton(onClick = onClick) {
        Icon(painterResource(R.drawable.ic_phone_filled_32), contentDescription = stringResource(R.string.calling_notification_answer_button))
    }
}
