package app.result;

/**
 * A flow error reported by its message alone (ErrorEmitLambda's variants 0 to 11).
 */
public final class MessageError {
    public final String message;

    public MessageError(String message) {
        this.message = message;
    }
}
