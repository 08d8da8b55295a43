/*
 * Implements a Function1 whose behaviour is fixed at construction by caseIndex. Cases 0 and 1 read
 * organizationId, and cases 2 and 3 read userId, from one row of ActiveCredentials. Each query
 * case prepares a statement on the passed SQLiteConnection, steps it once and returns the boxed
 * id, or null when the table is empty or the column is NULL. Any other index parses the argument
 * as a String with TextParser.parse. Every throwable from any branch leaves invoke unchanged
 * through rethrow.
 */
package app.credentials;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.text.TextParser;

import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.UserId;

public final class ActiveCredentialLookup implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 3 run a query, any other value parses text.
     */
    public final int caseIndex;

    public ActiveCredentialLookup(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        String rawId;
        String rawId2;
        String rawId3;
        String rawId4;
        try {
            switch (this.caseIndex) {
                case 0:
                    SQLiteConnection wrongShardId = (SQLiteConnection) obj;
                    // Throws NullPointerException on a null connection before anything is
                    // prepared.
                    wrongShardId.getClass();
                    SQLiteStatement statement = wrongShardId.prepare("SELECT organizationId FROM ActiveCredentials LIMIT 1");
                    try {
                        boolean hasRow = statement.step();
                        OrganizationId missingId = null;
                        // With no ORDER BY, SQLite picks which row LIMIT 1 returns when the table
                        // holds several.
                        if (hasRow && !statement.isNull(0)) {
                            rawId = OrganizationId.constructor_impl(statement.getText(0));
                        } else {
                            rawId = null;
                        }
                        // missingId is null, so both an empty table and a NULL column give a null
                        // result.
                        return rawId != null ? OrganizationId.box_impl(rawId) : missingId;
                    } finally {
                        // Runs on every exit, so the statement is closed even when step or getText
                        // throws.
                        statement.close();
                    }
                case 1:
                    SQLiteConnection wrongShardId2 = (SQLiteConnection) obj;
                    wrongShardId2.getClass();
                    SQLiteStatement statement2 = wrongShardId2.prepare("SELECT organizationId FROM ActiveCredentials LIMIT 1");
                    try {
                        boolean hasRow2 = statement2.step();
                        OrganizationId missingId2 = null;
                        if (hasRow2 && !statement2.isNull(0)) {
                            rawId2 = OrganizationId.constructor_impl(statement2.getText(0));
                        } else {
                            rawId2 = null;
                        }
                        return rawId2 != null ? OrganizationId.box_impl(rawId2) : missingId2;
                    } finally {
                        statement2.close();
                    }
                case 2:
                    SQLiteConnection wrongShardId3 = (SQLiteConnection) obj;
                    wrongShardId3.getClass();
                    SQLiteStatement statement3 = wrongShardId3.prepare("SELECT userId FROM ActiveCredentials LIMIT 1");
                    try {
                        boolean hasRow3 = statement3.step();
                        UserId missingId3 = null;
                        if (hasRow3 && !statement3.isNull(0)) {
                            rawId3 = UserId.constructor_impl(statement3.getText(0));
                        } else {
                            rawId3 = null;
                        }
                        return rawId3 != null ? UserId.box_impl(rawId3) : missingId3;
                    } finally {
                        statement3.close();
                    }
                case 3:
                    SQLiteConnection wrongShardId4 = (SQLiteConnection) obj;
                    wrongShardId4.getClass();
                    SQLiteStatement statement4 = wrongShardId4.prepare("SELECT userId FROM ActiveCredentials LIMIT 1");
                    try {
                        boolean hasRow4 = statement4.step();
                        UserId missingId4 = null;
                        if (hasRow4 && !statement4.isNull(0)) {
                            rawId4 = UserId.constructor_impl(statement4.getText(0));
                        } else {
                            rawId4 = null;
                        }
                        return rawId4 != null ? UserId.box_impl(rawId4) : missingId4;
                    } finally {
                        statement4.close();
                    }
                default:
                    // The argument must be a String here; anything else fails the cast.
                    return TextParser.parse((String) obj);
            }
        } catch (Throwable error) {
            // rethrow never returns, so this throw is never reached; it only satisfies the
            // compiler.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the original throwable is thrown as is.
        throw (T) thrown;
    }
}
