/*
 * Offset callback that, only while scanning is true and done is false, vibrates with the
 * AlertMessage tick timings and amplitudes and then sets the shared state to true.
 */
package app.expandable;

import android.content.Context;
import app.strings.AlertMessage;
import kotlin.Unit;

public final class ScanOnceCallback implements au.l_2 {
    public final boolean scanning;
    public final boolean done;
    public final Context context;
    public final app.widget.compat.z0_2 state;

    public ScanOnceCallback(boolean z, boolean z2, Context context, app.widget.compat.z0_2 state) {
        this.scanning = z;
        this.done = z2;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        // The offset is cast but not used. Only the two captured flags decide whether anything
        // happens.
        androidx.compose.ui.geometry.Offset pointerPosition = (androidx.compose.ui.geometry.Offset) p1;
        // Both flags are fixed at construction, so every call on the same instance repeats the
        // vibration and the state write.
        if (this.scanning && !this.done) {
            AlertMessage.vibrate(this.context, AlertMessage.tickTimings, AlertMessage.tickAmplitudes);
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
