package app.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.meltelin.MeltelinPass.R
import runtime.GroupComposer

/**
 * The labels of the enter-email screen's logout dialog buttons (LoginScreen.primaryContent and
 * secondaryContent, drawn in the buttons of LoginScreenContent kinds 0 and 1): kind 0 confirms the
 * logout, kind 1 cancels it.
 */
class LoginSlotContent(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val label: @Composable () -> Unit = {
            Text(stringResource(if (kind == 0) R.string.logout_dialog_confirm else R.string.logout_dialog_cancel))
        }
        (label as Function2<Composer, Int, Unit>).invoke(GroupComposer.unwrap(composer), 0)
        return Unit
    }
}
