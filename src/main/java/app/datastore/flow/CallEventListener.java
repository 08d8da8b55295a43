/*
 * An empty interface that declares no methods.
 */
package app.datastore.flow;

public interface CallEventListener {}
