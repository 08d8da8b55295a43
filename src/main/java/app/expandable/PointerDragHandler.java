/*
 * Pointer input handler that builds a ScanOnceCallback from its four captured values and hands it,
 * with the pointer scope and continuation, to x.b2_2.d. The null argument and the constant 13 are
 * passed through unchanged.
 */
package app.expandable;

import android.content.Context;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

// Pointer input handler that runs the gesture detector with a ScanOnceCallback.
public final class PointerDragHandler implements PointerInputEventHandler {
    public final boolean scanning;
    public final boolean done;
    public final Context context;
    public final f1.z0_2 state;

    public PointerDragHandler(boolean z, boolean z2, Context context, f1.z0_2 state) {
        this.scanning = z;
        this.done = z2;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(k2.t_2 pointerScope, pt.c_2 continuation) {
        Object result = x.b2_2.d(pointerScope, new ScanOnceCallback(this.scanning, this.done, this.context, this.state), null, continuation, 13);
        // The suspension marker must be returned as is so that the caller suspends. Any other
        // result means the call finished, and it is replaced by Unit.
        if (result == qt.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
