/*
 * Resumption frame for SyncCoordinator.persistOrganization; between calls it holds a UserInfo
 * request, an AuthResponse, the resumed value and a step label.
 */
package app.sync2;

import app.serializers.UserInfo;

import auth.AuthResponse;

import internal.ContinuationImpl;

public final class ExchangeContinuation extends ContinuationImpl {

    public UserInfo request;
    public AuthResponse response;
    public Object result;
    public final SyncCoordinator coordinator;
    public int label;

    public ExchangeContinuation(SyncCoordinator syncCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.coordinator = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps label's lower bits, then re-enters persistOrganization
        // with null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.persistOrganization(null, null, this);
    }
}
