// Adapter: the decompiled code's name for androidx.activity.compose.BackHandler; hands on to it.
package app.controls

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun OnBackPressed(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
}
