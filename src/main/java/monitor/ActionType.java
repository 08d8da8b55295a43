/*
 * User action kinds that can be recorded, with CUSTOM for any others.
 */
package monitor;

public enum ActionType {
    TAP,
    SCROLL,
    SWIPE,
    CLICK,
    BACK,
    CUSTOM
}
