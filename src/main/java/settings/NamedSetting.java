/*
 * Contract for a setting whose name and description can be set, while only the name can be read
 * back.
 */
package settings;

public interface NamedSetting {
    void setName(String name);

    void setDescription(String description);

    String getName();
}
