/*
 * Calls AuthNetworkClient, AppPasswordApi and AppAuthApi over HTTP against a BackendStandIn,
 * covering shard lookup, password, SMS, reset, magic-link, enrolment and logout flows. Every
 * sign-in route is built from a shard, so each flow first looks up the shard for its email and
 * then calls a route made from it. Codes and tokens that the backend sends by mail or SMS are read
 * back from the backend (lastCode, logLines, state) after the call that sends them. Failures
 * arrive as typed exceptions, which tests catch around a fail() call.
 */
package app.signin

import com.meltelin.passapp.backend.credentialsClient
import app.config.SecretKind
import app.network2.BackendOverrideInterceptor
import app.network2.NetworkErrorMapper
import app.route.CheckCredentialsStatusRoute
import app.route.EmailUserOrganizationsRoute
import app.route.GetShardForEmailRoute
import app.route.GetShardForOrganizationShortNameRoute
import app.route.LoginRequestModel
import app.route.LogoutRoute
import app.route.ResendSmsOneTimePasswordRoute
import app.route.ResetPasswordRoute
import app.route.SetupSms2FARoute
import app.route.VerifySms2FARoute
import app.serializers.UserInfo
import auth.network.AuthNetworkClient
import com.meltelin.android.library.auth.network.data.CredentialsNetworkModel
import com.meltelin.android.library.auth.network.data.ShardNetworkModel
import com.meltelin.android.library.auth.network.requests.CheckCredentialsStatusRequest
import com.meltelin.android.library.auth.network.requests.EmailUserOrganizationsRequest
import com.meltelin.android.library.auth.network.requests.GetShardForEmailRequest
import com.meltelin.android.library.auth.network.requests.GetShardForOrganizationShortNameRequest
import com.meltelin.android.library.auth.network.requests.LoginRequest
import com.meltelin.android.library.auth.network.requests.LogoutRequest
import com.meltelin.android.library.auth.network.requests.ResendSmsOneTimePasswordRequest
import com.meltelin.android.library.auth.network.requests.ResetPasswordRequest
import com.meltelin.android.library.auth.network.requests.SetupSms2FARequest
import com.meltelin.android.library.auth.network.requests.VerifySms2FARequest
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.EntityId
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.models.OneTimePassword
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.PhoneNumber
import com.meltelin.android.library.common.network.exceptions.LoginException
import com.meltelin.android.library.common.network.exceptions.TokenRevokedException
import com.meltelin.passapp.network.EmailMagicLinkRequest
import com.meltelin.passapp.network.SetNewPasswordRequest
import com.meltelin.passapp.network.api.AppAuthApi
import com.meltelin.passapp.network.api.AppPasswordApi
import com.meltelin.passapp.network.routes.EmailMagicLinkRoute
import com.meltelin.passapp.network.routes.SetNewPasswordRoute
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.resources.Resources
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import plugin.NamedInterceptor
import pluginsetup.DefaultPluginConfigurer
import stubs.BackendStandIn

/**
 * The sign-in calls of AuthNetworkClient at the backend stand-in, on a client set up as
 * ApiClientConfigurer sets up the app's (Resources routes, JSON, the Routing plugin, non-2xx
 * answers mapped by NetworkErrorMapper). The app's Auth plugin (AuthHeaderInjector) is not built
 * yet: its step is done here as it does it, from the credentials a route hands on.
 */
class AuthNetworkClientTest {
    private val backend = BackendStandIn().start().pointAppHere()
    /**
     * One HTTP client is shared by AuthNetworkClient and by the AppPasswordApi and AppAuthApi
     * built inside single tests.
     */
    private val http = credentialsClient()
    private val client = AuthNetworkClient(http)

    @After
    fun stop() = backend.close()


    /**
     * The shard lookup is its own call, so every flow repeats it before building a shard-bound
     * route.
     */
    private suspend fun shardOf(email: String): ShardNetworkModel =
        client.getShardForEmail(GetShardForEmailRoute, GetShardForEmailRequest(Email(email))).shard

    /**
     * Looks up the shard, logs in, and packs the answer into CredentialsNetworkModel with that
     * shard attached. LogoutRoute and CheckCredentialsStatusRoute take this model together with
     * its shard.
     */
    private suspend fun login(email: String, password: String?, otp: String? = null, magicToken: String? = null): CredentialsNetworkModel {
        val shard = shardOf(email)
        // The two leading nulls are passed by position. Password, magic token and code are wrapped
        // only when given, so each missing one stays null in the request.
        val response = client.login(
            LoginRequestModel(shard),
            LoginRequest(
                null, null, email = Email(email), password = password?.let { Password(it) },
                magicToken = magicToken?.let { MagicToken(it) }, oneTimePassword = otp?.let { OneTimePassword(it) },
            ),
        )
        return CredentialsNetworkModel(response.organizationId, response.userId, response.email, response.authToken, shard)
    }

    @Test
    fun shardLookupAndOrganisationListForAnEmail() = runBlocking<Unit> {
        val shard = shardOf("alice@acme.example")
        // Only checks that some domain came back, not which one.
        assertTrue(shard.domain.value.isNotEmpty())
        client.emailUserOrganizations(EmailUserOrganizationsRoute, EmailUserOrganizationsRequest(Email("alice@acme.example")))
        // Nothing in the response is checked. The call's effect is seen as a log line in the
        // backend showing an email sent to this address.
        assertTrue(backend.logLines.any { it.startsWith("email to alice@acme.example") })
    }

