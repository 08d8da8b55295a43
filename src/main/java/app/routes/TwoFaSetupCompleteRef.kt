/*
 * Callable reference that moves its bound NavController to the two-factor setup complete screen
 * with the three given arguments.
 */
package app.routes

import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.navigation.NavController
import twofasetup.navigateToTwoFaSetupCompleteScreen

/** Reference to TwoFaSetupCompleteNavigation.navigateToTwoFaSetupCompleteScreen on the bound controller. */
class TwoFaSetupCompleteRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean, String, Boolean) -> Any? {
    /**
     * The third argument is the linked-account flag, not the SMS flag that the enter-code
     * reference of the same shape takes there.
     */
    override fun invoke(loginToGov: Boolean, loginType: String, linkedAccountLogin: Boolean): Any? {
        (boundReceiver as NavController).navigateToTwoFaSetupCompleteScreen(loginToGov, loginType, linkedAccountLogin)
        return Unit
    }
}
