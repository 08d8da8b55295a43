/*
 * Stand-in for the identity providers' login pages and the SAML token exchange (not the real
 * services). The pages a custom tab would open answer at once with the redirect to the app
 * (example-app://sso-login/...), as if the seeded user of that provider had signed in there:
 *   GET  /login/mobile-oidc-login?email=&orgshortname=&shard=&issue_magic_token=&token_scope=
 *        -> example-app://sso-login/oidc?organizationId=&userId=&magicToken= (or &authToken=)
 *   GET  /saml/login/{provider}?mobile=true&secret=&context=
 *        -> example-app://sso-login/saml?samlAccessToken=
 *   POST /saml/access_token {accessToken, secret, termsAcked?} -> {organizationId, userId, email, userToken}
 */
package stubs

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A browser page's answer: a 302 to [location]. */
class Redirect(val location: String) : Exception(location)

class SsoEndpoints(private val state: BackendState) {
    fun register(b: BackendStandIn) {
        b.route("GET", "/login/mobile-oidc-login") { call ->
            val user = state.userByEmail(call.query["email"])?.takeIf { it.oidcProvider != null }
                ?: throw ApiError(400, "oidc-required", "no OIDC sign-in for this email")
            val org = state.orgByShortName(call.query["orgshortname"])?.takeIf { it.organizationId in user.organizations }
                ?: state.organizations.getValue(user.organizations.first())
            val token = if (call.query["issue_magic_token"] == "true") {
                "magicToken=" + state.issue("magicToken", user, org.organizationId, 32, false).code
            } else {
                "authToken=" + state.newSession(user, org.organizationId).token
            }
            b.log("OIDC sign-in of ${user.email} at ${user.oidcProvider}")
            throw Redirect("example-app://sso-login/oidc?organizationId=${org.organizationId}&userId=${user.userId}&$token")
        }
        b.route("GET", "/saml/login/{provider}") { call ->
            val provider = call.params.getValue("provider")
            val user = state.users.values.firstOrNull { it.samlProvider == provider }
                ?: throw ApiError(400, "bad_request", "unknown SAML provider $provider")
            val secret = call.query["secret"] ?: throw ApiError(400, "bad_request", "missing secret")
            val code = state.issue("samlAccessToken", user, user.organizations.first(), 32, false, extra = secret)
            b.log("SAML sign-in of ${user.email} at $provider")
            throw Redirect("example-app://sso-login/saml?samlAccessToken=${code.code}")
        }
        b.route("POST", "/saml/access_token") { call ->
            val code = state.liveCode("samlAccessToken", call.required("accessToken"))
            if (code == null || code.extra != call.str("secret")) throw ApiError(400, "1904", "wrong SAML access token")
            code.spent = true
            val user = state.users.getValue(code.userId)
            val session = state.newSession(user, code.organizationId)
            b.log("SAML login ${user.email} to ${state.organizations.getValue(code.organizationId).shortName}")
            buildJsonObject {
                put("organizationId", code.organizationId)
                put("userId", user.userId)
                put("email", user.email)
                put("userToken", session.token)
            }
        }
    }
}
