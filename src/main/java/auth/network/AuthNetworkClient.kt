/*
 * Wraps auth and login endpoints in suspend methods that each send one HTTP request through the
 * shared Ktor HttpClient. Every method takes the same path: it fetches a context for the client
 * from LoginFlowSupport, hands the request and response classes to sendRequest, and then builds
 * the resource path from the context's config plus the route and its serializer. It then sets the
 * body, adds any bearer tokens the endpoint needs from the route, and picks the HTTP method. The
 * route carries both path data and tokens, so callers must fill its shard and credentials fields
 * before calling the methods that read them.
 */
package auth.network

import app.config.SecretKind
import app.route.CheckCredentialsStatusRoute
import app.route.CheckCredentialsStatusRouteSerializer
import app.route.EmailUserOrganizationsRoute
import app.route.GetAuthChallengesRoute
import app.route.GetAuthChallengesRouteSerializer
import app.route.GetLinkedAccountsRoute
import app.route.GetLinkedAccountsRouteSerializer
import app.route.GetOrganizationShortNameRoute
import app.route.GetShardForEmailRoute
import app.route.GetShardForOrganizationShortNameRoute
import app.route.LoginRequestModel
import app.route.LoginRouteSerializer
import app.route.LogoutRoute
import app.route.LogoutRouteSerializer
import app.route.RedeemMagicCodeRoute
import app.route.RedeemSamlAccessTokenRoute
import app.route.RedeemSupportTokenRoute
import app.route.RedeemSamlAccessTokenRouteSerializer
import app.route.ResendSmsOneTimePasswordRoute
import app.route.ResendSmsOneTimePasswordRouteSerializer
import app.route.ResetPasswordRoute
import app.route.ResetPasswordRouteSerializer
import app.route.SetupSms2FARoute
import app.route.SetupSms2FARouteSerializer
import app.route.VerifySms2FARoute
import app.route.VerifySms2FARouteSerializer
import com.meltelin.android.library.auth.network.requests.CheckCredentialsStatusRequest
import com.meltelin.android.library.auth.network.requests.EmailUserOrganizationsRequest
import com.meltelin.android.library.auth.network.requests.GetAuthChallengesRequest
import com.meltelin.android.library.auth.network.requests.GetLinkedAccountsRequest
import com.meltelin.android.library.auth.network.requests.GetOrganizationShortNameRequest
import com.meltelin.android.library.auth.network.requests.GetShardForEmailRequest
import com.meltelin.android.library.auth.network.requests.GetShardForOrganizationShortNameRequest
import com.meltelin.android.library.auth.network.requests.LoginRequest
import com.meltelin.android.library.auth.network.requests.LogoutRequest
import com.meltelin.android.library.auth.network.requests.RedeemMagicCodeRequest
import com.meltelin.android.library.auth.network.requests.RedeemSamlAccessTokenRequest
import com.meltelin.android.library.auth.network.requests.RedeemSupportTokenRequest
import com.meltelin.android.library.auth.network.requests.ResendSmsOneTimePasswordRequest
import com.meltelin.android.library.auth.network.requests.ResetPasswordRequest
import com.meltelin.android.library.auth.network.requests.SetupSms2FARequest
import com.meltelin.android.library.auth.network.requests.VerifySms2FARequest
import com.meltelin.android.library.auth.network.responses.CheckCredentialsStatusResponse
import com.meltelin.android.library.auth.network.responses.EmailUserOrganizationsResponse
import com.meltelin.android.library.auth.network.responses.GetAuthChallengesResponse
import com.meltelin.android.library.auth.network.responses.GetLinkedAccountsResponse
import com.meltelin.android.library.auth.network.responses.GetOrganizationShortNameResponse
import com.meltelin.android.library.auth.network.responses.GetShardForEmailResponse
import com.meltelin.android.library.auth.network.responses.GetShardForOrganizationShortNameResponse
import com.meltelin.android.library.auth.network.responses.LoginResponse
import com.meltelin.android.library.auth.network.responses.LogoutResponse
import com.meltelin.android.library.auth.network.responses.RedeemMagicCodeResponse
import com.meltelin.android.library.auth.network.responses.RedeemSamlAccessTokenResponse
import com.meltelin.android.library.auth.network.responses.RedeemSupportTokenResponse
import com.meltelin.android.library.auth.network.responses.ResendSmsOneTimePasswordResponse
import com.meltelin.android.library.auth.network.responses.ResetPasswordResponse
import com.meltelin.android.library.auth.network.responses.SetupSms2FAResponse
import com.meltelin.android.library.auth.network.responses.VerifySms2FAResponse
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod as RequestMethods
import io.ktor.http.content.NullBody
import login.flow.LoginFlowSupport

