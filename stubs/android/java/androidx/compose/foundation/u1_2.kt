// Plain stand-in for a Compose foundation internal: the platform magnifier (android.widget.Magnifier, API 28+);
// d = updateContent.
package androidx.compose.foundation

import android.widget.Magnifier
import androidx.annotation.RequiresApi

@RequiresApi(28)
class u1_2(@JvmField val magnifier: Magnifier) {
    fun d() {
        magnifier.update()
    }
}
