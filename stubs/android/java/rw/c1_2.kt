// Adapter for a renamed library class: kotlinx.coroutines.Job (C is invokeOnCompletion).
package rw

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

interface c1_2 : Job {
    /** invokeOnCompletion(handler). */
    fun C(handler: (Throwable?) -> Any?): DisposableHandle = invokeOnCompletion { handler(it) }
}
