/*
 * Turns on SQLite foreign-key enforcement for the connection each time Room opens the database.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ForeignKeysCallback extends RoomDatabase.Callback {
	@Override
	public final void onOpen(SupportSQLiteDatabase db) {
		db.execSQL("PRAGMA foreign_keys=ON");
	}
}
