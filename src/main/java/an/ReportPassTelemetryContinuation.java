/*
 * Resumes a suspended reportPassTelemetry call on IntercomRemoteService by storing the delivered
 * result and re-entering that method with itself as the continuation.
 */
package an;

import rt.ContinuationImpl;

public final class ReportPassTelemetryContinuation extends ContinuationImpl {
   public int savedInt;
   public Object result;
   public int label;
   public final IntercomRemoteService host;

   public ReportPassTelemetryContinuation(IntercomRemoteService host, ContinuationImpl completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Every other argument is passed as null or zero, and this object is passed as the last
      // argument.
      return this.host.reportPassTelemetry(null, null, 0, null, null, null, null, this);
   }
}
