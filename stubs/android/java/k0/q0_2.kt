// Adapter for a renamed library class: androidx.compose.foundation.text.KeyboardOptions (d = Default; a = copy with the
// IME action, by its number).
package k0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

object q0_2 {
    @JvmField
    val d = KeyboardOptions.Default

    @JvmStatic
    fun a(options: KeyboardOptions, capitalization: Int, imeAction: Int, mask: Int): KeyboardOptions =
        options.copy(imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
            ImeAction.Previous, ImeAction.Next, ImeAction.Done)[imeAction])
}
