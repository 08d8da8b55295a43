/*
 * Calls the intercom endpoints of one organization over a Ktor HttpClient: it fetches pass and
 * command access tokens, lists intercoms, posts telemetry and unlocks doors. Every method takes
 * the same path: wrap the string id in OrganizationId, build a typed resource, let the client's
 * Resources plugin write that resource into the URL of a fresh HttpRequestBuilder, set the method
 * and any body, run it through HttpStatement, then read the typed response. The client is the only
 * shared state, so the methods can be called in any order.
 */
package app.camera.continuations

import app.intercom.GetIntercomCommandAccessTokenRequest
import app.intercom.GetIntercomPassAccessTokenRequest
import com.meltelin.android.library.common.models.IntercomId
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.intercom.api.network.model.IntercomAccessTokensNetworkModel as IntercomAccessTokens
import com.meltelin.android.library.intercom.api.network.model.IntercomNetworkModel
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey
import com.meltelin.android.library.intercom.api.network.request.GetIntercomCommandAccessTokenRequest as GetIntercomCommandAccessTokenRequestApi
import com.meltelin.android.library.intercom.api.network.request.GetIntercomPassAccessTokenRequest as GetIntercomPassAccessTokenRequestApi
import com.meltelin.android.library.intercom.api.network.request.GetIntercomsPassRequest
import com.meltelin.android.library.intercom.api.network.request.IntercomCommandSingleTelemetry
import com.meltelin.android.library.intercom.api.network.request.IntercomPassSingleTelemetry
import com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorCommandRequest
import com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorPassRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.resources.href
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.datetime.Instant

/**
 * The opt-in covers assigning HttpRequestBuilder.body and bodyType directly, which Ktor marks as
 * internal API, instead of using setBody.
 */
@OptIn(InternalAPI::class)
class IntercomRemoteService(private val client: HttpClient) {

    /**
     * The URL comes from the local app.intercom request class, but the response is decoded as the
     * library's GetIntercomPassAccessTokenRequestApi.Response type.
     */
    suspend fun fetchPassAccessToken(organizationId: String): IntercomAccessTokens {
        val request = GetIntercomPassAccessTokenRequest(OrganizationId(organizationId))

        // plugin(Resources) throws if the client was built without the Resources plugin, so
        // installing it is a precondition for every method here.
        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        // href serializes the resource with its serializer and writes the path and query into
        // config.url in place, which is why it must run before the statement is built.
        href(
            session.resourcesFormat,
            GetIntercomPassAccessTokenRequest.serializer(),
            request,
            config.url
        )
        config.method = HttpMethod.Get

        // execute sends the request, and body<T>() converts the response into T, throwing if the
        // payload cannot be read as that type.
        val response = HttpStatement(
            config,
            client
        ).execute().call.body<GetIntercomPassAccessTokenRequestApi.Response>()
        // The endpoint-specific response is mapped into the shared IntercomAccessTokens model, so
        // callers see the same type for pass and command tokens.
        return response.toIntercomAccessTokens()
    }

    /**
     * This mirrors fetchPassAccessToken and differs only in the resource and response types.
     */
    suspend fun fetchCommandAccessToken(organizationId: String): IntercomAccessTokens {
        val request = GetIntercomCommandAccessTokenRequest(OrganizationId(organizationId))

        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        href(
            session.resourcesFormat,
            GetIntercomCommandAccessTokenRequest.serializer(),
            request,
            config.url
        )
        config.method = HttpMethod.Get

        val response = HttpStatement(
            config,
            client
        ).execute().call.body<GetIntercomCommandAccessTokenRequestApi.Response>()
        return response.toIntercomAccessTokens()
    }

    suspend fun fetchIntercoms(organizationId: String): List<IntercomNetworkModel> {
        val request = GetIntercomsPassRequest(OrganizationId(organizationId))

        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        href(
            session.resourcesFormat,
            GetIntercomsPassRequest.serializer(),
            request,
            config.url
        )
        config.method = HttpMethod.Get

        val response = HttpStatement(
            config,
            client
        ).execute().call.body<GetIntercomsPassRequest.Response>()
        // Only the intercoms list is returned; any other fields of the response are dropped.
        return response.intercoms
    }

