/*
 * LoadState variant for failure, compared and hashed by its throwable and printed as
 * Error(cause=...).
 */
package app.result;

public final class FailedState extends LoadState {
    public final Throwable cause;

    public FailedState(Throwable th) {
        this.cause = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null cause makes this comparison and hashCode throw NullPointerException.
        return (obj instanceof FailedState) && this.cause.equals(((FailedState) obj).cause);
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "Error(cause=" + this.cause + ")";
    }
}
