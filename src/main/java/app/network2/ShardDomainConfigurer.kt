/*
 * Rewrites the request host for the user's shard and then, when the host is the directory host,
 * for the government shard or the selected environment. The shard comes from the SHARD attribute,
 * else the shard of the CREDENTIALS user, else the repository's stored shard; when none is found
 * only the directory step runs.
 */
package app.network2

import app.serializers.ShardInfo
import app.serializers.UserInfo
import app.config.SecretKind
import app.credentials2.CredentialRepository
import app.config3.EnvironmentFlows
import app.config3.Environment
import app.requests.applyHost
import app.support.SessionContext
import io.ktor.http.Url

/**
 * Domain rewrite per shard.
 */
class ShardDomainConfigurer(
    private val repository: CredentialRepository,
    private val environmentFlows: EnvironmentFlows,
) {
    suspend fun configure(context: SessionContext) {
        var info: ShardInfo? = null

        val shard = context.attributes.getOrNull(SecretKind.SHARD) as ShardInfo?
        if (shard != null) {
            info = shard
        } else {
            info = (context.attributes.getOrNull(SecretKind.CREDENTIALS) as UserInfo?)?.shard
                ?: repository.fetchShard()?.shard
        }

        info?.let {
            // Only the substring is replaced, so a host such as api.console.vendor.example becomes
            // api. followed by the shard domain, and other hosts stay unchanged.
            context.applyHost(context.url.host.replace("console.vendor.example", it.domain.value))
        }

        if (context.url.host != Url("https://directory.vendor.example").host) {
            return
        }

        // The directory host follows the government shard or the selected environment.
        val environment = environmentFlows.environment.value
        if (info?.isGovernment == true) {
            context.applyHost("directory.gov-vendor.example")
        } else if (environment == Environment.GOVERNMENT) {
            context.applyHost("directory.gov-vendor.example")
        } else if (environment == Environment.STAGING) {
            context.applyHost("directory.staging-vendor.example")
        }
    }
}
