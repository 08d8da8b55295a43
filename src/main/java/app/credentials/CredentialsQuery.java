/*
 * Reads credentials filtered by one string, used either as an organization id or as a shard name,
 * each joined with its shard entity. The organizationId field is bound into whichever query the
 * kind selects. Both paths make two passes over one statement. The first gathers distinct shard
 * names into a map that ShardRepository.fetchRelationshipShards works on. The second builds the
 * results and takes each credential's ShardEntity from that map, throwing IllegalStateException if
 * one is missing.
 */
package app.credentials;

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

public final class CredentialsQuery implements Function1 {
    /**
     * 0 matches the string against organizationId and returns one row or null; any other value
     * matches it against shard and returns a list.
     */
    public final int kind;
    /**
     * Bound as the query parameter; with a non-zero kind it is compared with the shard column, not
     * organizationId.
     */
    public final String organizationId;
    public final ShardRepository store;

    public CredentialsQuery(String str, ShardRepository repository, int i) {
        this.kind = i;
        this.organizationId = str;
        this.store = repository;
    }

    @Override
    public final Object invoke(Object result) {
        int i = this.kind;
        String str = this.organizationId;
        ShardRepository repository = this.store;
        try {
            switch (i) {
                case 0:
                    SQLiteConnection db = (SQLiteConnection) result;
                    // Throws NullPointerException if no connection was passed.
                    db.getClass();
                    SQLiteStatement statement = db.prepare("SELECT * FROM Credentials WHERE organizationId = ?");
                    try {
                        // Parameter indexes start at 1, and SQLite's reset keeps bindings, so the
                        // second pass below runs with the same value.
                        statement.bindText(1, str);
                        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organizationId");
                        int index2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                        int index3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
                        int index4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "authToken");
                        int index5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shard");
                        // Distinct shard names of the matching rows; values start as null.
                        ArrayMap keys = new ArrayMap(0);
                        while (statement.step()) {
                            keys.put(statement.getText(index5), null);
                        }
                        // Rewinds to the first matching row for the result pass.
                        statement.reset();
                        repository.fetchRelationshipShards(db, keys);
                        // There is no LIMIT here, so several rows may match and feed the shard
                        // map, but only the first becomes the result; no match returns null.
                        if (statement.step()) {
                            String str7 = OrganizationId.constructor_impl(statement.getText(index));
                            String id = UserId.constructor_impl(statement.getText(index2));
                            String str6 = Email.constructor_impl(statement.getText(index3));
                            String s3 = AuthToken.constructor_impl(statement.getText(index4));
                            String name = ShardName.constructor_impl(statement.getText(index5));
                            Credential credential = new Credential(str7, id, str6, s3, name);
                            ShardEntity shard = (ShardEntity) keys.get(statement.getText(index5));
                            // Fails the whole read rather than return a credential without its
                            // shard.
                            if (shard == null) {
                                throw new IllegalStateException("Relationship item 'shard' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'shard' and entityColumn named 'name'.");
                            }
                            return new CredentialWithShard(credential, shard);
                        }
                        return null;
                    } finally {
                        // Released on every exit, normal or exceptional.
                        statement.close();
                    }
                default:
                    SQLiteConnection db2 = (SQLiteConnection) result;
                    db2.getClass();
                    // Example: shard x with rows of rowid 3 and 7 returns the rowid 7 credential
                    // first; no match gives an empty list.
                    SQLiteStatement statement2 = db2.prepare("SELECT * FROM Credentials WHERE shard = ? ORDER BY rowid DESC");
                    try {
                        statement2.bindText(1, str);
                        int id3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "organizationId");
                        int id4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "userId");
                        int id5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "email");
                        int id6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "authToken");
                        int id7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "shard");
                        ArrayMap keys2 = new ArrayMap(0);
                        while (statement2.step()) {
                            keys2.put(statement2.getText(id7), null);
                        }
                        // Same two-pass scheme as the single-row path, but the second pass builds
                        // one entry per row.
                        statement2.reset();
                        repository.fetchRelationshipShards(db2, keys2);

                        ArrayList map = new ArrayList<>();

                        while (statement2.step()) {
                            Credential credential2 = new Credential(
                                    OrganizationId.constructor_impl(statement2.getText(id3)),
                                    UserId.constructor_impl(statement2.getText(id4)),
                                    Email.constructor_impl(statement2.getText(id5)),
                                    AuthToken.constructor_impl(statement2.getText(id6)),
                                    ShardName.constructor_impl(statement2.getText(id7)));
                            ShardEntity shard2 = (ShardEntity) keys2.get(statement2.getText(id7));
                            if (shard2 == null) {
                                throw new IllegalStateException("Relationship item 'shard' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'shard' and entityColumn named 'name'.");
                            }
                            map.add(new CredentialWithShard(credential2, shard2));
                        }
                        return map;
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable th) {
            // Passes the throwable on unchanged, checked or not.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast under erasure lets any Throwable leave invoke without a throws clause;
     * the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
