package flow;

/**
 * Offers a suspending and a plain transform of a value, plus a per-error recoverability check.
 */
public interface ResultHandler {
    Object transformSuspend(Object value, pt.c_2 continuation);

    boolean isRecoverable(Throwable error);

    Object transformValue(Object value);
}
