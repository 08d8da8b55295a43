// Adapter for a renamed library class: the kotlin stdlib's failure helpers (NoWhenBranchMatchedException, check/require/error).
package errors;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    private Failures() {}

    /** A when over a sealed type met a value none of its branches names. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** checkNotNull's failure: throws IllegalStateException with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message): throws IllegalStateException; typed so that callers may also write throw. */
    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message) as a statement. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** require's failure: throws IllegalArgumentException with the message. */
    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }
}
