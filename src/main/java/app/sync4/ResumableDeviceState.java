/*
 * Continuation frame for DeviceStateRunner.runDevice. Resuming records the outcome and calls
 * runDevice again with this frame.
 */
package app.sync4;

import devices.DeviceStateRunner;

import app.model.Listener;

import suspension.ContinuationFrame;

public final class ResumableDeviceState extends ContinuationFrame {
    /**
     * listener and savedValue are not read here. They stay on the frame for the resumed method.
     */
    public Listener listener;
    public int savedValue;
    public Object result;
    public int label;
    public final DeviceStateRunner runner;

    public ResumableDeviceState(DeviceStateRunner deviceStateRunner, ContinuationFrame completion) {
        super(completion);
        this.runner = deviceStateRunner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the top bit tells the resumed method that this call continues a suspended run
        // instead of starting a fresh one.
        this.label |= 0x80000000;
        return this.runner.runDevice(this);
    }
}
