package ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.res.painterResource
import com.meltelin.MeltelinPass.R
import runtime.GroupComposer

/**
 * The title slot of a screen's ThemedSurface: the app's logo, tinted onBackground (kinds 18 and 26:
 * phone verification, two-factor required) or onSurface (kinds 13 and 22: enter the code, phone
 * number; kind 3, block 3 of the merged ComposeLambda: the magic-link and password-reset screens).
 */
class SharedScreenLambda(private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val real = GroupComposer.unwrap(composer)
        val flags = changed as Int
        if (!real.shouldExecute((flags and 3) != 2, flags and 1)) {
            real.skipToGroupEnd()
            return Unit
        }
        val body: @Composable () -> Unit = {
            val colors = MaterialTheme.colorScheme
            Icon(
                painterResource(R.drawable.ic_v_logo),
                null,
                tint = if (kind == 18 || kind == 26) colors.onBackground else colors.onSurface,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(real, 0)
        return Unit
    }
}
