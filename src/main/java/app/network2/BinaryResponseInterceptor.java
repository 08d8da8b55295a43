/*
 * Inspects each OkHttp response after the rest of the chain has run and hands bodies recognized as
 * encrypted to a ResponseBodyRewriter, returning the response it builds; every other response
 * passes through unchanged. The config given at construction goes to each rewriter, and the
 * rewrite runs to completion on the calling thread before intercept returns.
 */
package app.network2;

import holder.PrefsKeys;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Charsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import kotlinx.coroutines.BuildersKt;

public final class BinaryResponseInterceptor implements Interceptor {
    public final PrefsKeys config;

    public BinaryResponseInterceptor(PrefsKeys config) {
        this.config = config;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        ResponseBody body = proceed.body();
        // Stays null when there is no body; String.valueOf then yields "null", which never equals
        // the binary media type.
        MediaType contentType = body != null ? body.contentType() : null;
        ResponseBody body2 = proceed.body();
        BufferedSource source = body2 != null ? body2.source() : null;
        if (source != null) {
            // Encrypted payloads are marked by their content type or an 8-byte prefix.
            byte[] bytes = "vkdae2ee".getBytes(Charsets.UTF_8);
            // request(8) is false when fewer than 8 bytes arrive, so short bodies skip the
            // compare; peek reads without consuming, so the rewriter still sees the whole body.
            boolean hasMagicPrefix = source.request(8L) && Arrays.equals(source.peek().readByteArray(8L), bytes);
            if (String.valueOf(contentType).equals("application/vnd.vkdae2ee.binary") || hasMagicPrefix) {
                ResponseBodyRewriter rewriter = new ResponseBodyRewriter(this.config, source, contentType, proceed);
                try {
                    return (Response) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> rewriter.rewrite(continuation));
                } catch (InterruptedException e) {
                    // An interrupted call fails as OkHttp reports interrupts.
                    throw new InterruptedIOException(e.getMessage());
                }
            }
        }
        return proceed;
    }
}
