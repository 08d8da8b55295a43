package app.expandable

/**
 * A problem of the phone or the app's permissions that keeps unlocking from working; the status panel
 * (ErrorSummary/TabRow) shows one card per issue: the phone's radios being off map to the system-settings
 * cards, denied permissions to the app permission cards.
 */
sealed interface AppStatusIssue

object BluetoothOff : AppStatusIssue

object BluetoothPermissionDenied : AppStatusIssue

object MicPermissionDenied : AppStatusIssue

object LocationPermissionDenied : AppStatusIssue

object NfcOff : AppStatusIssue

object LocationServiceOff : AppStatusIssue
