package dao

import app.config3.EnvironmentFlows
import app.credentials2.CredentialRepository
import app.network2.AuthHeaderInjector
import app.network2.ShardDomainConfigurer
import app.support.SessionContext

/**
 * The request step of a plugin that reads the stored credentials, picked by [classId]: 28 is Auth
 * (the user's auth headers, [extra] is the Context), 29 is Sharding (the shard's domain, [extra]
 * is the EnvironmentFlows).
 */
class PluginConfigurer(
    private val repository: CredentialRepository,
    private val classId: Int,
    private val extra: Any,
) : suspend (SessionContext) -> Unit {
    override suspend fun invoke(context: SessionContext) {
        when (classId) {
            28 -> AuthHeaderInjector(repository).inject(context)
            else -> ShardDomainConfigurer(repository, extra as EnvironmentFlows).configure(context)
        }
    }
}
