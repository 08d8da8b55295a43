package app.crash.report

import kotlinx.coroutines.sync.Mutex
import sessions.Entry

/**
 * Pairs a mutex with an optional subscriber entry, which starts as null.
 */
data class Dependency(val mutex: Mutex, var subscriber: Entry? = null)
