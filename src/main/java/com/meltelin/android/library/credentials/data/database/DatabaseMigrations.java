/*
 * Room schema migration whose statements are picked by an id rather than by the version pair, so
 * each instance pairs a start and end version with one id. Ids 3-8 and 17-22 run through the
 * SQLiteConnection overload, ids 0-2 and 9-16 run on a SupportSQLiteDatabase, and ids 9, 11, 13
 * and 17 run no statements. Many steps rebuild a table: create a copy with the new shape, copy the
 * rows, drop the old table, then rename the copy. They do this because SQLite cannot change keys,
 * nullability or foreign keys in place.
 */
package com.meltelin.android.library.credentials.data.database;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema migration; {@link #migrationId} selects which statements are run.
 */
public final class DatabaseMigrations extends Migration {
    /**
     * Fixed at construction; picks the statements run by both migrate methods, and any id not
     * listed in a method goes to the superclass.
     */
    public final int migrationId;

    /**
     * The version pair goes to Room's Migration unchanged, and migrationId is not checked against
     * it, so any id can be attached to any step.
     */
    public DatabaseMigrations(int startVersion, int endVersion, int migrationId) {
        super(startVersion, endVersion);
        this.migrationId = migrationId;
    }

    /**
     * Handles ids 3-8 and 17-22; ids handled only in the other migrate reach the superclass here.
     */
    @Override
    public void migrate(SQLiteConnection database) {
        // Each case returns right after its statements, so ids never fall through into one
        // another.
        switch (this.migrationId) {
            case 3:
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `ActiveCredentials` (`organizationId` TEXT NOT NULL, `userId` TEXT NOT NULL, `email` TEXT NOT NULL, `authToken` TEXT NOT NULL, `shard` TEXT NOT NULL, PRIMARY KEY(`organizationId`))");
                return;
            case 4:
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `ShardCredentialsMetadataTable` (`organizationId` TEXT NOT NULL, `userId` TEXT NOT NULL, `authToken` TEXT NOT NULL, `shard` TEXT NOT NULL, PRIMARY KEY(`shard`))");
                return;
            case 5:
                // SQLite needs a default when adding a NOT NULL column, so existing rows get an
                // empty email.
                SQLite.execSQL(database, "ALTER TABLE `CredentialsMetadataTable` ADD COLUMN `email` TEXT NOT NULL DEFAULT ''");
                SQLite.execSQL(database, "ALTER TABLE `ShardCredentialsMetadataTable` ADD COLUMN `email` TEXT NOT NULL DEFAULT ''");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `OrganizationDisplayInformationMetadataTable` (`organizationName` TEXT NOT NULL, `organizationShortName` TEXT NOT NULL, `shard` TEXT NOT NULL, PRIMARY KEY(`organizationShortName`))");
                return;
            case 6:
                // Copying into _new_ and then renaming keeps every existing row while rebuilding
                // the table. The DROP must come after the INSERT, or the rows are lost.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `_new_CredentialsMetadataTable` (`organizationId` TEXT NOT NULL, `userId` TEXT NOT NULL, `email` TEXT NOT NULL, `authToken` TEXT NOT NULL, `shard` TEXT NOT NULL, PRIMARY KEY(`organizationId`))");
                SQLite.execSQL(database, "INSERT INTO `_new_CredentialsMetadataTable` (`organizationId`,`userId`,`email`,`authToken`,`shard`) SELECT `organizationId`,`userId`,`email`,`authToken`,`shard` FROM `CredentialsMetadataTable`");
                SQLite.execSQL(database, "DROP TABLE `CredentialsMetadataTable`");
                SQLite.execSQL(database, "ALTER TABLE `_new_CredentialsMetadataTable` RENAME TO `CredentialsMetadataTable`");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `_new_ShardCredentialsMetadataTable` (`organizationId` TEXT NOT NULL, `userId` TEXT NOT NULL, `email` TEXT NOT NULL, `authToken` TEXT NOT NULL, `shard` TEXT NOT NULL, PRIMARY KEY(`shard`))");
                SQLite.execSQL(database, "INSERT INTO `_new_ShardCredentialsMetadataTable` (`organizationId`,`userId`,`email`,`authToken`,`shard`) SELECT `organizationId`,`userId`,`email`,`authToken`,`shard` FROM `ShardCredentialsMetadataTable`");
                SQLite.execSQL(database, "DROP TABLE `ShardCredentialsMetadataTable`");
                SQLite.execSQL(database, "ALTER TABLE `_new_ShardCredentialsMetadataTable` RENAME TO `ShardCredentialsMetadataTable`");
                return;
            case 7:
                // This rebuild adds a foreign key from shard to ShardMetadataTable.name with
                // cascades. Deleting or renaming a shard then removes or updates its credential
                // rows.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `_new_CredentialsMetadataTable` (`organizationId` TEXT NOT NULL, `userId` TEXT NOT NULL, `email` TEXT NOT NULL, `authToken` TEXT NOT NULL, `shard` TEXT NOT NULL, PRIMARY KEY(`organizationId`), FOREIGN KEY(`shard`) REFERENCES `ShardMetadataTable`(`name`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SQLite.execSQL(database, "INSERT INTO `_new_CredentialsMetadataTable` (`organizationId`,`userId`,`email`,`authToken`,`shard`) SELECT `organizationId`,`userId`,`email`,`authToken`,`shard` FROM `CredentialsMetadataTable`");
                SQLite.execSQL(database, "DROP TABLE `CredentialsMetadataTable`");
                SQLite.execSQL(database, "ALTER TABLE `_new_CredentialsMetadataTable` RENAME TO `CredentialsMetadataTable`");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `_new_ShardCredentialsMetadataTable` (`organizationId` TEXT NOT NULL, `userId` TEXT NOT NULL, `email` TEXT NOT NULL, `authToken` TEXT NOT NULL, `shard` TEXT NOT NULL, PRIMARY KEY(`shard`), FOREIGN KEY(`shard`) REFERENCES `ShardMetadataTable`(`name`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SQLite.execSQL(database, "INSERT INTO `_new_ShardCredentialsMetadataTable` (`organizationId`,`userId`,`email`,`authToken`,`shard`) SELECT `organizationId`,`userId`,`email`,`authToken`,`shard` FROM `ShardCredentialsMetadataTable`");
                SQLite.execSQL(database, "DROP TABLE `ShardCredentialsMetadataTable`");
                SQLite.execSQL(database, "ALTER TABLE `_new_ShardCredentialsMetadataTable` RENAME TO `ShardCredentialsMetadataTable`");
                // Runs after both renames, so the check sees the final tables. Room's check fails
                // the migration if any copied row's shard has no matching name.
                DBUtil.foreignKeyCheck(database, "CredentialsMetadataTable");
                DBUtil.foreignKeyCheck(database, "ShardCredentialsMetadataTable");
                return;
            case 8:
                SQLite.execSQL(database, "ALTER TABLE `ShardMetadataTable` ADD COLUMN `shardEnumValue` INTEGER DEFAULT NULL");
                return;
            case 17:
                // Returns without statements, so the version advances with the schema unchanged
                // and the superclass is not reached.
                return;
            case 18:
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `Lockdowns` (`lockdownId` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `createdAt` TEXT, `lastEnabledAt` TEXT, `enabled` INTEGER NOT NULL, `name` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`lockdownId`))");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_Lockdowns_organizationId` ON `Lockdowns` (`organizationId`)");
                return;
            case 19:
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `DoorNearbyCameras` (`doorId` TEXT NOT NULL, `cameraId` TEXT NOT NULL, PRIMARY KEY(`doorId`, `cameraId`))");
                return;
            case 20:
                // Rebuilt only to make message nullable, since SQLite cannot drop NOT NULL from an
                // existing column.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `_new_Lockdowns` (`lockdownId` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `createdAt` TEXT, `lastEnabledAt` TEXT, `enabled` INTEGER NOT NULL, `name` TEXT NOT NULL, `message` TEXT, PRIMARY KEY(`lockdownId`))");
                SQLite.execSQL(database, "INSERT INTO `_new_Lockdowns` (`lockdownId`,`organizationId`,`createdAt`,`lastEnabledAt`,`enabled`,`name`,`message`) SELECT `lockdownId`,`organizationId`,`createdAt`,`lastEnabledAt`,`enabled`,`name`,`message` FROM `Lockdowns`");
                SQLite.execSQL(database, "DROP TABLE `Lockdowns`");
                SQLite.execSQL(database, "ALTER TABLE `_new_Lockdowns` RENAME TO `Lockdowns`");
                // Dropping the old table also dropped its index, so it is created again on the
                // renamed table.
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_Lockdowns_organizationId` ON `Lockdowns` (`organizationId`)");
                return;
            case 21:
                // Existing Intercoms rows get hasCamera 1. Id 14 in the other overload adds the
                // same column.
                SQLite.execSQL(database, "ALTER TABLE `Intercoms` ADD COLUMN `hasCamera` INTEGER NOT NULL DEFAULT 1");
                return;
            case 22:
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `ThirdPartyCameras` (`cameraId` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `rtspLow` TEXT, `rtspHigh` TEXT, `isFisheye` INTEGER, `isPtz` INTEGER, PRIMARY KEY(`cameraId`))");
                return;
            default:
                super.migrate(database);
                return;
        }
    }

    /**
     * Handles ids 0-2 and 9-16 with execSQL on the SupportSQLiteDatabase, and passes any other id
     * to the superclass.
     */
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        switch (this.migrationId) {
            case 0:
                // The empty default lets existing rows satisfy NOT NULL until the UPDATE below
                // fills them.
                database.execSQL("ALTER TABLE ShardMetadataTable\nADD COLUMN readableName TEXT NOT NULL DEFAULT ''");
                // Maps a few known shard names to short labels and keeps any other name as its own
                // label. A shard named x gets readableName x, and two names can share one label,
                // so readableName is not unique.
                database.execSQL("UPDATE ShardMetadataTable\nSET readableName = (\n    CASE name\n        WHEN 'prod1' THEN 'US'\n        WHEN 'prod2' THEN 'EU'\n        WHEN 'prod-ap-syd' THEN 'AU'\n        WHEN 'prod-govus-pine' THEN 'US'\n        ELSE name\n    END\n)");
                return;
            case 1:
                // Deletes credential rows whose shard matches no ShardMetadataTable name. If that
                // table is empty, every row is deleted.
                database.execSQL("DELETE FROM CredentialsMetadataTable\nWHERE NOT EXISTS (\n    SELECT 1 FROM ShardMetadataTable s\n        WHERE shard = s.name\n)");
                database.execSQL("DELETE FROM ShardCredentialsMetadataTable\nWHERE NOT EXISTS (\n    SELECT 1 FROM ShardMetadataTable s\n        WHERE shard = s.name\n)");
                return;
            case 2:
                // The INSERT below has no column list, so it relies on the SELECT order matching
                // this column order. A duplicate organizationId in the old table breaks the
                // primary key and fails the migration.
                database.execSQL("CREATE TABLE NewCredentials (\n    organizationId TEXT NOT NULL PRIMARY KEY,\n    userId TEXT NOT NULL,\n    email TEXT NOT NULL,\n    authToken TEXT NOT NULL,\n    shard TEXT NOT NULL\n)");
                database.execSQL("INSERT INTO NewCredentials\nSELECT organizationId, userId, email, authToken, shard\nFROM Credentials");
                database.execSQL("DROP TABLE Credentials");
                database.execSQL("ALTER TABLE NewCredentials RENAME TO Credentials");
                // Here shard is the primary key, so two old rows with the same shard make the copy
                // fail.
                database.execSQL("CREATE TABLE NewShardCredentials (\n    organizationId TEXT NOT NULL,\n    userId TEXT NOT NULL,\n    email TEXT NOT NULL,\n    authToken TEXT NOT NULL,\n    shard TEXT NOT NULL PRIMARY KEY\n)");
                database.execSQL("INSERT INTO NewShardCredentials\nSELECT organizationId, userId, email, authToken, shard\nFROM ShardCredentials");
                database.execSQL("DROP TABLE ShardCredentials");
                database.execSQL("ALTER TABLE NewShardCredentials RENAME TO ShardCredentials");
                return;
            case 9:
                return;
            case 10:
                // Existing intercoms get 0. employeeId is nullable, so it needs no default.
                database.execSQL("ALTER TABLE Intercoms ADD COLUMN isEmergencyPhone INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE UserProfiles ADD COLUMN employeeId TEXT");
                database.execSQL("CREATE TABLE IF NOT EXISTS Favorites (\n    id TEXT NOT NULL PRIMARY KEY,\n    organizationId TEXT NOT NULL\n)");
                database.execSQL("CREATE TABLE IF NOT EXISTS FeatureFlags (\n    organizationId TEXT NOT NULL,\n    featureFlagId TEXT NOT NULL,\n    PRIMARY KEY(organizationId, featureFlagId)\n)");
                return;
            case 11:
                return;
            case 12:
                // The default is the clock reading when the migration runs. If it runs at 1000 ms,
                // every existing profile gets 1000.
                database.execSQL("ALTER TABLE UserProfiles ADD COLUMN profileImageRefreshTimestamp INTEGER NOT NULL DEFAULT " + System.currentTimeMillis());
                database.execSQL("CREATE TABLE IF NOT EXISTS EngineeringAccessEmails (\n    email TEXT NOT NULL PRIMARY KEY\n)");
                database.execSQL("CREATE TABLE IF NOT EXISTS DebugLogs (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    timestamp TEXT NOT NULL,\n    level TEXT NOT NULL,\n    tag TEXT NOT NULL,\n    message TEXT NOT NULL\n)");
                // Rebuild adds a cascading foreign key to Buildings. Unlike id 7, no foreign key
                // check follows the copy.
                database.execSQL("CREATE TABLE IF NOT EXISTS Elevators_New (\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    buildingId TEXT,\n    major INTEGER NOT NULL,\n    minor INTEGER NOT NULL,\n    serial TEXT,\n    FOREIGN KEY(buildingId) REFERENCES Buildings(id) ON DELETE CASCADE\n)");
                database.execSQL("INSERT INTO Elevators_New (id, name, buildingId, major, minor, serial)\nSELECT id, name, buildingId, major, minor, serial FROM Elevators");
                database.execSQL("DROP TABLE Elevators");
                database.execSQL("ALTER TABLE Elevators_New RENAME TO Elevators");
                // Both indexes are created after the rename, because the dropped table took its
                // indexes with it.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_Elevators_buildingId ON Elevators (buildingId)");
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Elevators_id ON Elevators (id)");
                return;
            case 13:
                return;
            case 14:
                database.execSQL("ALTER TABLE Intercoms ADD COLUMN hasCamera INTEGER NOT NULL DEFAULT 1");
                // Existing rows get a fixed model id so the NOT NULL column is filled.
                database.execSQL("ALTER TABLE Intercoms ADD COLUMN deviceModelId TEXT NOT NULL DEFAULT 'LEIA'");
                return;
            case 15:
                // New table only, with no data copied. IF NOT EXISTS makes running it on a
                // database that already has the table a no-op.
                database.execSQL("CREATE TABLE IF NOT EXISTS AssociatedCameras (\n    intercomId TEXT NOT NULL,\n    cameraId TEXT NOT NULL,\n    cameraModelNum INTEGER,\n    isFavorite INTEGER NOT NULL,\n    isLprCamera INTEGER NOT NULL,\n    position TEXT,\n    PRIMARY KEY(intercomId, cameraId)\n)");
                return;
            case 16:
                database.execSQL("CREATE TABLE IF NOT EXISTS Cameras (\n    cameraId TEXT NOT NULL PRIMARY KEY,\n    mp4sockVersion INTEGER,\n    codec INTEGER,\n    isLanServerEnabled INTEGER NOT NULL,\n    defaultAspectRatioWidth INTEGER,\n    defaultAspectRatioHeight INTEGER,\n    name TEXT,\n    hasAudio INTEGER,\n    hasVStreamSD INTEGER,\n    hasVStreamHD INTEGER,\n    ipv4Address TEXT\n)");
                return;
            default:
                super.migrate(database);
                return;
        }
    }
}
