/*
 * Provides the call screen's theme values and two of its controls as composable functions grouped
 * in three objects. Themes reads the body text style and colours from the Material theme at
 * composition time, while spacing is fixed at 8 and 24 dp. FontActions draws a toggle with its
 * label beneath, reusing that label as the icon's content description. PackageSignatureReader
 * keeps only its menu's open flag and hands any picked route back through its callback. The caller
 * owns the selected flag and the current route, so the controls change only when the caller
 * recomposes them with new values.
 */
package app.call.controls

import android.telecom.CallAudioState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.meltelin.MeltelinPass.R

/*
 * The call screen's theme values and controls as MicControls names them (its imports named
 * unrelated classes of the same names: ui.theme.Themes, app.query.FontActions,
 * app.camera.PackageSignatureReader).
 */

/** The call screen's spacing, text styles and colours, read from the Material theme. */
object Themes {
    class Spacing(val small: Dp, val large: Dp)

    class Typography(val body: TextStyle)

    class TextColors(val primary: Color)

    /**
     * The text colour is onBackground, so it stays readable when drawn over the background colour.
     */
    class Palette(val text: TextColors, val background: Color)

    @Composable
    fun getSpacing(): Spacing = Spacing(small = 8.dp, large = 24.dp)

    @Composable
    fun getTypography(): Typography = Typography(body = MaterialTheme.typography.bodyLarge)

    @Composable
    fun getPalette(): Palette =
        Palette(TextColors(MaterialTheme.colorScheme.onBackground), MaterialTheme.colorScheme.background)
}

/** A labelled icon toggle (the call screen's mute button). */
object FontActions {
    /**
     * A click calls resGroup whatever the toggle's new checked value would be; the checked look
     * comes only from selected, so the caller must flip that value itself.
     */
    @Composable
    fun caseIndex(icon: Int, textResId: Int, resGroup: () -> Unit, selected: Boolean) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            FilledIconToggleButton(checked = selected, onCheckedChange = { resGroup() }) {
                Icon(painterResource(icon), contentDescription = stringResource(textResId))
            }
            Text(stringResource(textResId))
        }
    }
}

/**
 * The call's audio route picker: shows the current route (CallAudioState.ROUTE_*: earpiece,
 * Bluetooth, else speaker) and, while the call is active, offers the others.
 */
object PackageSignatureReader {
    /**
     * This list sets the menu's order, and the menu lists all three routes, including the current
     * one, so picking the current route calls onRouteChange with the same value.
     */
    private val routes = listOf(CallAudioState.ROUTE_EARPIECE, CallAudioState.ROUTE_SPEAKER, CallAudioState.ROUTE_BLUETOOTH)

    @Composable
    private fun routeLabel(route: Int): String =
        stringResource(
            when (route) {
                // Any other route falls through to the speaker label; for example,
                // ROUTE_WIRED_HEADSET is labelled as the speaker.
                CallAudioState.ROUTE_EARPIECE -> R.string.phone_earpiece
                CallAudioState.ROUTE_BLUETOOTH -> R.string.phone_bluetooth
                else -> R.string.phone_speaker
            },
        )

    @Composable
    fun getGranularState(route: Int, enabled: Boolean, onRouteChange: (Int) -> Unit) {
        // The open flag is remembered per call site and starts false; it goes back to false on
        // dismissal or after a pick.
        var expanded by remember { mutableStateOf(false) }
        Box {
            OutlinedButton(onClick = { expanded = true }, enabled = enabled) { Text(routeLabel(route)) }
            // Tapping outside the menu or pressing back closes it without calling onRouteChange.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                routes.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(routeLabel(option)) },
                        onClick = {
                            expanded = false
                            onRouteChange(option)
                        },
                    )
                }
            }
        }
    }
}
