package app.database.entities;

/** A stored detail text; value is what lists sort and show it by. */
public final class DetailEntity {
    public final String value;

    public DetailEntity(String value) {
        this.value = value;
    }
}
