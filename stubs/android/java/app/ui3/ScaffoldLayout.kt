// Adapter for a renamed library composable: androidx.compose.material3's AlertDialog in the form ComposeStyles calls it
// (the icon slot left out; shape, icon colour, elevation and properties at the library's defaults, as the callers' mask says).
package app.ui3

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import runtime.GroupComposer

object ScaffoldLayout {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun scaffold(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: GroupComposer, changed: Int, changed1: Int, mask: Int,
    ) {
        val shown: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismissRequest.invoke() },
                confirmButton = confirmButton as @Composable () -> Unit,
                modifier = modifier ?: Modifier,
                dismissButton = dismissButton as (@Composable () -> Unit)?,
                title = title as (@Composable () -> Unit)?,
                text = text as (@Composable () -> Unit)?,
                containerColor = Color(containerColor.toULong()),
                titleContentColor = Color(titleContentColor.toULong()),
                textContentColor = Color(textContentColor.toULong()),
            )
        }
        (shown as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
    }
}
