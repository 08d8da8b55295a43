/*
 * Callable reference that moves its bound NavController to the SMS two-factor setup screen with
 * the four given arguments.
 */
package app.routes

import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.navigation.NavController
import sms.navigateToSmsTwoFaSetupScreen

/** Reference to SmsTwoFaSetupNavigation.navigateToSmsTwoFaSetupScreen on the bound controller. */
class SmsTwoFaSetupRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean, String, String, Boolean) -> Any? {
    /**
     * The receiver given at construction is read back as boundReceiver and cast to NavController
     * at each call, not when the reference is built.
     */
    override fun invoke(loginToGov: Boolean, loginType: String, resetToken: String, linkedAccountLogin: Boolean): Any? {
        (boundReceiver as NavController).navigateToSmsTwoFaSetupScreen(loginToGov, loginType, resetToken, linkedAccountLogin)
        return Unit
    }
}
