/*
 * Pairs a coroutine Mutex with a replaceable, nullable Firebase session subscriber.
 */
package app.crash.report

import kotlinx.coroutines.sync.Mutex
import com.google.firebase.sessions.api.SessionSubscriber as Entry

data class Dependency(val mutex: Mutex, var subscriber: Entry? = null)
