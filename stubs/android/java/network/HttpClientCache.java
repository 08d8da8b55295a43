// Stand-in for Ktor's OkHttp engine under its R8 name (its client cache is private in the library): clients maps
// each timeout setting to the OkHttpClient made for it, coroutineContext is the engine's context (with its Job).
package network;

import java.util.Map;
import kotlin.coroutines.CoroutineContext;

public final class HttpClientCache {
    public final Map<?, ?> clients;
    public final CoroutineContext coroutineContext;

    public HttpClientCache(Map<?, ?> clients, CoroutineContext coroutineContext) {
        this.clients = clients;
        this.coroutineContext = coroutineContext;
    }
}
