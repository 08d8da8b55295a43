package app.lockdown

import app.accesspoints2.Lockdown

/**
 * The lockdown is non-null, so this event always names exactly one Lockdown.
 */
data class OnActivateClick(val lockdown: Lockdown) : LockdownEvent()
