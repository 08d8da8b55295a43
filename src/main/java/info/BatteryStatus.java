/*
 * Battery charge states, with UNKNOWN as the first value.
 */
package info;

public enum BatteryStatus {
    UNKNOWN,
    CHARGING,
    DISCHARGING,
    NOT_CHARGING,
    FULL
}
