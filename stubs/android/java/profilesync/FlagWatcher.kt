// Stand-in for Material3's private tooltip gesture lambda (handleGestures): kind 2 dismisses the tooltip once the
// long-press flag it watches turns false.
package profilesync

import app.ui3.w5_2
import kotlin.coroutines.Continuation

class FlagWatcher(
    private val tooltip: w5_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(pressed: Boolean?) {
        if (!pressed!!) {
            tooltip.a()
        }
    }
}
