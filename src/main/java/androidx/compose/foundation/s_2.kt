package androidx.compose.foundation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.login.EnterEmailScreenParams

/**
 * The enter-email body's remembered callbacks (app.login.EmailLoginContent), picked by kind: 2 makes the saveable email
 * state (the state's email text, resolved with the context); 3 submits the typed email (the continue button); 6 takes a
 * typed change into the email state and hands it to the email-input callback. The form with the keyboard controller is
 * the keyboard's Next action: it hides the keyboard and submits the typed email.
 */
class s_2 private constructor(
    private val params: EnterEmailScreenParams,
    private val kind: Int,
    private val arg: Any?,
    private val keyboard: SoftwareKeyboardController?,
) : au.a_2, au.l_2 {
    constructor(params: EnterEmailScreenParams, kind: Int, arg: Any?) : this(params, kind, arg, null)

    constructor(keyboard: SoftwareKeyboardController?, params: EnterEmailScreenParams, email: MutableState<Any?>, kind: Int) :
        this(params, -1, email, keyboard)

    @Suppress("UNCHECKED_CAST")
    private val email get() = arg as MutableState<Any?>

    override fun invoke(): Any? = when (kind) {
        2 -> mutableStateOf(params.state.email.resolveText(arg as Context))
        else -> params.onEmailChange.invoke(email.value)
    }

    override fun invoke(p1: Any?): Any? {
        if (kind == -1) {
            keyboard?.hide()
            return params.onEmailChange.invoke(email.value)
        }
        email.value = p1
        return params.onDebugToggle.invoke(p1)
    }
}
