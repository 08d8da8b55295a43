/*
 * Declares iteration, next-element access, awaiting, collecting into a vw.m_2 and cancellation
 * with a cause.
 */
package flow;

import java.util.concurrent.CancellationException;

public interface SuspendIterable {
   tw.c_2 iterator();
   Object nextElement();
   Object collect(vw.m_2 collector);
   Object awaitNext(pt.c_2 continuation);
   void cancel(CancellationException cause);
}
