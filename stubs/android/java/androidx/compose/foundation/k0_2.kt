// Plain stand-in for a Compose foundation internal: the combined-clickable node, here only its long-click callback
// (z0), which case 0 of i0_2 invokes once the long-press timeout has passed.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

class k0_2(@JvmField var z0: (() -> Unit)?) : Modifier.Node(), CompositionLocalConsumerModifierNode
