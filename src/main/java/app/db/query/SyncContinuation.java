package app.db.query;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public SessionMonitor owner;
    public Object result;
    public int state;
    public final SessionMonitor monitor;
    public ArrayList items;

    public SyncContinuation(SessionMonitor monitor, ContinuationImpl completion) {
        super(completion);
        this.monitor = monitor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed. The low bits are kept, and awaitJobs is
        // re-entered with this frame and a null second argument.
        this.state |= Integer.MIN_VALUE;
        return SessionMonitor.awaitJobs(this.monitor, null, this);
    }
}
