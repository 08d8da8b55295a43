// Plain stand-in for a Compose foundation internal: the focusable node, which case 2 of i0_2 brings into view.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class s0_2 : Modifier.Node()
