package upload;

/**
 * Outcome of an upload.
 */
public interface ScopeJob {
}
