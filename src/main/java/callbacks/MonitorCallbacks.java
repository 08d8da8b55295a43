package callbacks;

/**
 * Adds no methods; it only marks ContextCallbacks meant for monitoring.
 */
public interface MonitorCallbacks extends ContextCallbacks {
}
