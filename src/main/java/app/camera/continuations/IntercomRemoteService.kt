package app.camera.continuations

import app.intercom.GetIntercomCommandAccessTokenRequest
import app.intercom.GetIntercomCommandAccessTokenRequestSerializer
import app.intercom.GetIntercomPassAccessTokenRequest
import app.intercom.GetIntercomPassAccessTokenRequestSerializer
import app.intercom.GetIntercomsPassRequest
import app.intercom.GetIntercomsPassRequestSerializer
import app.intercom.IntercomCommandSingleTelemetry
import app.intercom.IntercomCommandSingleTelemetrySerializer
import app.intercom.IntercomPassSingleTelemetry
import app.intercom.IntercomPassSingleTelemetrySerializer
import app.intercom.UnlockCommandRequest
import app.intercom.UnlockDoorPassRequest
import app.intercom.UnlockIntercomDoorCommandRequestSerializer
import app.intercom.UnlockPassRequestSerializer
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey
import com.meltelin.android.library.intercom.api.network.request.GetIntercomCommandAccessTokenRequest as GetIntercomCommandAccessTokenRequestApi
import com.meltelin.android.library.intercom.api.network.request.GetIntercomPassAccessTokenRequest as GetIntercomPassAccessTokenRequestApi
import com.meltelin.android.library.intercom.api.network.request.GetIntercomsPassRequest as GetIntercomsPassRequestApi
import com.meltelin.android.library.intercom.api.network.request.IntercomCommandSingleTelemetry as IntercomCommandSingleTelemetryApi
import com.meltelin.android.library.intercom.api.network.request.IntercomPassSingleTelemetry as IntercomPassSingleTelemetryApi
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
import kotlinx.datetime.Instant

/**
 * Thin wrapper over the intercom endpoints. Each call builds its own request by hand from a
 * resource object, so the HttpClient must have the Ktor Resources plugin installed.
 */
class IntercomRemoteService(private val client: HttpClient) {

    suspend fun fetchPassAccessToken(organizationId: String): IntercomAccessTokens {
        val request = GetIntercomPassAccessTokenRequest(organizationId)

        // client.plugin throws if Resources is not installed on the client, so this fails before
        // any network traffic.
        val session = client.plugin(Resources)
        // A new builder for each call, because HttpRequestBuilder is mutable and must not be
        // shared between concurrent requests.
        val config = HttpRequestBuilder()
        // Writes the path and query for the resource into config.url using the client's resource
        // format. This must run before execute, or the request goes to whatever URL the builder
        // defaults to.
        href(
            session.resourcesFormat,
            GetIntercomPassAccessTokenRequestSerializer,
            request,
            config.url
        )
        // Set explicitly because href only fills in the URL, not the method.
        config.method = HttpMethod.Get

        val response = HttpStatement(
            config,
            client
        ).execute().call.body<GetIntercomPassAccessTokenRequestApi.Response>()
        // The wire response is converted to the app's token type here, so callers never see the
        // API model.
        return response.toIntercomAccessTokens()
    }

    suspend fun fetchCommandAccessToken(organizationId: String): IntercomAccessTokens {
        val request = GetIntercomCommandAccessTokenRequest(organizationId)

        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        href(
            session.resourcesFormat,
            GetIntercomCommandAccessTokenRequestSerializer,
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

    suspend fun fetchIntercoms(organizationId: String): List<GetIntercomsPassRequestApi.Response.Intercom> {
        val request = GetIntercomsPassRequest(organizationId)

        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        href(
            session.resourcesFormat,
            GetIntercomsPassRequestSerializer,
            request,
            config.url
        )
        config.method = HttpMethod.Get

        val response = HttpStatement(
            config,
            client
        ).execute().call.body<GetIntercomsPassRequestApi.Response>()
        // Only the intercom list is returned; anything else in the response is dropped.
        return response.intercoms
    }

    suspend fun reportCommandTelemetry(
        organizationId: String,
        key: TelemetryKey,
        sourceType: Int,
        deviceId: String,
        timestamp: Instant,
        networkType: String,
        appVersion: String
    ) {
        val body = IntercomCommandSingleTelemetryApi.Body(
            key,
            sourceType,
            deviceId,
            timestamp,
            networkType,
            appVersion
        )

        val request = IntercomCommandSingleTelemetry(organizationId)

        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        href(
            session.resourcesFormat,
            IntercomCommandSingleTelemetrySerializer,
            request,
            config.url
        )
        // Body and bodyType are assigned together, as setBody would do, so content negotiation
        // serializes with the declared Body type rather than guessing from the runtime class.
        config.body = body
        config.bodyType = typeInfo<IntercomCommandSingleTelemetryApi.Body>()
        config.method = HttpMethod.Post

        // The response is read as Unit. Only completion of the call matters, and nothing is
        // returned to the caller.
        HttpStatement(
            config,
            client
        ).execute().call.body<Unit>()
    }

    suspend fun reportPassTelemetry(
        organizationId: String,
        key: TelemetryKey,
        sourceType: Int,
        deviceId: String,
        timestamp: Instant,
        networkType: String,
        appVersion: String
    ) {
        val body = IntercomPassSingleTelemetryApi.Body(
            key,
            sourceType,
            deviceId,
            timestamp,
            networkType,
            appVersion
        )

        val request = IntercomPassSingleTelemetry(organizationId)

        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        // This serializer is reached through a member, unlike the command variant. Both must
        // describe the same resource class that is passed as request.
        href(
            session.resourcesFormat,
            IntercomPassSingleTelemetrySerializer.serializer,
            request,
            config.url
        )
        config.body = body
        config.bodyType = typeInfo<IntercomPassSingleTelemetryApi.Body>()
        config.method = HttpMethod.Post

        HttpStatement(
            config,
            client
        ).execute().call.body<Unit>()
    }

    suspend fun unlockDoorCommand(organizationId: String, doorId: String): Double {
        val body = UnlockIntercomDoorCommandRequest.Body(doorId)
        val request = UnlockCommandRequest(organizationId)

        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        href(
            session.resourcesFormat,
            UnlockIntercomDoorCommandRequestSerializer.serializer,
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
        // The server's duration is passed back unchanged, with no rounding or unit conversion.
        return response.duration
    }

    suspend fun unlockDoorPass(organizationId: String, doorId: String): Double {
        val body = UnlockIntercomDoorPassRequest.Body(doorId)
        val request = UnlockDoorPassRequest(organizationId)

        val session = client.plugin(Resources)
        val config = HttpRequestBuilder()
        href(
            session.resourcesFormat,
            UnlockPassRequestSerializer.instance,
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

        // Same as unlockDoorCommand: the duration comes straight from the response.
        return response.duration
    }

}
