package injection;

import javax.inject.Provider;

/**
 * An unscoped provider that builds a new instance on each get(). DoubleCheck.of wraps one to make
 * it scoped.
 */
public interface Factory extends Provider {}
