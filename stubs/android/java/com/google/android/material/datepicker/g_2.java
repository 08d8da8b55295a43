// Plain stand-in for an R8 lambda class of the BLE central library: kind 3 is the adapter-state change that the central's
// receiver (app.events.DispatchReceiver kind 6) posts to the central manager's callback.
package com.google.android.material.datepicker;

public final class g_2 implements Runnable {
    public final int state;
    public final int kind;
    public final Object target;

    public g_2(int state, int kind, Object target) {
        this.state = state;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 3: onBluetoothAdapterStateChanged(state) of the central manager's callback. The app's callback
        // (app.listener.ScanStateListener, MultiHolder kind 24) keeps the library's default, which does nothing.
    }
}
