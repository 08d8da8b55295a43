package login

import app.sync3.BleNfcKeyManager
import com.meltelin.passapp.network.RegisterPublicKeyRequest
import com.meltelin.passapp.network.routes.AuthKeyRoute
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block run on a repository's dispatcher; kind picks the call. Kind 29 registers a public
 * key (first: the route, second: the request) through the key manager's KeysApi.
 */
class CoroutineTask(
    val repository: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        29 -> (repository as BleNfcKeyManager).keysApi.registerAuthKey(first as AuthKeyRoute, second as RegisterPublicKeyRequest?)
        else -> throw IllegalStateException("CoroutineTask kind $kind")
    }
}
