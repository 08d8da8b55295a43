/*
 * Resumption frame for SyncCoordinator.runSync. Besides the resumed value and step label, it keeps
 * a SessionMonitor and an int index across suspension, and re-enters the static runSync with the
 * coordinator and itself.
 */
package app.sync2;

import app.db.query.SessionMonitor;

import internal.ContinuationImpl;

public final class SessionRequestContinuation extends ContinuationImpl {

    public Object result;
    public final SyncCoordinator coordinator;
    public int label;
    public SessionMonitor session;
    public int index;

    public SessionRequestContinuation(SyncCoordinator coordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncCoordinator.runSync(this.coordinator, this);
    }
}
