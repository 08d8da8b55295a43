/*
 * Kinds of device that can be reported, from mobile through bot and other.
 */
package context;

public enum DeviceType2 {
    MOBILE,
    TABLET,
    TV,
    DESKTOP,
    GAMING_CONSOLE,
    BOT,
    OTHER
}
