// Plain stand-in for a Compose foundation internal: the default debug indication's node. It shades its content while
// pressed (darker) or hovered/focused; case 1 of i0_2 collects the interactions of c0 and l0_2 counts them.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

class m0_2(@JvmField val c0: z.k_2) : Modifier.Node(), DrawModifierNode {
    private var isPressed = false
    private var isHovered = false
    private var isFocused = false

    fun update(pressed: Boolean, hovered: Boolean, focused: Boolean) {
        if (pressed != isPressed || hovered != isHovered || focused != isFocused) {
            isPressed = pressed
            isHovered = hovered
            isFocused = focused
            invalidateDraw()
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        if (isPressed) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (isHovered || isFocused) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