/**
 * The client is the only stored state and every method uses it; the context and its config are
 * looked up anew on each call rather than kept in a field.
 */
internal class AuthNetworkClient(private val client: HttpClient) {

    /**
     * Sends a POST with both the shard and the credentials token, so both must be non-null on the
     * route. If either is null, requireNotNull throws IllegalArgumentException ("Required value
     * was null.") while the request is being built.
     */
    public suspend fun checkCredentialsStatus(route: CheckCredentialsStatusRoute, request: CheckCredentialsStatusRequest?): CheckCredentialsStatusResponse {
        // The context supplies the config that buildResourcePath combines with the route to form
        // this endpoint's path.
        val context = LoginFlowSupport.context(client)
        // The request class is passed even when the body below ends up as NullBody, so the
        // declared request type does not depend on which branch runs.
        return client.sendRequest<CheckCredentialsStatusResponse>(CheckCredentialsStatusRequest::class, CheckCredentialsStatusResponse::class) {
            buildResourcePath(context.config, CheckCredentialsStatusRouteSerializer.INSTANCE, route)
            // A null request becomes Ktor's NullBody, an empty body, instead of a serialized null.
            // For example, checkCredentialsStatus(route, null) posts with no content, while a
            // non-null request is assigned as the body object itself.
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            headers {
                // SHARD is added before CREDENTIALS. With route.shard = null the first
                // requireNotNull throws, and the credentials header is never attempted.
                bearerToken(SecretKind.SHARD, requireNotNull(route.shard))
                bearerToken(SecretKind.CREDENTIALS, requireNotNull(route.credentials))
            }
            // The lambda's last step sets the HTTP method and returns that call's result to
            // sendRequest, so the body and headers are already in place when the method is chosen.
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /**
     * Adds no bearer token, so only the route and body are needed. The route serializer comes from
     * the kotlinx.serialization-generated serializer() function rather than a separate INSTANCE
     * object.
     */
    public suspend fun emailUserOrganizations(route: EmailUserOrganizationsRoute, request: EmailUserOrganizationsRequest?): EmailUserOrganizationsResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<EmailUserOrganizationsResponse>(EmailUserOrganizationsRequest::class, EmailUserOrganizationsResponse::class) {
            buildResourcePath(context.config, EmailUserOrganizationsRoute.serializer(), route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /**
     * Issues a GET with the shard token. Unlike the other shard-token methods, it reads the token
     * from route.extra, which must be non-null.
     */
    public suspend fun getAuthChallenges(route: GetAuthChallengesRoute, request: GetAuthChallengesRequest?): GetAuthChallengesResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<GetAuthChallengesResponse>(GetAuthChallengesRequest::class, GetAuthChallengesResponse::class) {
            buildResourcePath(context.config, GetAuthChallengesRouteSerializer.INSTANCE, route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            headers {
                // requireNotNull turns a null route.extra into IllegalArgumentException, so no
                // SHARD header is built from a missing value.
                bearerToken(SecretKind.SHARD, requireNotNull(route.extra))
            }
            return@sendRequest method(RequestMethods.Get)
        }
    }

    /**
     * A GET that needs both tokens, like checkCredentialsStatus and logout. A null shard or
     * credentials on the route throws IllegalArgumentException while the request is built.
     */
    public suspend fun getLinkedAccounts(route: GetLinkedAccountsRoute, request: GetLinkedAccountsRequest?): GetLinkedAccountsResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<GetLinkedAccountsResponse>(GetLinkedAccountsRequest::class, GetLinkedAccountsResponse::class) {
            buildResourcePath(context.config, GetLinkedAccountsRouteSerializer.INSTANCE, route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            headers {
                bearerToken(SecretKind.SHARD, requireNotNull(route.shard))
                bearerToken(SecretKind.CREDENTIALS, requireNotNull(route.credentials))
            }
            return@sendRequest method(RequestMethods.Get)
        }
    }

    /**
     * A POST with no bearer token; its path comes from the route's generated serializer, and a
     * null request posts an empty NullBody.
     */
    public suspend fun getOrganizationShortName(route: GetOrganizationShortNameRoute, request: GetOrganizationShortNameRequest?): GetOrganizationShortNameResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<GetOrganizationShortNameResponse>(GetOrganizationShortNameRequest::class, GetOrganizationShortNameResponse::class) {
            buildResourcePath(context.config, GetOrganizationShortNameRoute.serializer(), route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /**
     * A POST with no bearer token, so it needs no shard or credentials on the route, unlike most
     * methods here.
     */
    public suspend fun getShardForEmail(route: GetShardForEmailRoute, request: GetShardForEmailRequest?): GetShardForEmailResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<GetShardForEmailResponse>(GetShardForEmailRequest::class, GetShardForEmailResponse::class) {
            buildResourcePath(context.config, GetShardForEmailRoute.serializer(), route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /**
     * Has the same token-free POST shape as getShardForEmail; only the route, serializer and
     * request and response types differ.
     */
    public suspend fun getShardForOrganizationShortName(route: GetShardForOrganizationShortNameRoute, request: GetShardForOrganizationShortNameRequest?): GetShardForOrganizationShortNameResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<GetShardForOrganizationShortNameResponse>(GetShardForOrganizationShortNameRequest::class, GetShardForOrganizationShortNameResponse::class) {
            buildResourcePath(context.config, GetShardForOrganizationShortNameRoute.serializer(), route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /**
     * The route parameter is a LoginRequestModel, but it still goes through
     * LoginRouteSerializer.INSTANCE to build the path. Only the shard token is sent, so
     * route.credentials is never read here.
     */
    public suspend fun login(route: LoginRequestModel, request: LoginRequest?): LoginResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<LoginResponse>(LoginRequest::class, LoginResponse::class) {
            buildResourcePath(context.config, LoginRouteSerializer.INSTANCE, route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            headers {
                // A login route without a shard fails here with IllegalArgumentException, even
                // when the request body is complete.
                bearerToken(SecretKind.SHARD, requireNotNull(route.shard))
            }
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /**
     * Needs both the shard and the credentials token. A route missing either throws while the
     * request is being built, so a half-filled route cannot reach the logout endpoint.
     */
    public suspend fun logout(route: LogoutRoute, request: LogoutRequest?): LogoutResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<LogoutResponse>(LogoutRequest::class, LogoutResponse::class) {
            buildResourcePath(context.config, LogoutRouteSerializer.INSTANCE, route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            headers {
                bearerToken(SecretKind.SHARD, requireNotNull(route.shard))
                bearerToken(SecretKind.CREDENTIALS, requireNotNull(route.credentials))
            }
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /**
     * A POST with only the shard token as a bearer header; the path comes from
     * RedeemSamlAccessTokenRouteSerializer.INSTANCE.
     */
    public suspend fun redeemSamlAccessToken(route: RedeemSamlAccessTokenRoute, request: RedeemSamlAccessTokenRequest?): RedeemSamlAccessTokenResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<RedeemSamlAccessTokenResponse>(RedeemSamlAccessTokenRequest::class, RedeemSamlAccessTokenResponse::class) {
            buildResourcePath(context.config, RedeemSamlAccessTokenRouteSerializer.INSTANCE, route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            headers {
                bearerToken(SecretKind.SHARD, requireNotNull(route.shard))
            }
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /** Redeems the magic code of a magic-link redirect (no token: the code is the credential). */
    public suspend fun redeemMagicCode(route: RedeemMagicCodeRoute, request: RedeemMagicCodeRequest): RedeemMagicCodeResponse {
        // The request parameter is non-null here, so the body is always the request object and
        // there is no NullBody branch.
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<RedeemMagicCodeResponse>(RedeemMagicCodeRequest::class, RedeemMagicCodeResponse::class) {
            buildResourcePath(context.config, RedeemMagicCodeRoute.serializer(), route)
            body = request
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /** Redeems the support token of a support-token redirect (the route carries it). */
    public suspend fun redeemSupportToken(route: RedeemSupportTokenRoute, request: RedeemSupportTokenRequest): RedeemSupportTokenResponse {
        // Follows the same shape as redeemMagicCode: a non-null request, no bearer headers, and a
        // path from the generated route serializer.
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<RedeemSupportTokenResponse>(RedeemSupportTokenRequest::class, RedeemSupportTokenResponse::class) {
            buildResourcePath(context.config, RedeemSupportTokenRoute.serializer(), route)
            body = request
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /**
     * A POST with only the shard token; a null request posts an empty NullBody, and a null
     * route.shard throws IllegalArgumentException.
     */
    public suspend fun resendSmsOneTimePassword(route: ResendSmsOneTimePasswordRoute, request: ResendSmsOneTimePasswordRequest?): ResendSmsOneTimePasswordResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<ResendSmsOneTimePasswordResponse>(ResendSmsOneTimePasswordRequest::class, ResendSmsOneTimePasswordResponse::class) {
            buildResourcePath(context.config, ResendSmsOneTimePasswordRouteSerializer.INSTANCE, route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            headers {
                bearerToken(SecretKind.SHARD, requireNotNull(route.shard))
            }
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /**
     * A POST with only the shard token, with its path built through
     * ResetPasswordRouteSerializer.INSTANCE.
     */
    public suspend fun resetPassword(route: ResetPasswordRoute, request: ResetPasswordRequest?): ResetPasswordResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<ResetPasswordResponse>(ResetPasswordRequest::class, ResetPasswordResponse::class) {
            buildResourcePath(context.config, ResetPasswordRouteSerializer.INSTANCE, route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            headers {
                bearerToken(SecretKind.SHARD, requireNotNull(route.shard))
            }
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /**
     * A POST with only the shard token. It has the same shape as verifySms2FA, differing only in
     * route, serializer and request and response types.
     */
    public suspend fun setupSms2FA(route: SetupSms2FARoute, request: SetupSms2FARequest?): SetupSms2FAResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<SetupSms2FAResponse>(SetupSms2FARequest::class, SetupSms2FAResponse::class) {
            buildResourcePath(context.config, SetupSms2FARouteSerializer.INSTANCE, route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            headers {
                bearerToken(SecretKind.SHARD, requireNotNull(route.shard))
            }
            return@sendRequest method(RequestMethods.Post)
        }
    }

    /**
     * A POST with only the shard token; a null route.shard throws IllegalArgumentException from
     * requireNotNull before the method is set.
     */
    public suspend fun verifySms2FA(route: VerifySms2FARoute, request: VerifySms2FARequest?): VerifySms2FAResponse {
        val context = LoginFlowSupport.context(client)
        return client.sendRequest<VerifySms2FAResponse>(VerifySms2FARequest::class, VerifySms2FAResponse::class) {
            buildResourcePath(context.config, VerifySms2FARouteSerializer.INSTANCE, route)
            if (request == null) {
                body = NullBody
            } else {
                body = request
            }
            headers {
                bearerToken(SecretKind.SHARD, requireNotNull(route.shard))
            }
            return@sendRequest method(RequestMethods.Post)
        }
    }
}
