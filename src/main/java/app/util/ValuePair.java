package app.util;

import coroutine.SuspendStep;

import dispatchers.CoroutineDispatcherHolder;

/**
 * Holds two final references, first and second, set once at construction.
 */
public final class ValuePair {
   public final CoroutineDispatcherHolder first;
   public final SuspendStep second;

   public ValuePair(CoroutineDispatcherHolder first, SuspendStep second) {
      this.first = first;
      this.second = second;
   }
}
