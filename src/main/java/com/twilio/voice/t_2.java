/*
 * Runnable that passes the stored PreflightListenerProxy and JSONObject to
 * PreflightListenerProxy.f when the selector is 0, and to PreflightListenerProxy.d for any other
 * selector.
 */
package com.twilio.voice;

import org.json.JSONObject;

public final class t_2 implements Runnable {
    public final JSONObject Q;
    public final int O;
    public final PreflightListenerProxy P;

    /**
     * The int argument only picks the branch in run.
     */
    public t_2(PreflightListenerProxy preflightListenerProxy, JSONObject jsonObject, int i) {
        this.O = i;
        this.P = preflightListenerProxy;
        this.Q = jsonObject;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.O) {
            case 0:
                PreflightListenerProxy.f(this.P, this.Q);
                return;
            default:
                PreflightListenerProxy.d(this.P, this.Q);
                return;
        }
    }
}
