package app.lockdown

import app.accesspoints2.Lockdown2

/**
 * The lockdown is non-null, so this event always names exactly one Lockdown2.
 */
data class OnReleaseClick(val lockdown: Lockdown2) : LockdownEvent()
