// Adapters: the rum names ef/AppUtils.kt's JSON parsers build are Datadog RUM's ViewEvent parts
// (Crash, DdSession with its Plan and SessionPrecondition, Display with Scroll) and LongTaskEvent's
// session (LongTaskEventSession, its type).
package rum

import com.datadog.android.rum.model.LongTaskEvent
import com.datadog.android.rum.model.ViewEvent

typealias Crash = ViewEvent.Crash
typealias DdSession = ViewEvent.DdSession
typealias Plan = ViewEvent.Plan
typealias SessionPrecondition = ViewEvent.SessionPrecondition
typealias Display = ViewEvent.Display
typealias Scroll = ViewEvent.Scroll
typealias LongTaskEventSession = LongTaskEvent.LongTaskEventSession
typealias SessionType = LongTaskEvent.LongTaskEventSessionType
