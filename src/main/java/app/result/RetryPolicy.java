package app.result;

/**
 * Marker interface with no members; implementations are told apart by type alone.
 */
public interface RetryPolicy {
}
