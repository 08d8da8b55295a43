/*
 * Assigns case numbers 1 and 2 to the ScreenState constants at ordinals 5 and 6. Every other
 * ordinal maps to 0.
 */
package app.call.ui;

import state.ScreenState;

// Maps enum ordinals to switch case labels.
public abstract class ScreenStateSwitchMap {
    public static final int[] $SwitchMap$state$ScreenState;

    static {
        int[] is = new int[ScreenState.values().length];
        try {
            is[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$ScreenState = is;
    }
}
