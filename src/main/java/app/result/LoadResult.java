package app.result;

/**
 * Marker type for load outcomes; LoadError and LoadSuccess implement it.
 */
public interface LoadResult {
}
