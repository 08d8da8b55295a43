package app.sync3;

import app.coroutine.CoroutineDispatcherHolder;
import com.meltelin.passapp.data.database.PassDatabase;

/**
 * Only holds the dispatcher scope and the database.
 */
public final class DatabaseRepository {
    public final CoroutineDispatcherHolder scope;
    public final PassDatabase database;

    public DatabaseRepository(CoroutineDispatcherHolder scope, PassDatabase database) {
        this.scope = scope;
        this.database = database;
    }
}
