/*
 * An untyped four-argument callback whose variant chooses among three actions. Variant 0 pushes an
 * sms_two_fa_setup_route with two URL-encoded segments through addRoute, variant 1 hands off to
 * navigateWithFlags, and every other variant dispatches a BuildingLocationEvent to the receiver.
 * The receiver's required type therefore depends on variant: ComposeCallback for 0 and 1, o0 for
 * the rest.
 */
package app.routes

import android.location.Location
import app.device.ProbeFunction
import app.functions.Function1
import app.functions.ValueQuadCallback
import app.navigation.ComposeCallback
import app.signin.SignInNavigation
import app.ui.login.navigateWithFlags
import app.accesspoints.BuildingLocationEvent
import app.accesspoints.o0
import java.net.URLEncoder

class SmsRouteCallback(
    val variant: Int,
    private val receiver: Any,
) : ValueQuadCallback<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val pathFlag = first as Boolean
                val firstSegment = second as String
                val secondSegment = third as String?
                val linkedAccountLogin = fourth as Boolean
                val navController = receiver as ComposeCallback
                val charset = SignInNavigation.defaultName
                // Segments are encoded one by one, so reserved characters such as '/' or '?'
                // cannot change the shape of the route, and the query carries linkedAccountLogin.
                navController.addRoute(
                    "sms_two_fa_setup_route/$pathFlag/${URLEncoder.encode(firstSegment, charset)}/${
                        URLEncoder.encode(secondSegment, charset)
                    }?linkedAccountLogin=$linkedAccountLogin",
                    ProbeFunction(6),
                )
                return Unit
            }

            1 -> {
                val pathFlag = first as Boolean
                val segment = second as String
                val linkedAccountLogin = third as Boolean
                val callback = fourth as Function1<Any?, Unit>
                // Positional call: pathFlag goes to codeless, segment to identifier,
                // linkedAccountLogin to password, and callback to primaryAction.
                navigateWithFlags(receiver as ComposeCallback, pathFlag, segment, linkedAccountLogin, callback)
                return Unit
            }

            else -> {
                val text = first as String
                // Any Number is accepted and truncated by toInt, e.g. 3.9 becomes 3.
                val firstValue = (second as Number).toInt()
                val secondValue = (third as Number).toInt()
                val location = fourth as Location
                (receiver as o0).dispatch(BuildingLocationEvent(text, firstValue, secondValue, location))
                return Unit
            }
        }
    }
}
