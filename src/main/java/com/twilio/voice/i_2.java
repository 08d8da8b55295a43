/*
 * Runnable that passes the stored proxy and map to CallInviteProxy$1.b when the selector is 0, and
 * to CallInviteProxy$1.a for any other value.
 */
package com.twilio.voice;

import java.util.Map;

public final class i_2 implements Runnable {
    public final int O;
    public final CallInviteProxy$1 P;
    public final Map Q;

    /**
     * The selector comes last here, after the proxy and the map.
     */
    public i_2(CallInviteProxy$1 proxy, Map map, int i) {
        this.O = i;
        this.P = proxy;
        this.Q = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.O) {
            case 0:
                CallInviteProxy$1.b(this.P, this.Q);
                return;
            default:
                CallInviteProxy$1.a(this.P, this.Q);
                return;
        }
    }
}
