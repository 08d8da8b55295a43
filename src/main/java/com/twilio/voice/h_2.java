/*
 * Runnable that defers one of three static calls until run executes, choosing the call by the int
 * passed to the constructor. Selector 0 calls CallInviteProxy.b and 1 calls
 * PreflightListenerProxy.g. Any other value calls Call.a.
 */
package com.twilio.voice;

import android.util.Pair;

import java.util.List;

public final class h_2 implements Runnable {
    public final Object Q;
    public final int O;
    public final Object P;

    /**
     * The owner is stored in P and the argument in Q. Each case casts both, so pairing a selector
     * with the wrong types throws ClassCastException in run.
     */
    public h_2(Object owner, int i, Object argument) {
        this.O = i;
        this.P = owner;
        this.Q = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.O) {
            case 0:
                CallInviteProxy.b((CallInviteProxy) this.P, (CallInvite) this.Q);
                return;
            case 1:
                PreflightListenerProxy.g((PreflightListenerProxy) this.P, (CallException) this.Q);
                return;
            default:
                Call.a((Pair) this.P, (List) this.Q);
                return;
        }
    }
}
