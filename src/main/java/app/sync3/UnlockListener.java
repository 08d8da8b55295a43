package app.sync3;

/**
 * Marker interface with no methods.
 */
public interface UnlockListener {
}
