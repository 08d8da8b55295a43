package app.database.entities;

/** A stored property text; value is what lists sort and show it by. */
public final class PropertyEntity {
    public final String value;

    public PropertyEntity(String value) {
        this.value = value;
    }
}
