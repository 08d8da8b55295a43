/*
 * Declares suspending and plain value transforms and a check on whether an error is recoverable.
 */
package flow;

public interface ResultHandler {
    Object transformSuspend(Object value, kotlin.coroutines.Continuation continuation);

    boolean isRecoverable(Throwable error);

    Object transformValue(Object value);
}
