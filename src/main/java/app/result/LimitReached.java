/*
 * Event carrying an integer limit. Two events with the same limit are equal and hash alike, so
 * they are interchangeable in sets and maps.
 */
package app.result;

public final class LimitReached implements LimitEvent {
    public final int limit;

    public LimitReached(int limit) {
        this.limit = limit;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LimitReached) && this.limit == ((LimitReached) other).limit;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.limit);
    }

    public final String toString() {
        return "LimitReached(limit=" + this.limit + ")";
    }
}
