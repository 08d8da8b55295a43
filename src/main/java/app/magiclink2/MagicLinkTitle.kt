package app.magiclink2

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.meltelin.MeltelinPass.R
import runtime.GroupComposer

/**
 * The title slot of MagicLinkScreenKt.MagicLinkBody's ThemedSurface (kind 19 of the merged
 * ui.compose.ComposeLambda, which stays out of the build): the app logo, tinted with the colour
 * scheme's onSurface, with no content description.
 */
class MagicLinkTitle : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Icon(painterResource(R.drawable.ic_v_logo), null, tint = MaterialTheme.colorScheme.onSurface)
        }
        (body as Function2<Composer, Int, Unit>).invoke(GroupComposer.unwrap(composer), 0)
        return Unit
    }
}
