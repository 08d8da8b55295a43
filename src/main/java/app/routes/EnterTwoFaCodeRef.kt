/*
 * Callable reference that sends the NavController it was bound to on to the enter-two-factor-code
 * screen with the three given arguments.
 */
package app.routes

import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.navigation.NavController
import twofa.navigateToEnterTwoFaCodeScreen

/** Reference to TwoFaCodeNavigation.navigateToEnterTwoFaCodeScreen on the bound controller. */
class EnterTwoFaCodeRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean, String, Boolean) -> Any? {
    /**
     * The bound receiver is cast on each call, so a receiver that is not a NavController throws
     * ClassCastException here.
     */
    override fun invoke(loginToGov: Boolean, loginType: String, smsEnabled: Boolean): Any? {
        (boundReceiver as NavController).navigateToEnterTwoFaCodeScreen(loginToGov, loginType, smsEnabled)
        return Unit
    }
}
