/*
 * Runs single sign-on and credential logins against a sharded auth service and returns a
 * CredentialsNetworkModel built from the server's response. For SAML and OIDC, it starts a
 * launcher activity with a built URL, then suspends on a shared flow until some other component
 * emits the browser result. A SAML result is redeemed for credentials. An OIDC result either
 * carries an auth token directly or a magic token that is exchanged through loginWithPassword.
 * Helper methods resolve the shard and organization short name on the injected dispatcher, fetch
 * auth challenges and linked accounts, resend SMS codes, and report trusted-device key state.
 */
package app.auth.reset

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.config3.Environment
import app.config3.EnvironmentFlows
import app.auth.reset.lookupOrganizationShortName as fetchOrganizationShortName
import app.credentials2.CredentialRepository
import app.e2ee.E2EEState
import app.e2ee.KeyRepository
import app.route.GetAuthChallengesRoute
import app.route.GetLinkedAccountsRoute
import app.route.LoginRequestModel
import app.route.RedeemSamlAccessTokenRoute
import app.route.ResendSmsOneTimePasswordRoute
import app.serializers.UserInfo
import app.sync2.AnalyticsTracker
import auth.network.AuthNetworkClient
import com.meltelin.android.library.auth.OidcSsoLoginLauncherActivity
import com.meltelin.android.library.auth.SamlSsoLoginLauncherActivity
import com.meltelin.android.library.auth.network.data.CredentialsNetworkModel
import com.meltelin.android.library.auth.network.data.ShardNetworkModel
import com.meltelin.android.library.auth.network.requests.GetAuthChallengesRequest
import com.meltelin.android.library.auth.network.requests.GetLinkedAccountsRequest
import com.meltelin.android.library.auth.network.requests.LoginRequest
import com.meltelin.android.library.auth.network.requests.RedeemSamlAccessTokenRequest
import com.meltelin.android.library.auth.network.requests.ResendSmsOneTimePasswordRequest
import com.meltelin.android.library.common.models.AuthToken
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.EncryptedMasterWrappingKeyData
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.models.OneTimePassword
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.SamlAccessToken
import com.meltelin.android.library.common.models.SamlClientSecret
import com.meltelin.android.library.common.models.TokenScope
import com.meltelin.android.library.common.models.UserId
import com.meltelin.android.library.common.network.exceptions.LoginException
import e2ee.serializers.TrustedDeviceTag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import storage.StorageSource
import java.util.UUID

/**
 * Holds no login state of its own. Each SSO call starts a new activity and waits on its result
 * flow, so two overlapping calls of the same kind could both receive the same emitted result.
 */
