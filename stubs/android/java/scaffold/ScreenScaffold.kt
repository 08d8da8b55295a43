// Adapter for a renamed library composable: the screens' scaffold, a material3 Scaffold whose top app bar takes the
// header slot as its title and, past the first screen, a back arrow that calls onBack; the body fills the rest,
// inside the given content padding (the enter-email routes give none). Hands on to material3.
package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.GroupComposer

object ScreenScaffold {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        modifier: Modifier, padding: PaddingValues?, showBack: Boolean, onBack: Function0<*>,
        header: Function2<Any?, Any?, Any?>, body: Function2<Any?, Any?, Any?>, composer: GroupComposer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier,
                topBar = {
                    TopAppBar(
                        title = { header(currentComposer, 0) },
                        navigationIcon = {
                            if (showBack) {
                                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                            }
                        },
                    )
                },
            ) { inner ->
                Box(Modifier.padding(inner).then(if (padding != null) Modifier.padding(padding) else Modifier)) { body(currentComposer, 0) }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
    }
}
