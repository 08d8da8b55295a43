// Stand-in for Compose foundation's launched block under its R8 name (kind 0: a node's press interaction ended
// when it lost focus); it is launched on the node's scope and does nothing further here.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.PressInteraction

class h_2(val node: j, val interaction: PressInteraction.Press, val continuation: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