internal class SsoLoginRepository(
    private val context: Context,
    val dispatcher: CoroutineDispatcher,
    val apiClient: AuthNetworkClient,
    val authChallengeStore: StorageSource,
    val featureFlags: CredentialRepository,
    val trustedDeviceStore: KeyRepository,
    val syncCoordinator: AnalyticsTracker,
    private val appConfig: EnvironmentFlows,
) : AuthRepository {
    /**
     * Has the default MutableSharedFlow settings (no replay, no buffer). Only values emitted while
     * loginWithSaml is collecting are seen; an emit with no subscriber is dropped.
     */
    val samlResultChannel = MutableSharedFlow<AuthResult>()
    /**
     * Same rules as samlResultChannel, but awaited by loginWithOidc.
     */
    val oidcResultChannel = MutableSharedFlow<LoginResult>()
    val redeemChannel = MutableSharedFlow<Any>()
    val loginResultChannel = MutableSharedFlow<Any>()

    /**
     * Looks up which authentication challenges apply to the email on the given shard; org may be
     * null and is passed through unchanged.
     */
    suspend fun fetchAuthChallenges(
        shard: ShardNetworkModel,
        email: String,
        org: String?
    ) = apiClient.getAuthChallenges(
        route = GetAuthChallengesRoute(email, org, shard),
        request = GetAuthChallengesRequest
    ).authChallenges

    /**
     * Uses the shard stored on the user record, so the caller does not resolve one.
     */
    suspend fun fetchLinkedAccounts(user: UserInfo) = apiClient.getLinkedAccounts(
        route = GetLinkedAccountsRoute(
            shard = user.shard,
            credentials = user,
        ),
        request = GetLinkedAccountsRequest,
    ).linkedAccounts

    suspend fun loginWithSaml(
        shard: ShardNetworkModel,
        email: String,
        provider: String,
        context: String,
        acknowledged: Boolean?
    ): CredentialsNetworkModel? {
        // A fresh random secret is made for each attempt. It goes into the launch URL and later
        // into the redeem request, which ties the returned SAML token to this attempt.
        val secret = SamlClientSecret(UUID.randomUUID().toString())
        // Only an explicit false is rejected; null and true both continue and are forwarded as
        // termsAcked.
        if (acknowledged == false) {
            throw LoginException.TermsNotAcknowledgedException()
        }
        // The result does not come back through the intent. The launcher activity is expected to
        // emit into samlResultChannel.
        val intent = Intent(this.context, SamlSsoLoginLauncherActivity::class.java)
        val url = "https://vauth."+
                shard.domain.value+
                "/saml/login/"+
                provider+
                "?mobile=true"+
                "&secret="+
                secret.value+
                "&context="+
                context
        intent.putExtra("SAML_SSO_LOGIN_URL", url);
        intent.putExtra("SAML_PROVIDER", provider);
        intent.putExtra("SAML_CONTEXT", context);
        intent.putExtra("SAML_CLIENT_SECRET", secret.value);
        // NEW_TASK is required because startActivity is called on a plain Context, which may not
        // be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.context.startActivity(intent)
        // first() suspends until the next emission, then stops collecting. Any result other than a
        // token success ends the attempt as cancelled.
        return when (val receive = samlResultChannel.first()) {
            is SamlAccessTokenSuccess -> {
                 redeemSamlAccessToken(
                    shard = shard,
                    token = receive.samlAccessToken,
                    clientSecret = secret,
                    acknowledged = acknowledged
                )
            }
            // SamlCancelledResult is the only other result.
            else -> {
                throw LoginException.SsoLoginCancelledException(email, null)
            }
        }

    }
    /**
     * Exchanges the token plus the matching client secret for account details. The shard passed in
     * is copied into the result, because the response's fields are mapped one by one.
     */
    suspend fun redeemSamlAccessToken(
        shard: ShardNetworkModel,
        token: String,
        clientSecret: SamlClientSecret,
        acknowledged: Boolean?
    ): CredentialsNetworkModel {

        val redeemSamlToken = apiClient.redeemSamlAccessToken(
            route = RedeemSamlAccessTokenRoute(
               shard = shard,
            ),
            request = RedeemSamlAccessTokenRequest(
                samlAccessToken = SamlAccessToken(token),
                samlClientSecret = clientSecret,
                termsAcked = acknowledged,
            )
        )
        return CredentialsNetworkModel(
            organizationId = redeemSamlToken.organizationId,
            userId = redeemSamlToken.userId,
            email = redeemSamlToken.email,
            authToken = redeemSamlToken.authToken,
            shard = shard
        )
    }

    suspend fun loginWithOidc(
        shard: ShardNetworkModel,
        email: String,
        organization: String?,
        loginMethod: String,
        scopes: List<TokenScope>?,
        acknowledged: Boolean?
    ): Pair<CredentialsNetworkModel, EncryptedMasterWrappingKeyData?> {
         // When no organization is given, the short name is derived from the email on the
         // dispatcher. That lookup runs before the terms check, so it happens even when the call
         // then throws.
         val org = organization ?: lookupOrganizationShortName(email).value
         // Only the first scope's value goes into the URL, while the full scopes list is still
         // passed to loginWithPassword in the magic-token path.
         val tokenScope = scopes?.firstOrNull()?.value
        if (acknowledged == false) {
            throw LoginException.TermsNotAcknowledgedException()
        }
        val intent = Intent(context, OidcSsoLoginLauncherActivity::class.java)
        val url = buildString {
            // The staging environment builds the host from the shard's domain; every other
            // environment uses one fixed host.
            if (appConfig.environment.value == Environment.STAGING) {
                append("https://command.${shard.domain.value}")
            } else {
                append("https://command.vendor.example")
            }
            append("/login/mobile-oidc-login?mobile=true")
            append("&email=${Uri.encode(email, "@")}")
            append("&orgshortname=${Uri.encode(org)}")
            append("&shard=${shard.shardName.value}")
            // For example, scopes = [X] yields issue_magic_token=true&token_scope=<X's value>;
            // null or empty scopes yield issue_magic_token=false with no token_scope.
            val magic = tokenScope != null
            // magic is true if there is a token scope we are also passing the scope in the request
            append("&issue_magic_token=${magic}")
            if (tokenScope != null) {
                append("&token_scope=${tokenScope}")
            }
        }
        intent.putExtra("OIDC_SSO_LOGIN_URL", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return when (val receive = oidcResultChannel.first()) {
            is app.auth.reset.OrganizationLoginSuccess -> {
                // The wrapped master key data is optional and is returned unchanged alongside the
                // credentials in both success branches.
                val tmk = receive.encryptedMasterWrappingKeyData?.let { EncryptedMasterWrappingKeyData(it) }
                // A direct auth token means the server finished login, so the credentials are
                // built from the result plus the email and shard known here.
                if (receive.authToken != null) {
                    val credential = CredentialsNetworkModel(
                        organizationId = OrganizationId(receive.organizationId),
                        userId = UserId(receive.userId),
                        email = Email(email),
                        authToken = AuthToken(receive.authToken),
                        shard = shard
                    )
                    Pair(credential, tmk)
                } else {
                    // With neither an auth token nor a magic token there is nothing to log in
                    // with, so this is treated as a cancellation.
                    val token = receive.magicToken
                        ?: throw LoginException.SsoLoginCancelledException(loginMethod, null)
                    // call login with the magic token
                    val credential = loginWithPassword(
                        shard = shard,
                        email = email,
                        organization = organization,
                        password = null,
                        magicToken = token,
                        scopes = scopes,
                        acknowledged = acknowledged
                    )
                     Pair(credential, tmk)
                }
            }

            // OidcCancelledResult is the only other result.
            else -> {
                throw LoginException.SsoLoginCancelledException(loginMethod, null)
            }
        }
    }

    /**
     * Sends the email, the optional one-time password, the optional organization short name, the
     * optional password, the scopes and the terms flag in one login request. Each nullable string
     * is wrapped only when present. Unlike loginWithPassword, it sends no magic token.
     */
    suspend fun loginWithCredentials(
        shard: ShardNetworkModel,
        email: String,
        organization: String?,
        oneTimePassword: String?,
        password: String?,
        scopes: List<TokenScope>?,
        acknowledged: Boolean?
    ): CredentialsNetworkModel = apiClient.login(
        route = LoginRequestModel(shard),
        request = LoginRequest(
            null,
            null,
            Email(email),
            oneTimePassword = oneTimePassword?.let { OneTimePassword(it) },
            organizationShortName = organization?.let { OrganizationShortName(it) },
            password = password?.let { Password(it) },
            tokenScopes = scopes,
            termsAcked = acknowledged
        )
    ).let {
        // The shard is wrapped through ShardNetworkModel's constructor, rather than being passed
        // as is like in loginWithPassword.
        CredentialsNetworkModel(
            organizationId = it.organizationId,
            userId = it.userId,
            email = it.email,
            authToken = it.authToken,
            shard = ShardNetworkModel(shard),
        )
    }

    /**
     * Returns only whether the SMS was sent. A missing organization, magic token or password is
     * not sent.
     */
    suspend fun resendSmsOneTimePassword(
        shard: ShardNetworkModel,
        email: String,
        organization: String?,
        magicToken: String?,
        password: String?
    ) = apiClient.resendSmsOneTimePassword(
        route = ResendSmsOneTimePasswordRoute(
            shard = shard
        ),
        request = ResendSmsOneTimePasswordRequest(
            email = Email(email),
            organizationShortName = organization?.let { OrganizationShortName(it) },
            magicToken = magicToken?.let { MagicToken(it) },
            password = password?.let { Password(it) }
        )
    ).smsSent


    /**
     * Returns null when no user is stored. A failure while checking the organization key gives
     * null for the first E2EEState argument rather than an exception.
     */
    suspend fun checkTrustedDevice(): E2EEState? {
        val user = featureFlags.fetchShard() ?: return null
        val trusted = runCatching { trustedDeviceStore.hasOrganizationKey() }.getOrNull()
        // Checks every TrustedDeviceTag for this user's id. The second E2EEState argument is true
        // only when none of these keys exists.
        val hasTruststore = trustedDeviceStore.anyKeyExists(
            user.userId.value,
            TrustedDeviceTag.all.toTypedArray()
        )
        return E2EEState(trusted, !hasTruststore)
    }

    /**
     * The import alias is needed: an unqualified call here would resolve to this member and
     * recurse, so the imported top-level function is called by its alias on the dispatcher.
     */
    suspend fun lookupOrganizationShortName(email: String) : OrganizationShortName {
        return withContext(dispatcher) { fetchOrganizationShortName(email) }
    }

    /**
     * The organization's shard takes priority. The email lookup is used when no organization is
     * given or when the organization lookup returns null.
     */
    suspend fun resolveShard(
        email: String,
        organization: String?
    ): ShardNetworkModel {
        // always lookup the shard just in case, if it exists just return it!
        if (organization != null)  {
            val orgShard = withContext(dispatcher) { lookupShard(organization) }
            if (orgShard != null) return orgShard
        }
        return withContext(dispatcher) { lookupShardForEmail(email) }
    }

    /**
     * Sends the optional magic token or password with the email, organization, scopes and terms
     * flag. loginWithOidc uses it for the magic-token exchange, passing a null password.
     */
    suspend fun loginWithPassword(
        shard: ShardNetworkModel,
        email: String,
        organization: String?,
        magicToken: String?,
        password: String?,
        scopes: List<TokenScope>?,
        acknowledged: Boolean?
    ) = apiClient.login(
        route = LoginRequestModel(shard),
        request = LoginRequest(
            null,
            null,
            Email(email),
            magicToken = magicToken?.let { MagicToken(it) },
            organizationShortName = organization?.let { OrganizationShortName(it) },
            password = password?.let { Password(it) },
            tokenScopes = scopes,
            termsAcked = acknowledged
        )
    ).let {
        // Maps the response into credentials, keeping the shard argument exactly as passed in.
        CredentialsNetworkModel(
            organizationId = it.organizationId,
            userId = it.userId,
            email = it.email,
            authToken = it.authToken,
            shard = shard,
        )
    }
}
