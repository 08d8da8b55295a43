package app.settings

/**
 * The settings screen's load event (SuspendTask kind 20), one of the settings events
 * (app.debug.SettingsEvent), sent to a screen's view model through NotificationViewModel.dispatch.
 */
object SettingsEvent : app.debug.SettingsEvent()
