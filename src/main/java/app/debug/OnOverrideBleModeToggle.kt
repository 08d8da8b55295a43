/*
 * A SettingsEvent carrying the chosen BLE mode override string.
 */
package app.debug

data class OnOverrideBleModeToggle(
    val bleModeOverrideState: String,
) : SettingsEvent()
