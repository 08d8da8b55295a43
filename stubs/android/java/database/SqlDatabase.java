// Adapter for a renamed library class: androidx.sqlite's SupportSQLiteDatabase, handing on to the wrapped database.
package database;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlDatabase {
    private final SupportSQLiteDatabase db;

    public SqlDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void execSql(String sql) {
        db.execSQL(sql);
    }
}
