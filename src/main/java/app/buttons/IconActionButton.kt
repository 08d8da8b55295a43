package app.buttons

import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.meltelin.MeltelinPass.R

/** A round icon button whose colours follow [selected] (the call screen's door lock toggle). */
@Composable
fun IconActionButton(icon: Int, onClick: () -> Unit, selected: Boolean = false) {
    FilledIconToggleButton(checked = selected, onCheckedChange = { onClick() }) {
        Icon(painterResource(icon), contentDescription = stringResource(R.string.unlock))
    }
}
