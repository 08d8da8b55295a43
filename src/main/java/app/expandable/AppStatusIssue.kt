package app.expandable

/**
 * Something that keeps an unlock from working (ErrorSummary/TabRow show one card for each): a radio
 * or service of the phone that is off, or a permission the user has not granted.
 */
sealed interface AppStatusIssue

data object BluetoothOff : AppStatusIssue

data object BluetoothPermissionDenied : AppStatusIssue

data object MicPermissionDenied : AppStatusIssue

data object LocationPermissionDenied : AppStatusIssue

data object NfcOff : AppStatusIssue

data object LocationServiceOff : AppStatusIssue
