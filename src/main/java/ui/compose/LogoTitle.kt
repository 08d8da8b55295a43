package ui.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.res.painterResource
import com.meltelin.MeltelinPass.R
import runtime.GroupComposer

/**
 * The logo in a screen's ThemedSurface title slot (block 3 of the merged ComposeLambda, which
 * stays out of the build): the app logo tinted with the scheme's onSurface.
 */
class LogoTitle : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val real = GroupComposer.unwrap(composer)
        val flags = changed as Int
        if (real.shouldExecute((flags and 3) != 2, flags and 1)) {
            val logo: @Composable () -> Unit = {
                Icon(painterResource(R.drawable.ic_v_logo), null, tint = MaterialTheme.colorScheme.onSurface)
            }
            (logo as Function2<Composer, Int, Unit>).invoke(real, 0)
        } else {
            real.skipToGroupEnd()
        }
        return Unit
    }
}
