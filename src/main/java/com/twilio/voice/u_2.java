/*
 * Runnable that holds one Object and makes a single static call on it, chosen by the constructor's
 * int. Selectors 0, 1 and 2 call PreflightListenerProxy e, a and b. Any other value calls
 * HttpsRegistrar.j.
 */
package com.twilio.voice;

public final class u_2 implements Runnable {
    public final int O;
    /**
     * P is typed as Object so that one class can carry either a PreflightListenerProxy or a
     * RegistrarListener; a mismatched selector throws ClassCastException in run.
     */
    public final Object P;

    public u_2(int i, Object obj) {
        this.O = i;
        this.P = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.O) {
            case 0:
                PreflightListenerProxy.e((PreflightListenerProxy) this.P);
                return;
            case 1:
                PreflightListenerProxy.a((PreflightListenerProxy) this.P);
                return;
            case 2:
                PreflightListenerProxy.b((PreflightListenerProxy) this.P);
                return;
            default:
                HttpsRegistrar.j((RegistrarListener) this.P);
                return;
        }
    }
}
