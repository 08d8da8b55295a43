/*
 * Runs loginShard on the SsoLoginRepository held as the client's token store, on that repository's
 * dispatcher, then emits SessionInfo.empty to the collector once loginShard returns.
 */
package login

import app.auth.reset.SsoLoginRepository
import app.auth.reset.loginShard
import app.model.SessionInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<SessionInfo>.shardCollector(region: Int, client: ApiClientPair, name: String, tableName: String, rowKey: String, tableId: String, extraKey: String, secondName: String) {
    
    val repository = client.tokenStore as SsoLoginRepository
    withContext(repository.dispatcher) {
        loginShard(repository, name, secondName, tableName, rowKey, tableId, extraKey, region)
    }
    emit(SessionInfo.empty)
}
