/*
 * SettingState variant that carries a float threshold and a Long duration in milliseconds, which
 * may be null.
 */
package app.expandable;

public final class PairedSetting extends SettingState {
    public final float threshold;
    public final Long durationMillis;

    public PairedSetting(float threshold, Long durationMillis) {
        this.threshold = threshold;
        this.durationMillis = durationMillis;
    }
}
