/*
 * Callable reference that navigates its bound NavController to the phone verification screen,
 * passing the five arguments through in the order they arrive.
 */
package app.routes

import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.navigation.NavController
import phone.navigateToPhoneVerificationScreen

/** Reference to PhoneVerificationNavigation.navigateToPhoneVerificationScreen on the bound controller. */
class PhoneVerificationRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean, String, String, String, Boolean) -> Any? {
    override fun invoke(loginToGov: Boolean, loginType: String, resetToken: String, phoneNumber: String, linkedAccountLogin: Boolean): Any? {
        (boundReceiver as NavController).navigateToPhoneVerificationScreen(loginToGov, loginType, resetToken, phoneNumber, linkedAccountLogin)
        // Unit is returned rather than anything from the navigation call, so callers typed as
        // returning Any? always get Unit.
        return Unit
    }
}
