package app.lockdown

/**
 * The payload is a non-null String, unlike the Lockdown carried by the click events.
 */
data class OnSearchValueChange(val searchValue: String) : LockdownEvent()
