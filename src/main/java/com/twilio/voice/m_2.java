/*
 * Runnable that holds a registrar listener, a string and an exception, and passes all three to
 * HttpsRegistrar.b when the selector is 0, or to HttpsRegistrar.h for any other selector.
 */
package com.twilio.voice;

public final class m_2 implements Runnable {
    public final Exception R;
    public final int O;
    public final RegistrarListener P;
    public final String Q;

    /**
     * The selector comes last in the argument list; the exception may be stored as passed,
     * including null.
     */
    public m_2(RegistrarListener registrarListener, String str, Exception exc, int i) {
        this.O = i;
        this.P = registrarListener;
        this.Q = str;
        this.R = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.O) {
            case 0:
                String str = this.Q;
                Exception exc = this.R;
                HttpsRegistrar.b(this.P, str, exc);
                return;
            default:
                String str2 = this.Q;
                Exception exc2 = this.R;
                HttpsRegistrar.h(this.P, str2, exc2);
                return;
        }
    }
}
