// Adapter for a renamed library class: Room's AutoMigrationSpec as WorkManager's database uses it; Room's
// onPostMigrate hands on to resetEnqueueTime with the database wrapped.
package migrations;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import database.SqlDatabase;

public interface WorkMigration extends AutoMigrationSpec {
    void resetEnqueueTime(SqlDatabase db);

    @Override
    default void onPostMigrate(SupportSQLiteDatabase db) {
        resetEnqueueTime(new SqlDatabase(db));
    }
}
