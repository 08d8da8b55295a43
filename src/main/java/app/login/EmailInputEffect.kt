package app.login

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LoginScreen.ViewModelHost's launched effect: the email the state holds (resolved with the context)
 * goes to the screen's email-input callback once, so the view model checks it as if it were typed.
 * It is block 1 of the merged androidx.lifecycle.q, which stays out of the build (its other blocks
 * reach library internals); this is that block under its own name.
 */
class EmailInputEffect(
    private val params: EnterEmailScreenParams,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        params.onDebugToggle.invoke(params.state.email.resolveText(context))
    }
}
