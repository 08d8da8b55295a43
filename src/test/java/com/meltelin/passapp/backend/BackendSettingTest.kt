package com.meltelin.passapp.backend

import app.network2.BackendOverrideInterceptor
import com.meltelin.passapp.network.GetAccessPointsRequest
import com.meltelin.passapp.network.RemoteUnlockRequest
import com.meltelin.passapp.network.api.AppAccessPointsApi
import com.meltelin.passapp.network.routes.GetAccessPointsRoute
import com.meltelin.passapp.network.routes.RemoteUnlockRoute
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.resources.Resources
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import plugin.NamedInterceptor
import pluginsetup.DefaultPluginConfigurer
import stubs.BackendStandIn

/**
 * The app's API client, built over OkHttp as ServiceFactory builds it (cases 19-21) with the app's
 * Routing plugin, reaches the backend stand-in through the setting pass.backend.url: the seeded
 * doors come back and the unlock is recorded.
 */
class BackendSettingTest {
    @Test
    fun appClientReachesTheStandInThroughTheSetting() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            val session = backend.state.newSession(backend.state.userByEmail("alice@acme.example")!!, "org-acme")
            val engineConfig = OkHttpConfig()
            engineConfig.preconfigured = OkHttpClient.Builder().addInterceptor(BackendOverrideInterceptor()).build()
            val config = HttpClientConfig<HttpClientEngineConfig>()
            config.install(Resources)
            config.install(ContentNegotiation) { json(Json { explicitNulls = false }) }
            config.install(NamedInterceptor("Routing", DefaultPluginConfigurer(20)).plugin)
            // The app's Auth plugin (AuthHeaderInjector) reads the stored credentials, which are not
            // built yet: the same three headers are set here.
            config.install(NamedInterceptor("Auth") { request ->
                request.headers["X-Meltelin-Organization-Id"] = session.organizationId
                request.headers["X-Meltelin-User-Id"] = session.userId
                request.headers["X-Meltelin-Auth"] = session.token
            }.plugin)
            val api = AppAccessPointsApi(HttpClient(OkHttpEngine(engineConfig), config))

            val doors = api.fetchAccessPoints(GetAccessPointsRoute, GetAccessPointsRequest("org-acme")).accessPoints.doors
            assertEquals(
                listOf("door-hq-main", "door-hq-garage", "door-hq-server", "door-depot-dock", "door-depot-office"),
                doors.map { it.doorId },
            )
            assertEquals(5.0, api.remoteUnlock(RemoteUnlockRoute("door-hq-server"), RemoteUnlockRequest("mobile")).duration, 0.0)
            assertEquals(listOf("door-hq-server"), backend.unlocks.map { it.targetId })
        }
    }
}
