/*
 * Pairs a coroutine dispatcher with the PassDatabase instance; both are fixed at construction and
 * exposed as public final fields.
 */
package app.sync3;

import kotlinx.coroutines.CoroutineDispatcher;
import com.meltelin.passapp.data.database.PassDatabase;

public final class DatabaseRepository {
    public final CoroutineDispatcher scope;
    public final PassDatabase database;

    public DatabaseRepository(CoroutineDispatcher scope, PassDatabase database) {
        this.scope = scope;
        this.database = database;
    }
}
