package androidx.lifecycle

import app.login.GovEmailRequired
import app.login.OrganizationShortNameRequired
import app.login.PasswordRequired
import app.login.SsoAvailable
import app.login.SsoRequiredDone
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * The enter-email route's launched effect (app.login.ScreenStateLambda kind 0, block 1): collects the view model's
 * event channel and turns each event into the route's navigation: an organisation short name is needed, a magic link
 * (password) or a linked magic link (SSO available) is requested, the SSO login finished (products), or the government
 * terms were acknowledged (the government enter-email screen).
 */
class o0_2(
    private val events: SharedFlow<Any?>,
    private val toOrganizationName: Function1<Any?, Any?>,
    private val toMagicLink: Function1<Any?, Any?>,
    private val toLinkedMagicLink: Function1<Any?, Any?>,
    private val toProducts: Function0<Any?>,
    private val toGovEmail: Function0<Any?>,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { event ->
            when (event) {
                is OrganizationShortNameRequired -> toOrganizationName(event.loginToGov)
                is PasswordRequired -> toMagicLink(event.loginToGov)
                is SsoAvailable -> toLinkedMagicLink(event.loginToGov)
                SsoRequiredDone -> toProducts()
                GovEmailRequired -> toGovEmail()
            }
        }
    }
}
