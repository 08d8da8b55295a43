// Stand-in for media3's MediaCodecAudioRenderer under its R8 name: s1 is its AudioRendererEventListener.EventDispatcher
// (P = the handler events are posted to, O = the listener).
package app.events;

import android.os.Handler;

public class z_2 {
    public final Dispatcher s1;

    public z_2(Dispatcher eventDispatcher) {
        this.s1 = eventDispatcher;
    }

    public static final class Dispatcher {
        public final Handler P;
        public final Object O;

        public Dispatcher(Handler handler, Object listener) {
            this.P = handler;
            this.O = listener;
        }
    }
}
