// Stand-in for media3's event-dispatch runnable under its R8 name: kind 7 hands an audio sink error to the dispatcher's
// AudioRendererEventListener (onAudioSinkError).
package e6;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class i_2 implements Runnable {
    private final Object dispatcher;
    private final Object arg;
    private final int kind;

    public i_2(Object dispatcher, Object arg, int kind) {
        this.dispatcher = dispatcher;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = ((app.events.z_2.Dispatcher) dispatcher).O;
        if (kind == 7 && listener instanceof AudioRendererEventListener) {
            ((AudioRendererEventListener) listener).onAudioSinkError((Exception) arg);
        }
    }
}
