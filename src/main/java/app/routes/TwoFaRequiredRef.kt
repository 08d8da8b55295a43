/*
 * Callable reference that moves its bound NavController to the two-factor required screen,
 * forwarding all four arguments unchanged. Its constructor takes flags second and the receiver
 * fourth, then hands them to FunctionReferenceImpl in that class's own order.
 */
package app.routes

import androidx.navigation.NavOptionsBuilder
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.navigation.NavController
import twofarequired.navigateToTwoFaRequiredScreen

/** Reference to TwoFaRequiredNavigation.navigateToTwoFaRequiredScreen on the bound controller. */
class TwoFaRequiredRef(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean, String, String, Boolean) -> Any? {
    override fun invoke(loginToGov: Boolean, loginType: String, resetToken: String, linkedAccountLogin: Boolean): Any? {
        (boundReceiver as NavController).navigateToTwoFaRequiredScreen(loginToGov, loginType, resetToken, linkedAccountLogin)
        // Unit is returned whatever the navigation call yields.
        return Unit
    }
}
