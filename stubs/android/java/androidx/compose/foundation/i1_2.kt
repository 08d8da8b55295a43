// Plain stand-in for a Compose foundation internal: the magnifier node. Each draw signals m0; case 3 of i0_2 then
// waits a frame and refreshes the platform magnifier h0 (none is shown until one is set).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.channels.Channel

class i1_2 : Modifier.Node(), DrawModifierNode {
    @JvmField var h0: u1_2? = null
    @JvmField var m0: Channel<Unit>? = null

    override fun onAttach() {
        m0 = Channel(Channel.CONFLATED)
    }

    override fun onDetach() {
        m0?.close()
        m0 = null
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        m0?.trySend(Unit)
    }
}
