// Stand-in for Compose foundation's focusable/clickable node under its R8 name: the members app.ui.ActionHandler's
// variant 1 (its focus-change handler) calls. Nothing in the tree builds one.
package androidx.compose.foundation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

open class j {
    /** The node's pending press interactions (r0); a() clears them. */
    val r0 = Interactions()

    /** The interaction source, when the node has one. */
    var e0: Any? = null

    private val scope = MainScope()

    fun z0(): CoroutineScope = scope

    /** Focus gained: marks the node focused. */
    fun T0() {
        focused = true
    }

    /** Focus lost. */
    fun U0() {
        focused = false
    }

    var focused: Boolean = false

    class Interactions {
        private val values = LinkedHashMap<Long, Any?>()

        fun forEachValue(action: (Any?) -> Unit) {
            values.values.forEach(action)
        }

        fun a() {
            values.clear()
        }
    }
}
