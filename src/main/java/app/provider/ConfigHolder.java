/*
 * Immutable pair of two strings, plus one shared StoreFactory created when the class loads.
 */
package app.provider;

public final class ConfigHolder {
    public static final StoreFactory DEFAULT_INSTANCE = new StoreFactory();
    public final String key;
    public final String value;

    public ConfigHolder(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
