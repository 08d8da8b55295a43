/*
 * An OkHttp interceptor that rewrites each request's URL. It swaps the fixed host text from the
 * constructor for HostConfig.host and passes the rebuilt request down the chain.
 */
package app.network;

import config.HostConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


public final class HostRewriteInterceptor implements Interceptor {
    public final String host;

    public HostRewriteInterceptor() {
        this.host = "command.service.example";
    }

    // Redirects every request aimed at the default host to the configured one.
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // This is plain text replacement over the whole URL string, so a URL without that text
        // keeps its URL. HostConfig.host is read on every request.
        String urlStr = originalRequest.url().toString().replace(host, HostConfig.host);
        return chain.proceed(originalRequest.newBuilder().url(urlStr).build());
    }
}
