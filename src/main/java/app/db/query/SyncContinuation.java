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
        // re-entered on the monitor with a null first argument and this frame.
        this.state |= Integer.MIN_VALUE;
        return this.monitor.awaitJobs(null, this);
    }
}
