/*
 * Generic interface that extends javax.inject.Provider and adds no members.
 */
package injection;

import javax.inject.Provider;

public interface Provider2<T> extends Provider<T> {}
