package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.GroupComposer

/**
 * The content slot of TwoFaSetupScreens.TwoFaSetupContent (kind 0, the one the screen builds):
 * the setup-complete body of SetupCompleteContent for the screen's actions.
 */
class TwoFaSetupContentBody(
    private val actions: TwoFaSetupActions,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { SetupCompleteContent(actions) }
        (body as Function2<Composer, Int, Unit>).invoke(GroupComposer.unwrap(composer), 0)
        return Unit
    }
}
