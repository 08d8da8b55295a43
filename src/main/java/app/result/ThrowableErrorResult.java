package app.result;

/**
 * A flow error that carries what was thrown (ErrorEmitLambda's other variants).
 */
public final class ThrowableErrorResult {
    public final Throwable throwable;

    public ThrowableErrorResult(Throwable throwable) {
        this.throwable = throwable;
    }
}
