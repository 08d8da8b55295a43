// Adapter for a renamed library class: androidx.compose.animation.AnimationModifierKt (a = animateContentSize()).
package androidx.compose.animation

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
