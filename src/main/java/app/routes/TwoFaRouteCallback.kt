/*
 * An untyped three-argument callback whose variant selects one of five actions, each needing a
 * receiver of its own type. Variant 0 pushes a two_fa_setup_complete_route with one encoded
 * segment. Variants 1, 3 and 4 wrap the three arguments into an event and dispatch it to the
 * receiver, and variant 2 starts a view transfer on a HostView. Only variant 2 returns something
 * other than Unit: either the result of ViewTransfer.start or null.
 */
package app.routes

import app.callbacks.CompleteCallback
import app.draw.TextMeasurer
import app.errors.ErrorReporter
import app.functions.ErrorHandlerFunction
import app.functions.Function1
import app.geometry.TimeSpan
import app.navigation.ComposeCallback
import app.platform.HostView
import app.platform.ViewTransfer
import app.signin.SignInNavigation
import app.unit.DensityScale
import java.net.URLEncoder
import app.background.OnTalkdownClick
import app.background.r
import app.profile.account.OnSwitchAccount
import app.profile.account.u
import app.issuereport.SendReportAction
import app.issuereport.o

class TwoFaRouteCallback(
    val variant: Int,
    private val receiver: Any,
) : ErrorHandlerFunction<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (variant) {
            0 -> {
                val pathFlag = first as Boolean
                val segment = second as String
                val linkedAccountLogin = third as Boolean
                val navController = receiver as ComposeCallback
                // The segment is encoded so that a '/' inside it stays within a single path
                // segment, and linkedAccountLogin goes in the query string.
                navController.addRoute(
                    "two_fa_setup_complete_route/$pathFlag/${
                        URLEncoder.encode(segment, SignInNavigation.defaultName)
                    }?linkedAccountLogin=$linkedAccountLogin",
                    CompleteCallback(10),
                )
                return Unit
            }

            1 -> {
                val codeless = first as String
                val identifier = second as String
                val password = third as Boolean
                (receiver as r).dispatch(OnTalkdownClick(codeless, identifier, password))
                return Unit
            }

            2 -> {
                val started: Boolean?
                if (first == null) {
                    val size = (second as TimeSpan).value
                    val callback = third as Function1<Any?, Any?>
                    val view = receiver as HostView
                    val resources = view.context.resources
                    val density = resources.displayMetrics.density
                    val fontScale = resources.configuration.fontScale
                    // The measurer takes the view's display density and font scale as they are at
                    // call time, e.g. density 2.0 with fontScale 1.3, so it follows the current
                    // configuration.
                    val densityScale = DensityScale(density, fontScale)
                    val textMeasurer = TextMeasurer(densityScale, size, callback)
                    started = ViewTransfer.start(view, null, textMeasurer)
                } else {
                    ErrorReporter.report()
                    started = null
                }
                return started
            }

            3 -> {
                val codeless = first as String
                val identifier = second as String
                val password = third as String
                (receiver as u).dispatch(OnSwitchAccount(codeless, identifier, password))
                return Unit
            }

            else -> {
                val codeless = first as String
                val identifier = second as String
                val password = third as String
                (receiver as o).dispatch(SendReportAction(codeless, identifier, password))
                return Unit
            }
        }
    }
}
