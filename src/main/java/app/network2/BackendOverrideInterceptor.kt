package app.network2

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting that points the app at another backend, for runs and tests: when the system property
 * pass.backend.url holds a base URL (e.g. http://127.0.0.1:8080, the backend stand-in in stubs/),
 * every request, WebSocket handshakes included, goes to that scheme, host and port with its own path
 * and query. Without the property, requests are left as they are.
 */
class BackendOverrideInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Ktor's OkHttp engine drops the body of a GET (the lockdown and intercom lists set one) but
        // keeps its Content-Length header, and the server then waits for that body: the header goes.
        if (request.body == null && request.header("Content-Length") != null) request = request.newBuilder().removeHeader("Content-Length").build()
        val base = System.getProperty(SETTING)?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val SETTING = "pass.backend.url"
    }
}
