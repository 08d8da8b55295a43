package config;

/**
 * Configuration of the BLE unlock, held by the unlock scanner; its callers read no member of it.
 */
public final class BleConfig {
}
