package actions

import kotlin.coroutines.Continuation

/** A suspending action run against a host's current UI state (the state, then the caller's continuation). */
interface StateAction : Function2<Any?, Continuation<Any?>, Any?>