    @Test
    fun organisationShortNameGivesItsShardAndAnUnknownOneNone() = runBlocking<Unit> {
        val known = client.getShardForOrganizationShortName(GetShardForOrganizationShortNameRoute, GetShardForOrganizationShortNameRequest(OrganizationShortName("civic")))
        // "civic" resolves to a government shard. An unknown short name gives a null shard rather
        // than an exception.
        assertTrue(known.shard!!.isGovernment())
        val unknown = client.getShardForOrganizationShortName(GetShardForOrganizationShortNameRoute, GetShardForOrganizationShortNameRequest(OrganizationShortName("nobody")))
        assertNull(unknown.shard)
    }

    @Test
    fun passwordLoginAndWrongPassword() = runBlocking<Unit> {
        val credentials = login("alice@acme.example", "correct-horse-7")
        assertEquals("alice@acme.example", credentials.email.value)
        // fail() runs only if the wrong password is accepted, so the empty catch is the passing
        // path.
        try {
            login("alice@acme.example", "wrong")
            fail()
        } catch (e: LoginException.EmailOrPasswordInvalidException) {
        }
    }

    @Test
    fun twoFactorCodeAfterPassword() = runBlocking<Unit> {
        val email = "sam@acme.example"
        // For sam the right password alone is rejected with OneTimePasswordInvalidException, which
        // is how this flow asks for a code.
        try {
            login(email, "sms-please-9")
            fail()
        } catch (e: LoginException.OneTimePasswordInvalidException) {
        }
        val shard = shardOf(email)
        // Resending the SMS needs the email and password again. Only the fact that something was
        // sent is checked.
        val sent = client.resendSmsOneTimePassword(
            ResendSmsOneTimePasswordRoute(shard),
            ResendSmsOneTimePasswordRequest(email = Email(email), organizationShortName = null, password = Password("sms-please-9")),
        )
        assertNotNull(sent.smsSent)
        // The code is taken from the backend's record for this email and sent together with the
        // same password.
        val credentials = login(email, "sms-please-9", backend.lastCode("sms", email))
        assertEquals(email, credentials.email.value)
    }

    @Test
    fun forgotPasswordThenANewPasswordFromTheLink() = runBlocking<Unit> {
        val email = "alice@acme.example"
        // ResetPasswordRoute needs the shard, while SetNewPasswordRoute is used without one. The
        // reset token and user id come from the backend, not from any API answer.
        client.resetPassword(ResetPasswordRoute(shardOf(email)), ResetPasswordRequest(Email(email)))
        val resetToken = backend.lastCode("reset", email)!!
        val userId = backend.state.userByEmail(email)!!.userId
        AppPasswordApi(http).setNewPassword(SetNewPasswordRoute, SetNewPasswordRequest(Password("new-horse-8"), EntityId(userId), resetToken))
        // A login with the new password shows the change took effect.
        assertEquals(email, login(email, "new-horse-8").email.value)
    }

    @Test
    fun magicLinkRequestThenLoginWithItsCode() = runBlocking<Unit> {
        val email = "alice@acme.example"
        AppAuthApi(http).emailMagicLink(EmailMagicLinkRoute(shardOf(email)), EmailMagicLinkRequest(Email(email)))
        // No password is sent. The magic token read from the backend is the only proof of
        // identity.
        assertEquals(email, login(email, null, magicToken = backend.lastCode("magic", email)).email.value)
    }

    @Test
    fun enforcedSmsEnrolment() = runBlocking<Unit> {
        val email = "nora@acme.example"
        // The try block ends in return@runBlocking, whose type is Nothing, so the expression's
        // type is the caught exception. If login wrongly succeeds, fail() stops the test first.
        val setup = try {
            login(email, "enrol-phone-5")
            fail()
            return@runBlocking
        } catch (e: LoginException.TwoFactorSetupRequiredException) {
            e
        }
        val shard = shardOf(email)
        val phone = PhoneNumber("+15550100")
        // The resetToken carried by the setup exception authorises enrolment. The same token and
        // phone are sent again with the SMS code to verify it.
        client.setupSms2FA(SetupSms2FARoute(shard), SetupSms2FARequest(Email(email), Password("enrol-phone-5"), null, setup.resetToken!!, phone, null))
        val code = OneTimePassword(backend.lastCode("sms", email)!!)
        client.verifySms2FA(VerifySms2FARoute(shard), VerifySms2FARequest(Email(email), Password("enrol-phone-5"), null, setup.resetToken!!, phone, code, null))
        // Enrolment is confirmed only through the backend's log line for this phone and email.
        assertTrue(backend.logLines.any { it == "phone +15550100 enrolled for $email" })
    }

    @Test
    fun logoutEndsTheSession() = runBlocking<Unit> {
        val credentials = login("alice@acme.example", "correct-horse-7")
        // The logout route carries the credentials, so the request is made for this session.
        client.logout(LogoutRoute(credentials.shard, credentials), LogoutRequest())
        try {
            // After logout, the same credentials are refused with TokenRevokedException.
            client.checkCredentialsStatus(CheckCredentialsStatusRoute(credentials.shard, credentials), CheckCredentialsStatusRequest)
            fail()
        } catch (e: TokenRevokedException) {
        }
    }
}
