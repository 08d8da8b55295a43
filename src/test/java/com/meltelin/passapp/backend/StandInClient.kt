package com.meltelin.passapp.backend

import app.config.SecretKind
import app.network2.BackendOverrideInterceptor
import app.network2.NetworkErrorMapper
import app.serializers.UserInfo
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.resources.Resources
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import plugin.NamedInterceptor
import pluginsetup.DefaultPluginConfigurer
import stubs.BackendStandIn

/**
 * The app's API client as ApiClientConfigurer sets it up (ServiceFactory cases 19-21: OkHttp with the
 * pass.backend.url setting, Resources, JSON, the Routing plugin; with [expectSuccess], non-2xx answers
 * throw; bodies read ignoring unknown keys, as ApiClientConfigurer reads them), signed in to the stand-in as [email] of org-acme. The app's Auth plugin reads stored
 * credentials that are not built yet, so the session's headers are set here.
 */
fun standInClient(backend: BackendStandIn, email: String = "alice@acme.example", expectSuccess: Boolean = false): HttpClient {
    val session = backend.state.newSession(backend.state.userByEmail(email)!!, "org-acme")
    val engineConfig = OkHttpConfig()
    engineConfig.preconfigured = OkHttpClient.Builder().addInterceptor(BackendOverrideInterceptor()).build()
    val config = HttpClientConfig<HttpClientEngineConfig>()
    config.expectSuccess = expectSuccess
    config.install(Resources)
    config.install(ContentNegotiation) { json(Json { explicitNulls = false; ignoreUnknownKeys = true }) }
    config.install(NamedInterceptor("Routing", DefaultPluginConfigurer(20)).plugin)
    config.install(NamedInterceptor("Auth") { request ->
        request.headers["X-Meltelin-Organization-Id"] = session.organizationId
        request.headers["X-Meltelin-User-Id"] = session.userId
        request.headers["X-Meltelin-Auth"] = session.token
    }.plugin)
    return HttpClient(OkHttpEngine(engineConfig), config)
}

/**
 * The app's API client with its Auth step taken from the request's credentials attribute (as the app's Auth plugin
 * does once credentials are stored) and failures mapped by NetworkErrorMapper; non-2xx answers throw.
 */
fun credentialsClient(): HttpClient {
    val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    val engineConfig = OkHttpConfig()
    engineConfig.preconfigured = OkHttpClient.Builder().addInterceptor(BackendOverrideInterceptor()).build()
    val config = HttpClientConfig<HttpClientEngineConfig>()
    config.expectSuccess = true
    config.install(Resources)
    config.install(ContentNegotiation) { json(json) }
    config.install(NamedInterceptor("Routing", DefaultPluginConfigurer(20)).plugin)
    config.install(NamedInterceptor("Auth") { request ->
        val user = request.attributes.getOrNull(SecretKind.CREDENTIALS) as UserInfo? ?: return@NamedInterceptor
        request.headers["X-Meltelin-Organization-Id"] = user.organizationId.value
        request.headers["X-Meltelin-User-Id"] = user.userId.value
        request.headers["X-Meltelin-Auth"] = user.authToken.value
    }.plugin)
    config.HttpResponseValidator { handleResponseExceptionWithRequest { cause, _ -> NetworkErrorMapper(json).map(cause) } }
    return HttpClient(OkHttpEngine(engineConfig), config)
}
