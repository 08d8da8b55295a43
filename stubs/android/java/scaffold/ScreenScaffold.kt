// Adapter for a renamed library composable: the screens' scaffold, a material3 Scaffold whose top app bar takes the
// header slot as its title and, past the first screen, a back arrow that calls onBack; the body fills the rest,
// inside the given content padding (the enter-email routes give none). Hands on to material3.
// BannerSlot: the login scaffolds' (this one, app.expandable.ThemedSurface) own place for the screen's banner in their top
// area, below the top bar; the banner a body shows (PassScreens.HapticButton) is drawn there.
package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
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
            val banner = remember { BannerSlot() }
            Scaffold(
                modifier = modifier,
                topBar = {
                    banner.TopArea {
                        TopAppBar(
                            title = { header(currentComposer, 0) },
                            navigationIcon = {
                                if (showBack) {
                                    IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                                }
                            },
                        )
                    }
                },
            ) { inner ->
                Box(Modifier.padding(inner).then(if (padding != null) Modifier.padding(padding) else Modifier)) {
                    banner.Body { body(currentComposer, 0) }
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
    }
}

/** A login scaffold's place for its screen's banner: below the top bar, so header and back arrow stay readable. */
class BannerSlot {
    private var banner by mutableStateOf<(@Composable () -> Unit)?>(null)

    /** The scaffold's top area: [bar], then the banner (clipped to its place, so its slide-in stays off the bar). */
    @Composable
    fun TopArea(bar: @Composable () -> Unit) {
        Column {
            bar()
            Box(Modifier.clipToBounds()) { banner?.invoke() }
        }
    }

    /** The scaffold's body: a banner shown in it goes to this slot. */
    @Composable
    fun Body(content: @Composable () -> Unit) = CompositionLocalProvider(LocalBannerSlot provides this, content = content)

    /** Shows [shown] in the slot while the caller stays composed; [keys] are what [shown] draws from. */
    @Composable
    fun Hold(vararg keys: Any?, shown: @Composable () -> Unit) {
        DisposableEffect(*keys) {
            banner = shown
            onDispose { if (banner === shown) banner = null }
        }
    }

    companion object {
        /** The slot of the login scaffold around the current body; null outside one. */
        val current: BannerSlot?
            @Composable get() = LocalBannerSlot.current

        private val LocalBannerSlot = staticCompositionLocalOf<BannerSlot?> { null }
    }
}
