// Adapter for a renamed library class: the EmojiCompat.InitCallback of Compose's emoji2 load state; the state turns true
// once EmojiCompat is initialised (a failed load leaves it false).
package j3

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

class g_2(private val state: MutableState<Any?>, private val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }
}
