package app.calling.testing

import app.network2.BackendOverrideInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.resources.Resources
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import plugin.NamedInterceptor
import pluginsetup.DefaultPluginConfigurer
import stubs.BackendStandIn

/**
 * The app's API client as ServiceFactory builds it (OkHttp with the setting's interceptor, the
 * Routing plugin), signed in as alice of org-acme at the backend stand-in (which must be pointed
 * at). The app's Auth plugin reads stored credentials that are not built yet: its three headers
 * are set here (as in BackendSettingTest).
 */
fun standInClient(backend: BackendStandIn): HttpClient {
    val session = backend.state.newSession(backend.state.userByEmail("alice@acme.example")!!, "org-acme")
    val engineConfig = OkHttpConfig()
    engineConfig.preconfigured = OkHttpClient.Builder().addInterceptor(BackendOverrideInterceptor()).build()
    val config = HttpClientConfig<HttpClientEngineConfig>()
    config.install(Resources)
    config.install(ContentNegotiation) { json(Json { explicitNulls = false }) }
    config.install(NamedInterceptor("Routing", DefaultPluginConfigurer(20)).plugin)
    config.install(NamedInterceptor("Auth") { request ->
        request.headers["X-Meltelin-Organization-Id"] = session.organizationId
        request.headers["X-Meltelin-User-Id"] = session.userId
        request.headers["X-Meltelin-Auth"] = session.token
    }.plugin)
    return HttpClient(OkHttpEngine(engineConfig), config)
}
