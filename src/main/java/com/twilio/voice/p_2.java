/*
 * Runnable that passes the stored registrar listener and RegistrationException to HttpsRegistrar.i
 * for selector 0, and to HttpsRegistrar.d for any other selector.
 */
package com.twilio.voice;

public final class p_2 implements Runnable {
    public final RegistrationException Q;
    public final int O;
    public final RegistrarListener P;

    /**
     * The int argument only picks the branch in run.
     */
    public p_2(RegistrarListener registrarListener, RegistrationException registrationException, int i) {
        this.O = i;
        this.P = registrarListener;
        this.Q = registrationException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.O) {
            case 0:
                HttpsRegistrar.i(this.P, this.Q);
                return;
            default:
                HttpsRegistrar.d(this.P, this.Q);
                return;
        }
    }
}
