/*
 * Draws the debug settings screen from the state held in screenState and wires its rows to that
 * object's callbacks. The invoke operator lays out a header with a back action, a title, then
 * toggle rows built by EngineeringAccessToggle and SettingsToggle. engineeringAccessGranted
 * decides which rows and whether the extra DebugScreenContent appear, and when the logout dialog
 * state is visible, confirmation buttons are drawn above the list. The row functions keep no state
 * of their own: checked comes from the shared state, and each change is handed to a handler on
 * SettingsCallbacks.
 */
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
import app.expandable.CenteredContainer
import app.expandable.TabBackHeader
import app.expandable.ToggleListItem
import com.meltelin.MeltelinPass.R
import theme.appTypography

/**
 * screenState provides both the state that is read and the handlers that are called; dialogState,
 * of the same type, only reaches DebugScreenContent, and modifier is applied to the title alone.
 */
internal class SettingsScreenContent(
    private val screenState: SettingsCallbacks,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val dialogState: SettingsCallbacks
) {
    @Composable
    operator fun invoke() {
        Surface {
            // Read once per recomposition, so the three access checks and the dialog check below
            // all use the same snapshot and cannot disagree within one pass.
            val debugSettingsState: DebugScreenUiState =
                this.screenState.state
            val typography = appTypography()
            val backgroundColor: Color =
                MaterialTheme.colorScheme.background

            // Box draws later children over earlier ones, so the confirmation buttons added after
            // the Column appear on top of the settings list.
            Box(
                modifier = Modifier
                    .background(backgroundColor)
                    .fillMaxSize()
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // onClick is used only here, by the header.
                    TabBackHeader(true, onClick)
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 10.dp)
                    ) {
                        // The caller's modifier is applied first and then fillMaxWidth and the
                        // paddings are chained after it, so outside sizing only affects the title.
                        Text(
                            text = stringResource(id = R.string.debug_settings),
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(horizontal = 10.dp)
                                .padding(bottom = 16.dp),
                            style = typography.title
                        )
                        // Example: with access false only row 0 shows; with access true the order
                        // is staging, rows 0, 1, 2, 3, then DebugScreenContent.
                        if (debugSettingsState.engineeringAccessGranted) {
                            Box(modifier = Modifier.padding(bottom = 4.dp)) {
                                CenteredContainer(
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
                            CenteredContainer(
                                modifier = Modifier,
                                content = {
                                    SettingsToggle(
                                        settingsScreenState = screenState,
                                        index = 0
                                    )
                                }
                            )
                        }
                        // Rows 1 to 3 share this one check, so they always appear or disappear
                        // together.
                        if (debugSettingsState.engineeringAccessGranted) {
                            Box(modifier = Modifier.padding(bottom = 4.dp)) {
                                CenteredContainer(
                                    modifier = Modifier,
                                    content = {
                                        SettingsToggle(
                                            settingsScreenState = screenState,
                                            index = 1
                                        )
                                    }
                                )
                            }
                            Box(modifier = Modifier.padding(bottom = 4.dp)) {
                                CenteredContainer(
                                    modifier = Modifier,
                                    content = {
                                        SettingsToggle(
                                            settingsScreenState = screenState,
                                            index = 2
                                        )
                                    }
                                )
                            }
                            // No modifier argument here, unlike the other rows, so
                            // CenteredContainer's own default applies.
                            Box(modifier = Modifier.padding(bottom = 4.dp)) {
                                CenteredContainer(
                                    content = {
                                        SettingsToggle(
                                            settingsScreenState = screenState,
                                            index = 3
                                        )
                                    }
                                )
                            }
                        }
                        if (debugSettingsState.engineeringAccessGranted) {
                            // This receives dialogState rather than screenState, so its handlers
                            // come from the second callbacks object.
                            DebugScreenContent(state = dialogState)
                        }
                    }
                }

                // SettingsEffectHandler's fallback case sets this flag to true when a user is
                // signed in.
                if (debugSettingsState.logoutConfirmationDialogState.visible) {
                    // The primary action calls the cancel handler and the secondary calls the
                    // confirm handler; each lambda reads the handler from screenState at click
                    // time.
                    ConfirmationButtons(
                        onPrimary = { screenState.onLogoutCancelClick.invoke() },
                        onSecondary = { screenState.onLogoutConfirmClick.invoke() },
                        primaryText = stringResource(id = R.string.log_out),
                        secondaryText = stringResource(
                            id = R.string.log_out_to_switch_backend_environments
                        )
                    )
                }
            }
        }
    }
}

/**
 * The backend environment switch (shown with engineering access): on is the staging environment.
 */
@Composable
internal fun EngineeringAccessToggle(settingsScreenState: SettingsCallbacks, dialogState: SettingsCallbacks) {
    // The new checked value goes to onNetworkEnvironmentToggle unchanged, enabled is always passed
    // as true, and the dialogState parameter is not read.
    ToggleListItem(
        text = stringResource(R.string.debug_staging),
        checked = settingsScreenState.state.stagingNetworkEnvironmentEnabled,
        onCheckedChange = { settingsScreenState.onNetworkEnvironmentToggle.invoke(it) },
        enabled = true,
    )
}

/**
 * One debug settings row, as SettingsToggleComposable (its R8 Java form, on the left-out list)
 * draws them: 0 verbose logging, 1 BLE mode override, 2 non-Apollo central unlock, anything else
 * the background notification. The handlers are in DebugScreenRoute's order.
 */
@Composable
internal fun SettingsToggle(settingsScreenState: SettingsCallbacks, index: Int) {
    // The state is read once, so all rows drawn by this call use the same snapshot.
    val state = settingsScreenState.state
    // Indices 0, 1 and 2 have their own rows; any other Int, such as the 3 passed by the screen or
    // a negative value, falls through to the notification row.
    when (index) {
        0 -> ToggleListItem(
            text = stringResource(R.string.verbose_logging),
            checked = state.verboseLoggingEnabled,
            onCheckedChange = { settingsScreenState.onVerboseLoggingToggle.invoke(it) },
            enabled = true,
        )
        // Any state other than NEITHER shows the toggle as on; on is OVERRIDE_TO_BOTH, off NEITHER.
        1 -> ToggleListItem(
            text = stringResource(R.string.override_ble_mode),
            checked = state.bleModeOverrideState != "NEITHER",
            onCheckedChange = { settingsScreenState.onOverrideBleModeToggle.invoke(if (it) "OVERRIDE_TO_BOTH" else "NEITHER") },
            enabled = true,
        )
        // The Boolean from the switch is passed straight through, unlike row 1, which maps it to a
        // string.
        2 -> ToggleListItem(
            text = stringResource(R.string.central_non_apollo_unlock),
            checked = state.nonApolloUnlockAsCentralEnabled,
            onCheckedChange = { settingsScreenState.onNonApolloCentralUnlockToggle.invoke(it) },
            enabled = true,
        )
        else -> ToggleListItem(
            text = stringResource(R.string.background_service_notification_always_on),
            checked = state.keepNotificationOnEnabled,
            onCheckedChange = { settingsScreenState.onKeepNotificationOnToggle.invoke(it) },
            enabled = true,
        )
    }
}

