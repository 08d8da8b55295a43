/*
 * Ktor onRequest hook that writes the Origin header from an Optional onto each outgoing request.
 * invoke makes a copy for every call, storing that call's request builder and continuation, then
 * runs the body at once; it never suspends, so Unit comes back straight away.
 */
package app.network2;

import io.ktor.client.request.HttpRequestBuilder;

import java.util.Optional;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class OriginHeaderSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public HttpRequestBuilder requestBuilder;
    public final Optional origin;

    public OriginHeaderSuspend(Optional optional, Continuation continuation) {
        // Arity 4 matches the four arguments of the invoke entry point.
        super(4, continuation);
        this.origin = optional;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HttpRequestBuilder request = this.requestBuilder;
        ResultKt.throwOnFailure(result);
        // set replaces any Origin values already on the builder; get throws NoSuchElementException
        // if the Optional is empty.
        request.getHeaders().set("Origin", (String) this.origin.get());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object context, Object requestArg, Object content, Object completion) {
        HttpRequestBuilder request = (HttpRequestBuilder) requestArg;
        Continuation continuation = (Continuation) completion;
        // A fresh instance per call keeps the request builders of concurrent requests apart from
        // the shared template.
        OriginHeaderSuspend originHeaderSuspend = new OriginHeaderSuspend(this.origin, continuation);
        originHeaderSuspend.requestBuilder = request;
        return originHeaderSuspend.invokeSuspend(Unit.INSTANCE);
    }
}
