package app.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.expandable.SettingsComposables
import com.meltelin.MeltelinPass.R
import ui.theme.Themes

/**
 * Debug settings screen. The engineering access toggle, entries 1 to 3 and the debug content are
 * drawn only while engineeringAccessGranted is true. The top bar, the title and entry 0 are always
 * drawn.
 */
internal class SettingsScreenContent(
    private val screenState: SettingsScreenState,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val dialogState: SettingsScreenState
) {
    @Composable
    operator fun invoke() {
        Surface {
            // The gate flag is read once per composition, and all three checks below use this same
            // snapshot, so the gated sections never disagree within one pass.
            val debugSettingsState: SettingsState =
                this.screenState.state
            val typography = Themes.getTypography()
            val backgroundColor: Color =
                MaterialTheme.colorScheme.background

            // Box stacks its children, so the logout confirmation declared after the Column is
            // drawn over the whole settings list rather than below it.
            Box(
                modifier = Modifier
                    .background(backgroundColor)
                    .fillMaxSize()
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    SettingsComposables.TopBar(
                        showBackButton = true,
                        onBackClick = onClick
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 10.dp)
                    ) {
                        // Only the title uses the caller's modifier; every other element starts
                        // from a fresh Modifier, so caller size or padding affects the title
                        // alone.
                        Text(
                            text = stringResource(id = R.string.debug_settings),
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(horizontal = 10.dp)
                                .padding(bottom = 16.dp),
                            style = typography.title
                        )
                        // When access is granted, the engineering access toggle sits above entry
                        // 0, so entry 0's position in the list moves with the gate.
                        if (debugSettingsState.engineeringAccessGranted) {
                            Box(modifier = Modifier.padding(bottom = 4.dp)) {
                                SettingsComposables.CenteredContainer(
                                    modifier = Modifier,
                                    content = {
                                        EngineeringAccessToggle(
                                            settingsScreenState = screenState,
                                            dialogState = dialogState
                                        )
                                    }
                                )
                            }
                        }
                        // This entry is shown whether or not engineering access is granted.
                        Box(modifier = Modifier.padding(bottom = 4.dp)) {
                            SettingsComposables.CenteredContainer(
                                modifier = Modifier,
                                content = {
                                    SettingsToggleComposable(
                                        settingsScreenState = screenState,
                                        index = 0
                                    )
                                }
                            )
                        }
                        // Entries 1 to 3 share one gate and always appear or disappear together.
                        if (debugSettingsState.engineeringAccessGranted) {
                            Box(modifier = Modifier.padding(bottom = 4.dp)) {
                                SettingsComposables.CenteredContainer(
                                    modifier = Modifier,
                                    content = {
                                        SettingsToggleComposable(
                                            settingsScreenState = screenState,
                                            index = 1
                                        )
                                    }
                                )
                            }
                            Box(modifier = Modifier.padding(bottom = 4.dp)) {
                                SettingsComposables.CenteredContainer(
                                    modifier = Modifier,
                                    content = {
                                        SettingsToggleComposable(
                                            settingsScreenState = screenState,
                                            index = 2
                                        )
                                    }
                                )
                            }
                            Box(modifier = Modifier.padding(bottom = 4.dp)) {
                                SettingsComposables.CenteredContainer(
                                    content = {
                                        SettingsToggleComposable(
                                            settingsScreenState = screenState,
                                            index = 3
                                        )
                                    }
                                )
                            }
                        }
                        if (debugSettingsState.engineeringAccessGranted) {
                            // The debug content is given dialogState, not screenState.
                            DebugScreen.DebugScreenContent(
                                grantButtonState = dialogState,
                                modifier = null
                            )
                        }
                    }
                }

                // Both actions come straight from screenState, so whether the dialog hides after a
                // choice depends on those handlers, not on this class.
                if (debugSettingsState.logoutConfirmationDialogState.visible) {
                    DebugScreen.ConfirmationButtons(
                        primaryAction = screenState.onPrimaryAction,
                        secondaryAction = screenState.onSecondaryAction,
                        confirm = stringResource(id = R.string.log_out),
                        message = stringResource(
                            id = R.string.log_out_to_switch_backend_environments
                        )
                    )
                }
            }
        }
    }
}
