/*
 * Gives TS12_N, TS12_N_R2B and TS12_N_RB the case numbers 1, 2 and 3 in a table indexed by
 * ordinal. Every other model reads as 0.
 */
package app.call.ui;

import device.DeviceModel;

// Maps enum ordinals to switch case labels.
public abstract class DeviceModelSwitchMap {
    public static final int[] $SwitchMap$device$DeviceModel;

    static {
        int[] is = new int[DeviceModel.values().length];
        // Each store is guarded separately, so a constant absent at run time leaves its slot at 0
        // without stopping the others.
        try {
            is[DeviceModel.TS12_N.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceModel.TS12_N_R2B.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceModel.TS12_N_RB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$device$DeviceModel = is;
    }
}
