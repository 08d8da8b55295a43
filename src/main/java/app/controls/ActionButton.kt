/*
 * Draws the hang-up control as a filled icon button holding the hang-up icon, described by the
 * decline label. It holds no state, and each tap just calls onClick.
 */
package app.controls

import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.meltelin.MeltelinPass.R

/** The call screen's hang-up button. */
@Composable
fun ActionButton(onClick: () -> Unit) {
    // The container color is the theme's error color, so it changes with whatever color scheme
    // MaterialTheme provides.
    FilledIconButton(
        onClick = onClick,
        colors = IconButtonDefaults.filledIconButtonColors(containerColor = MaterialTheme.colorScheme.error),
    ) {
        Icon(painterResource(R.drawable.ic_hangup_filled_32), contentDescription = stringResource(R.string.calling_notification_decline_button))
    }
}
