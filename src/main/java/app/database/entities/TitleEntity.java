package app.database.entities;

/** A stored title text; value is what lists sort and show it by. */
public final class TitleEntity {
    public final String value;

    public TitleEntity(String value) {
        this.value = value;
    }
}
