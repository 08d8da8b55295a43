/*
 * Rewrites the host of every outgoing request before passing it down the OkHttp chain. It reads
 * the selected environment from the settings flow and, by blocking on the given dispatcher, the
 * stored shard. It then puts the shard's domain into the host, and for the global host only it may
 * switch to a government or staging host.
 */
package app.network2

import app.config3.Environment
import app.config3.EnvironmentFlows
import app.credentials2.CredentialRepository
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Points API requests at the current shard's domain and routes the global host
 * by the shard's government flag or the selected environment.
 */
class RegionHostInterceptor(
    private val regionSettings: EnvironmentFlows,
    private val cookies: CoroutineDispatcher,
    private val store: CredentialRepository,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequestBuilder = request.newBuilder()
        val regionCategory = regionSettings.environment.value
        val original = request.url.host

        // runBlocking lets the suspending repository read run inside OkHttp's synchronous
        // intercept, so the calling network thread waits for the lookup; a null from fetchShard
        // leaves shardInfo null.
        val shardInfo =
            runBlocking(cookies) {
                store.fetchShard()?.shard
            }

        val newBuilder = request.url.newBuilder()

        if (shardInfo != null) {
            // Each occurrence of the API host text is swapped for the shard domain; for example,
            // "eu.api.vendor.example" with domain "x.example" becomes "eu.x.example", and hosts
            // without that text are left as they are.
            val targetHost = original.replace("api.vendor.example", shardInfo.domain.value)
            newBuilder.host(targetHost)
        }

        val globalHost = "https://global.prod.vendor.example".toHttpUrl().host
        // Matching uses the original host, and the shard's government flag takes priority over the
        // environment; in any other environment the production global host is kept.
        if (original == globalHost) {
            if (shardInfo?.isGovernment == true) {
                newBuilder.host("global.gov.vendor.example")
            } else if (regionCategory == Environment.GOVERNMENT) {
                newBuilder.host("global.gov.vendor.example")
            } else if (regionCategory == Environment.STAGING) {
                newBuilder.host("global.staging.vendor.example")
            }
        }

        // The rebuilt URL goes on a copy of the original request, which keeps its method, headers
        // and body.
        val newRequest = newRequestBuilder.url(newBuilder.build()).build()
        return chain.proceed(newRequest)
    }
}
