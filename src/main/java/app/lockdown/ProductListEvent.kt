package app.lockdown

/** The lockdown list screen's event, sent to ProductListViewModel through dispatch. */
object ProductListEvent : LockdownEvent()
