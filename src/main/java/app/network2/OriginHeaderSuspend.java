package app.network2;

import au.r_2;

import java.util.Optional;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import ps.d_2;

public final class OriginHeaderSuspend extends SuspendLambda implements r_2 {
    public d_2 requestBuilder;
    public final Optional origin;

    public OriginHeaderSuspend(Optional optional, Continuation continuation) {
        // Arity 4 matches the four arguments of the k entry point.
        super(4, continuation);
        this.origin = optional;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2 request = this.requestBuilder;
        ResultKt.throwOnFailure(result);
        // Throws NoSuchElementException if the origin Optional is empty.
        request.c.w0("Origin", (String) this.origin.get());
        return Unit.INSTANCE;
    }

    @Override
    public final Object k(Object context, Object requestArg, Object content, Object completion) {
        d_2 request = (d_2) requestArg;
        Continuation continuation = (Continuation) completion;
        OriginHeaderSuspend originHeaderSuspend = new OriginHeaderSuspend(this.origin, continuation);
        originHeaderSuspend.requestBuilder = request;
        return originHeaderSuspend.invokeSuspend(Unit.INSTANCE);
    }
}
