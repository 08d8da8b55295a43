// Adapter for a renamed library constructor: androidx.compose.foundation.text.KeyboardActions with its default mask; the
// callers give the Next action (bit 2 clear).
package k0

import androidx.compose.foundation.text.KeyboardActions

@Suppress("UNCHECKED_CAST")
fun p0_2(onDone: Any?, onGo: Any?, onNext: Function1<*, *>?, mask: Int): KeyboardActions =
    KeyboardActions(onNext = { (onNext as Function1<Any?, Any?>?)?.invoke(this) })
