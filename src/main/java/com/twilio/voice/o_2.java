/*
 * Runnable that passes the stored registrar listener and string to HttpsRegistrar.c for selector
 * 0, and to HttpsRegistrar.g for any other selector.
 */
package com.twilio.voice;

public final class o_2 implements Runnable {
    public final int O;
    public final RegistrarListener P;
    public final String Q;

    /**
     * The int argument only picks the branch in run.
     */
    public o_2(RegistrarListener registrarListener, String str, int i) {
        this.O = i;
        this.P = registrarListener;
        this.Q = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.O) {
            case 0:
                HttpsRegistrar.c(this.P, this.Q);
                return;
            default:
                HttpsRegistrar.g(this.P, this.Q);
                return;
        }
    }
}
