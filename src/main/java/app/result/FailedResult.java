/*
 * Failure outcome wrapping a throwable. It equals another FailedResult when the causes are equal,
 * and prints as Error(cause=...).
 */
package app.result;

public final class FailedResult implements FailedOutcome {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // The cause is never null-checked, so a null cause makes equals and hashCode throw
            // NullPointerException.
            return (other instanceof FailedResult) && this.cause.equals(((FailedResult) other).cause);
        }
        return true;
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "Error(cause=" + this.cause + ")";
    }
}
