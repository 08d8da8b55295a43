package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.GroupComposer

/**
 * The content slot of MagicLinkLoginScreen.LogoutDialogs: the screen body of AuthScreenLambda
 * (the title, the government acknowledgement sheet, the logout dialog and the banner) for the
 * screen's actions; [variant] 1 (what LogoutDialogs builds) draws it on a surface.
 */
class LogoutDialogContent(
    private val modifier: Modifier,
    private val actions: MagicLinkLoginActions,
    private val variant: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { AuthScreenLambda(modifier, actions, variant)() }
        (body as Function2<Composer, Int, Unit>).invoke(GroupComposer.unwrap(composer), 0)
        return Unit
    }
}
