package app.lockdown

import access.network.routes.GetLockdownsRoute
import app.network2.BackendOverrideInterceptor
import com.meltelin.android.library.access.network.requests.GetLockdownsRequest
import com.meltelin.android.library.common.models.LockdownId
import com.meltelin.passapp.network.ReleaseLockdownRequest
import com.meltelin.passapp.network.TriggerLockdownRequest
import com.meltelin.passapp.network.api.AppLockdownApi
import com.meltelin.passapp.network.routes.ReleaseLockdownRoute
import com.meltelin.passapp.network.routes.TriggerLockdownRoute
import com.meltelin.android.library.common.models.OrganizationId
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.resources.Resources
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import plugin.NamedInterceptor
import pluginsetup.DefaultPluginConfigurer
import stubs.BackendStandIn

/**
 * Job 35 through the app's lockdown API (AppLockdownApi over the routes GetLockdownsRoute,
 * TriggerLockdownRoute, ReleaseLockdownRoute) against the backend stand-in: the organisation's
 * lockdowns are listed with their state, a trigger and a release are recorded, and a trigger by a
 * user outside the lockdown's groups fails and changes nothing.
 */
class LockdownApiTest {
    private fun api(backend: BackendStandIn, email: String): AppLockdownApi {
        val session = backend.state.newSession(backend.state.userByEmail(email)!!, "org-acme")
        val engineConfig = OkHttpConfig()
        engineConfig.preconfigured = OkHttpClient.Builder().addInterceptor(BackendOverrideInterceptor()).build()
        // As ApiClientConfigurer sets it up (ServiceFactory case 19); its Auth plugin reads stored
        // credentials, so the session's headers are set here.
        val config = HttpClientConfig<HttpClientEngineConfig>()
        config.expectSuccess = true
        config.install(Resources)
        config.install(ContentNegotiation) { json(Json { explicitNulls = false }) }
        config.install(NamedInterceptor("Routing", DefaultPluginConfigurer(20)).plugin)
        config.install(NamedInterceptor("Auth") { request ->
            request.headers["X-Meltelin-Organization-Id"] = session.organizationId
            request.headers["X-Meltelin-User-Id"] = session.userId
            request.headers["X-Meltelin-Auth"] = session.token
        }.plugin)
        return AppLockdownApi(HttpClient(OkHttpEngine(engineConfig), config))
    }

    @Test
    fun listTriggerAndRelease() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            val api = api(backend, "alice@acme.example")
            val org = OrganizationId("org-acme")
            val listed = api.getLockdowns(GetLockdownsRoute("org-acme"), GetLockdownsRequest).lockdowns
            assertEquals(listOf("ld-acme-all" to false, "ld-acme-depot" to false), listed.map { it.lockdownId.value to it.enabled })

            api.triggerLockdown(TriggerLockdownRoute(org), TriggerLockdownRequest(LockdownId("ld-acme-depot")))
            assertTrue(backend.isLockdownEnabled("ld-acme-depot"))
            assertTrue(api.getLockdowns(GetLockdownsRoute("org-acme"), GetLockdownsRequest).lockdowns.single { it.lockdownId.value == "ld-acme-depot" }.enabled)

            api.releaseLockdown(ReleaseLockdownRoute(org), ReleaseLockdownRequest(LockdownId("ld-acme-depot")))
            assertFalse(backend.isLockdownEnabled("ld-acme-depot"))
        }
    }

    @Test
    fun failedTriggerThrowsAndChangesNothing() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            val error = runCatching {
                api(backend, "sam@acme.example").triggerLockdown(TriggerLockdownRoute(OrganizationId("org-acme")), TriggerLockdownRequest(LockdownId("ld-acme-all")))
            }.exceptionOrNull()
            assertEquals(403, (error as ClientRequestException).response.status.value)
            assertFalse(backend.isLockdownEnabled("ld-acme-all"))
        }
    }
}
