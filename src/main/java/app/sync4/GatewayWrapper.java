/*
 * Keeps one TimeoutPolicy in gateway. A null argument throws NullPointerException, and the value
 * of i changes nothing because both branches match.
 */
package app.sync4;

import app.sync3.TimeoutPolicy;

public final class GatewayWrapper {
    public final TimeoutPolicy gateway;

    public GatewayWrapper(TimeoutPolicy timeoutPolicy, int i) {
        switch (i) {
            case 1:
                timeoutPolicy.getClass();
                this.gateway = timeoutPolicy;
                return;
            default:
                timeoutPolicy.getClass();
                this.gateway = timeoutPolicy;
                return;
        }
    }
}
