/*
 * Failure branch of LoadResult. It is equal to another LoadError exactly when the wrapped
 * throwables are equal, and prints as Error(throwable=...).
 */
package app.result;

public final class LoadError implements LoadResult {
    public final Throwable throwable;

    public LoadError(Throwable th) {
        this.throwable = th;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // A null throwable is accepted by the constructor but makes equals and hashCode throw
            // NullPointerException.
            return (other instanceof LoadError) && this.throwable.equals(((LoadError) other).throwable);
        }
        return true;
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
