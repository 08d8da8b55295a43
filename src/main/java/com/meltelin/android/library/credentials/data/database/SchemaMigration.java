package com.meltelin.android.library.credentials.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The two automatic migrations of CredentialsDatabase. Kind 1 (version 8 to 9) gives the tables
 * the names that migration 9 to 10 (DatabaseMigrations id 2) reads; kind 0 (version 11 to 12)
 * drops the tables that version 12 no longer has.
 */
public final class SchemaMigration extends Migration {
    public final int kind;

    public SchemaMigration(int kind) {
        super(kind == 1 ? 8 : 11, kind == 1 ? 9 : 12);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        if (kind == 1) {
            SQLite.execSQL(connection, "ALTER TABLE `CredentialsMetadataTable` RENAME TO `Credentials`");
            SQLite.execSQL(connection, "ALTER TABLE `ShardCredentialsMetadataTable` RENAME TO `ShardCredentials`");
            SQLite.execSQL(connection, "ALTER TABLE `ShardMetadataTable` RENAME TO `Shards`");
        } else {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ShardCredentials`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OrganizationDisplayInformationMetadataTable`");
        }
    }
}
