// Adapter for a renamed library class: kotlinx.coroutines.internal.ContextScope (a CoroutineScope over a context).
package ww

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class d_2(override val coroutineContext: CoroutineContext) : CoroutineScope
