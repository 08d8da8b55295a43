/*
 * Runnable that passes the stored EventListenerProxy and map to one of six static
 * EventListenerProxy methods, chosen by the constructor's int. Selectors 0 to 4 map to c, e, b, a
 * and f in that order, and any other value maps to d.
 */
package com.twilio.voice;

import java.util.Map;

public final class j implements Runnable {
    public final int O;
    public final EventListenerProxy P;
    public final Map Q;

    public j(EventListenerProxy eventListenerProxy, Map map, int i) {
        this.O = i;
        this.P = eventListenerProxy;
        this.Q = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The method letters do not follow selector order, so check this table before adding or
        // renumbering a case.
        switch (this.O) {
            case 0:
                EventListenerProxy.c(this.P, this.Q);
                return;
            case 1:
                EventListenerProxy.e(this.P, this.Q);
                return;
            case 2:
                EventListenerProxy.b(this.P, this.Q);
                return;
            case 3:
                EventListenerProxy.a(this.P, this.Q);
                return;
            case 4:
                EventListenerProxy.f(this.P, this.Q);
                return;
            default:
                EventListenerProxy.d(this.P, this.Q);
                return;
        }
    }
}
