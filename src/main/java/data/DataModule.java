package data;

import app.database.ForeignKeysCallback;

/**
 * Module instance that AppComponent keeps in its dataModule field. The PassDatabase binding adds
 * its callback to the database builder.
 */
public final class DataModule {
    public final ForeignKeysCallback callback = new ForeignKeysCallback();
}
