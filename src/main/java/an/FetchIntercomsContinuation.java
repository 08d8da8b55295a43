/*
 * Resumes a suspended fetchIntercoms call on IntercomRemoteService by storing the delivered result
 * and re-entering that method with itself as the continuation.
 */
package an;

import rt.ContinuationImpl;

public final class FetchIntercomsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final IntercomRemoteService host;

   public FetchIntercomsContinuation(IntercomRemoteService host, ContinuationImpl completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its lower bits as they are.
      this.label |= Integer.MIN_VALUE;
      return this.host.fetchIntercoms(null, this);
   }
}
