/*
 * Reads credentials from the Room database together with the shard row each one points to. One
 * kind reads the single active credential, and the other reads every stored credential as a list.
 * Each path runs its query twice on one statement. The first pass collects the distinct shard
 * names, ShardRepository.fetchRelationshipShards then works on that map, and the second pass
 * builds the results and looks each shard up in the map. A shard name with no entity in the map
 * aborts the whole read with IllegalStateException.
 */
package app.credentials;

import app.database.credentials.ActiveCredential;
import app.database.credentials.ActiveCredentialWithShard;
import app.database.credentials.Credential;
import app.database.credentials.CredentialWithShard;
import app.database.credentials.ShardEntity;
import androidx.room.util.SQLiteStatementUtil;
import androidx.collection.ArrayMap;
import com.meltelin.android.library.common.models.AuthToken;
import com.meltelin.android.library.common.models.Email;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.ShardName;
import com.meltelin.android.library.common.models.UserId;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class ActiveCredentialsQuery implements Function1 {
    /**
     * 0 selects the single active credential; any other value selects the full list.
     */
    public final int kind;
    public final ShardRepository store;

    public ActiveCredentialsQuery(ShardRepository repository, int i) {
        this.kind = i;
        this.store = repository;
    }

    @Override
    public final Object invoke(Object result) {
        int i = this.kind;
        ShardRepository store2 = this.store;
        try {
            switch (i) {
                case 0:
                    SQLiteConnection db = (SQLiteConnection) result;
                    // Throws NullPointerException when no connection was passed, before any
                    // statement is prepared.
                    db.getClass();
                    // LIMIT 1 means at most one row, and an empty table ends in a null result.
                    SQLiteStatement statement = db.prepare("SELECT * FROM ActiveCredentials LIMIT 1");
                    try {
                        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organizationId");
                        int index2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                        int index3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
                        int index4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "authToken");
                        int index5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shard");
                        // Keyed by shard name, so repeated names collapse to one entry; values
                        // start as null and are read back after the fetch.
                        ArrayMap replicas = new ArrayMap(0);
                        while (statement.step()) {
                            replicas.put(statement.getText(index5), null);
                        }
                        // Rewinds the statement so the second pass sees the same rows from the
                        // start.
                        statement.reset();
                        store2.fetchRelationshipShards(db, replicas);
                        if (statement.step()) {
                            String str2 = OrganizationId.constructor_impl(statement.getText(index));
                            String id = UserId.constructor_impl(statement.getText(index2));
                            String str3 = Email.constructor_impl(statement.getText(index3));
                            String s = AuthToken.constructor_impl(statement.getText(index4));
                            String name = ShardName.constructor_impl(statement.getText(index5));
                            ActiveCredential activeCredential = new ActiveCredential(str2, id, str3, s, name);
                            ShardEntity value = (ShardEntity) replicas.get(statement.getText(index5));
                            // A shard name absent from the map, or still mapped to null, means the
                            // credential refers to a shard the fetch did not supply.
                            if (value == null) {
                                throw new IllegalStateException("Relationship item 'shard' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'shard' and entityColumn named 'name'.");
                            }
                            return new ActiveCredentialWithShard(activeCredential, value);
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                default:
                    SQLiteConnection db2 = (SQLiteConnection) result;
                    db2.getClass();
                    // Highest rowid comes first; an empty table yields an empty list rather than
                    // null.
                    SQLiteStatement statement2 = db2.prepare("SELECT * FROM Credentials ORDER BY rowid DESC");
                    try {
                        int index6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "organizationId");
                        int index7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "userId");
                        int index8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "email");
                        int index9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "authToken");
                        int index10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "shard");
                        // Example: rows with shards a, a and b give two keys, a and b, so each
                        // shard is looked up once.
                        ArrayMap replicas2 = new ArrayMap(0);
                        while (statement2.step()) {
                            replicas2.put(statement2.getText(index10), null);
                        }
                        statement2.reset();
                        store2.fetchRelationshipShards(db2, replicas2);

                        ArrayList arList = new ArrayList<>();

                        // The second pass adds one CredentialWithShard per row, kept in the
                        // query's rowid order.
                        while (statement2.step()) {
                            Credential credential = new Credential(
                                    OrganizationId.constructor_impl(statement2.getText(index6)),
                                    UserId.constructor_impl(statement2.getText(index7)),
                                    Email.constructor_impl(statement2.getText(index8)),
                                    AuthToken.constructor_impl(statement2.getText(index9)),
                                    ShardName.constructor_impl(statement2.getText(index10)));
                            ShardEntity shard = (ShardEntity) replicas2.get(statement2.getText(index10));
                            if (shard == null) {
                                throw new IllegalStateException("Relationship item 'shard' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'shard' and entityColumn named 'name'.");
                            }
                            arList.add(new CredentialWithShard(credential, shard));
                        }
                        return arList;
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, including checked ones, instead of
            // wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable escapes without a
     * throws clause at the caller. The RuntimeException return type only lets callers write throw,
     * so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
