/*
 * Writes one Credential through the repository on a database connection. Kind 0 upserts it via the
 * user-id cache, and any other kind passes it to the initializer's handle. Both paths return Unit.
 */
package app.credentials;

import app.database.credentials.Credential;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class CredentialsWriter implements Function1 {
    public final int kind;
    public final ShardRepository store;
    public final Credential credential;

    public CredentialsWriter(ShardRepository repository, Credential credential, int i) {
        this.kind = i;
        this.store = repository;
        this.credential = credential;
    }

    @Override
    public final Object invoke(Object result) {
        int i = this.kind;
        // The cast runs before the switch, so a non-connection argument fails with
        // ClassCastException whatever the kind.
        SQLiteConnection db = (SQLiteConnection) result;
        switch (i) {
            case 0:
                // NullPointerException here if no connection was given.
                db.getClass();
                ShardRepository shardRepository = this.store;
                Credential credential = this.credential;
                shardRepository.getUserIdCache().upsert(db, credential);
                break;
            default:
                db.getClass();
                ShardRepository shardRepository2 = this.store;
                Credential credential2 = this.credential;
                shardRepository2.getInitializer().handle(db, credential2);
                break;
        }
        // Unit only marks completion; the write's own outcome is not returned.
        return Unit.INSTANCE;
    }
}