    suspend fun reportCommandTelemetry(
        organizationId: String,
        key: TelemetryKey,
        sourceType: Int,
        deviceId: String,
        timestamp: Instant,
        networkType: String?,
        appVersion: String
    ) {
        // Arguments are passed by position, so their order must match the Body constructor;
        // networkType may be null.
        val body = IntercomCommandSingleTelemetry.Body(
            key,
            sourceType,
            deviceId,
            timestamp,
            networkType,
            appVersion
        )

        val request = IntercomCommandSingleTelemetry(OrganizationId(organizationId))

        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        href(
            session.resourcesFormat,
            IntercomCommandSingleTelemetry.serializer(),
            request,
            config.url
        )
        // Because body is assigned directly, bodyType must give the declared type so the
        // serializer knows how to encode it.
        config.body = body
        config.bodyType = typeInfo<IntercomCommandSingleTelemetry.Body>()
        config.method = HttpMethod.Post

        // body<Unit>() reads the response and returns nothing, so the call completes without a
        // value.
        HttpStatement(
            config,
            client
        ).execute().call.body<Unit>()
    }

    /**
     * This matches reportCommandTelemetry field for field but posts to the
     * IntercomPassSingleTelemetry resource.
     */
    suspend fun reportPassTelemetry(
        organizationId: String,
        key: TelemetryKey,
        sourceType: Int,
        deviceId: String,
        timestamp: Instant,
        networkType: String?,
        appVersion: String
    ) {
        val body = IntercomPassSingleTelemetry.Body(
            key,
            sourceType,
            deviceId,
            timestamp,
            networkType,
            appVersion
        )

        val request = IntercomPassSingleTelemetry(OrganizationId(organizationId))

        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        href(
            session.resourcesFormat,
            IntercomPassSingleTelemetry.serializer(),
            request,
            config.url
        )
        config.body = body
        config.bodyType = typeInfo<IntercomPassSingleTelemetry.Body>()
        config.method = HttpMethod.Post

        HttpStatement(
            config,
            client
        ).execute().call.body<Unit>()
    }

    /**
     * The door id is wrapped as IntercomId in the POST body, while the organization id goes into
     * the URL through the resource.
     */
    suspend fun unlockDoorCommand(organizationId: String, doorId: String): Double {
        val body = UnlockIntercomDoorCommandRequest.Body(IntercomId(doorId))
        val request = UnlockIntercomDoorCommandRequest(OrganizationId(organizationId))

        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        href(
            session.resourcesFormat,
            UnlockIntercomDoorCommandRequest.serializer(),
            request,
            config.url
        )
        config.body = body
        config.bodyType = typeInfo<UnlockIntercomDoorCommandRequest.Body>()
        config.method = HttpMethod.Post

        val response = HttpStatement(
            config,
            client
        ).execute().call.body<UnlockIntercomDoorCommandRequest.Response>()
        // Only the Double duration from the response reaches the caller.
        return response.duration
    }

    /**
     * This is the pass variant of unlockDoorCommand, with the same body shape and the same Double
     * duration result.
     */
    suspend fun unlockDoorPass(organizationId: String, doorId: String): Double {
        val body = UnlockIntercomDoorPassRequest.Body(IntercomId(doorId))
        val request = UnlockIntercomDoorPassRequest(OrganizationId(organizationId))

        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        href(
            session.resourcesFormat,
            UnlockIntercomDoorPassRequest.serializer(),
            request,
            config.url
        )
        config.body = body
        config.bodyType = typeInfo<UnlockIntercomDoorPassRequest.Body>()
        config.method = HttpMethod.Post

        val response = HttpStatement(
            config,
            client
        ).execute().call.body<UnlockIntercomDoorPassRequest.Response>()

        return response.duration
    }

}
