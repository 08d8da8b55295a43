/*
 * Bundles a CoroutineDispatcher and a SuspendStep as two final fields, set once by the
 * constructor.
 */
package app.util;

import coroutine.SuspendStep;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ValuePair {
   public final CoroutineDispatcher first;
   public final SuspendStep second;

   public ValuePair(CoroutineDispatcher first, SuspendStep second) {
      this.first = first;
      this.second = second;
   }
}
