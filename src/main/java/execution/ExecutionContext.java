package execution;

/**
 * Result of the authorisation step that precedes an upload.
 */
public interface ExecutionContext {
}
