/*
 * An untyped five-argument callback whose variant picks one of two sign-in navigation paths; the
 * receiver must be a ComposeCallback for both. Variant 0 builds a phone_verification_route string
 * from URL-encoded segments and pushes it through addRoute, and any other variant hands off to
 * navigateToTwoFa with a callback from the caller. Arguments are cast by position, so a wrong type
 * or order throws ClassCastException when invoked, not when the callback is constructed.
 */
package app.routes

import app.camera.DatabaseQueryFunction
import app.functions.Function1
import app.functions.ValueQuintCallback
import app.navigation.ComposeCallback
import app.signin.SignInNavigation
import app.util7.navigateToTwoFa
import java.net.URLEncoder

class PhoneVerificationRouteCallback(
    val variant: Int,
    private val receiver: Any,
) : ValueQuintCallback<Any?, Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val pathFlag = first as Boolean
                val url = second as String
                val eventName = third as String?
                val phoneNumber = fourth as String
                val linkedAccountLogin = fifth as Boolean
                val navController = receiver as ComposeCallback
                val charset = SignInNavigation.defaultName
                // Each segment is encoded on its own, so a '/' inside url becomes %2F and cannot
                // split the route into extra segments.
                val encodedUrl = URLEncoder.encode(url, charset)
                val encodedEvent = URLEncoder.encode(eventName, charset)
                // A literal '+' would be decoded as a space, so it is escaped before encoding.
                val encodedPhone = URLEncoder.encode(phoneNumber.replace("+", "%2B"), charset)
                // pathFlag is the first path segment and linkedAccountLogin travels as a query
                // parameter, e.g. ...?linkedAccountLogin=true.
                navController.addRoute(
                    "phone_verification_route/$pathFlag/$encodedUrl/$encodedEvent/$encodedPhone?linkedAccountLogin=$linkedAccountLogin",
                    DatabaseQueryFunction(23),
                )
                return Unit
            }

            else -> {
                val pathFlag = first as Boolean
                val url = second as String
                val eventName = third as String
                val linkedAccountLogin = fourth as Boolean
                // Only the Function1 interface is checked here, because type arguments are erased
                // at runtime.
                val callback = fifth as Function1<Any?, Unit>
                navigateToTwoFa(
                    navController = receiver as ComposeCallback,
                    codeless = pathFlag,
                    identifier = url,
                    password = eventName,
                    legacy = linkedAccountLogin,
                    setupComplete = callback,
                )
                return Unit
            }
        }
    }
}
