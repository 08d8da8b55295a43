/*
 * Gives Room the schema work for seven database classes from one RoomOpenDelegate subclass. Each
 * constructor passes a schema version and two hash strings to the superclass, stores its database,
 * and sets variant to a fixed code. Most of the overridden hooks switch on that code:
 * createAllTables builds the variant's tables and writes its identity hash into room_master_table,
 * and dropAllTables removes the same entity tables. onOpen hands the connection back to the owning
 * database, and onValidateSchema compares expected table descriptions with the live schema,
 * passing the largest set to validatePassTables. The two final fields are the only state, and the
 * default branches serve variant 6, so any new code needs its own case in every switch.
 */
package com.meltelin.android.library.credentials.data.database;

import com.meltelin.android.identity.db.IdentityDatabase_Impl;
import com.meltelin.android.library.access.data.database.AccessControlDatabase_Impl;
import com.meltelin.android.library.camera.db.CameraApiDatabase_Impl;
import com.meltelin.android.library.e2ee.api.E2EEDatabase_Impl;
import com.meltelin.android.library.intercom.api.db.IntercomApiDatabase_Impl;
import com.meltelin.passapp.data.database.PassDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import helpers.BuilderUtils;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Chooses the branch in every switch below. The codes are: 0 for CredentialsDatabase_Impl, 1
     * for IdentityDatabase_Impl, 2 for E2EEDatabase_Impl, 3 for PassDatabase_Impl, 4 for
     * AccessControlDatabase_Impl, 5 for IntercomApiDatabase_Impl and 6 for CameraApiDatabase_Impl.
     * Only 0 to 5 have explicit cases, so 6, and any other value, lands in the default branches
     * that hold the camera schema.
     */
    public final int variant;
    /**
     * Kept as the RoomDatabase supertype. onOpen casts it back to the concrete class for the
     * current variant, so it relies on each constructor pairing one database class with one
     * variant code.
     */
    public final RoomDatabase database;

    public DatabaseOpenDelegate(CredentialsDatabase_Impl database) {
        // Schema version 12 with two hash strings. The first must equal the identity_hash literal
        // that createAllTables case 0 writes into room_master_table, because Room compares the
        // stored value with the delegate's identity hash when it opens an existing file.
        super(12, "d34cbce8b3c7e774ea3c72b83ba84d9b", "5579efb4b6657880963b201191521c01");
        // The codes don't follow constructor order: this constructor is first and uses 0, and the
        // next one uses 2. Look up a database by its code, not by its position in the class.
        this.variant = 0;
        this.database = database;
    }

    public DatabaseOpenDelegate(E2EEDatabase_Impl database) {
        // Version 1 for the E2EE key schema. Its first hash must match the literal written in
        // createAllTables case 2.
        super(1, "fd436e0d671d3b6a49b5c6fde7332c13", "6cc6795f9fe18386f0b0e76919af3f78");
        // Code 2 routes to the single-table E2EEKeys branch in every switch.
        this.variant = 2;
        this.database = database;
    }

    public DatabaseOpenDelegate(IntercomApiDatabase_Impl database) {
        // Version 2 for the intercom API schema. Its first hash must match the literal in
        // createAllTables case 5.
        super(2, "c680a911c4d22dfac67921f3c4d44dff", "4a94db505b9ef735dfeecba53453baac");
        // Code 5 selects the Intercoms table that has deviceId as its key, not the Intercoms table
        // of variant 3.
        this.variant = 5;
        this.database = database;
    }

    public DatabaseOpenDelegate(IdentityDatabase_Impl database) {
        // Version 1 for the identity schema. Its first hash must match the literal in
        // createAllTables case 1.
        super(1, "bf78bd7d876dcaf5f2441aebb8162f1f", "75a2ef259f585d493b97752fb7865f9c");
        // Code 1 selects the Organizations and Users tables.
        this.variant = 1;
        this.database = database;
    }

    public DatabaseOpenDelegate(CameraApiDatabase_Impl database) {
        // Version 2 for the camera API schema. Its first hash must match the literal in the
        // default branch of createAllTables.
        super(2, "79b47064688f6aec50c95b6481cc65cb", "33f27192df4010435dbe40d2db76953b");
        // Code 6 has no explicit case anywhere, so this database is served by the default branch
        // of each switch.
        this.variant = 6;
        this.database = database;
    }

    public DatabaseOpenDelegate(AccessControlDatabase_Impl database) {
        // Version 5 for the access control schema. Its first hash must match the literal in
        // createAllTables case 4.
        super(5, "9def84e5e2f4479375f566d9f762232b", "36607059960a19625437e6a9184b66e2");
        // Code 4 selects AccessControllers, Doors, DoorNearbyCameras and Lockdowns.
        this.variant = 4;
        this.database = database;
    }

    public DatabaseOpenDelegate(PassDatabase_Impl database) {
        // Version 10 for the pass schema. Its first hash must match the literal in createAllTables
        // case 3.
        super(10, "6b1530a6ff3a1f32e4b32d1ae1acd898", "2871e2cf3c53ab1facbee4ee9687ad13");
        // Code 3 is the only variant whose tables declare foreign keys, so onOpen turns on SQLite
        // foreign key enforcement just for this code.
        this.variant = 3;
        this.database = database;
    }

    /**
     * Builds the variant's entity tables, then room_master_table and its single row. Every CREATE
     * uses IF NOT EXISTS and the row is written with INSERT OR REPLACE, so running this again
     * after dropAllTables, as a destructive reset does, rebuilds the same shape without failing on
     * leftovers. Each table's shape must match what onValidateSchema expects for it, column for
     * column.
     */
    @Override // androidx.room.RoomOpenDelegate
    public void createAllTables(SQLiteConnection connection) {
        int i = this.variant;
        switch (i) {
            case 0:
                // Credentials and ActiveCredentials have the same five NOT NULL text columns keyed
                // by organizationId, so each holds at most one row per organization.
                // onValidateSchema expects the same shape for both, so a column change here must
                // be made on both tables and in both expected descriptions.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Credentials` (`organizationId` TEXT NOT NULL, `userId` TEXT NOT NULL, `email` TEXT NOT NULL, `authToken` TEXT NOT NULL, `shard` TEXT NOT NULL, PRIMARY KEY(`organizationId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ActiveCredentials` (`organizationId` TEXT NOT NULL, `userId` TEXT NOT NULL, `email` TEXT NOT NULL, `authToken` TEXT NOT NULL, `shard` TEXT NOT NULL, PRIMARY KEY(`organizationId`))");
                // shardEnumValue is the only Shards column without NOT NULL. The expected Column
                // for it therefore carries notNull false, and adding NOT NULL here alone would
                // make validation fail.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Shards` (`name` TEXT NOT NULL, `readableName` TEXT NOT NULL, `shardEnumValue` INTEGER, `domain` TEXT NOT NULL, PRIMARY KEY(`name`))");
                // Room keeps its bookkeeping in this table. Row id 42 holds the identity hash of
                // the schema that built the file.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The literal must stay identical to the first hash passed to super in the
                // CredentialsDatabase_Impl constructor, or Room will report a mismatch for a file
                // created here.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd34cbce8b3c7e774ea3c72b83ba84d9b')");
                return;
            case 1:
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Organizations` (`organizationId` TEXT NOT NULL, `organizationName` TEXT NOT NULL, `organizationShortName` TEXT NOT NULL, `shardName` TEXT NOT NULL, PRIMARY KEY(`organizationId`))");
                // phoneNumber is the only nullable Users column. Every other column, including the
                // INTEGER flags, is NOT NULL, and the expected description in onValidateSchema
                // mirrors that.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Users` (`userId` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `email` TEXT NOT NULL, `name` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `intercomHash` TEXT NOT NULL, `isEmailVerified` INTEGER NOT NULL, `phoneNumber` TEXT, `isPhoneNumberVerified` INTEGER NOT NULL, `isProvisioned` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The literal must equal the first hash in the IdentityDatabase_Impl constructor.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf78bd7d876dcaf5f2441aebb8162f1f')");
                return;
            case 2:
                // Key rows are addressed by the text keyId, and keyBytes holds the stored bytes as
                // a NOT NULL BLOB.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `E2EEKeys` (`keyId` TEXT NOT NULL, `keyBytes` BLOB NOT NULL COLLATE BINARY, PRIMARY KEY(`keyId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The literal must equal the first hash in the E2EEDatabase_Impl constructor.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fd436e0d671d3b6a49b5c6fde7332c13')");
                return;
            case 3:
                // OrganizationsConfigs is the root of the foreign key chain. Buildings references
                // its id, Floors and Elevators reference Buildings, and Doors references Floors.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `OrganizationsConfigs` (`id` TEXT NOT NULL, `userAutoBleUnlockEnabled` INTEGER NOT NULL, `apiUnlockEnabled` INTEGER NOT NULL, `mobileNfcFastUnlockEnabled` INTEGER NOT NULL, `mobileNfcUnlockEnabled` INTEGER NOT NULL, `credentialAutoExpireDuration` INTEGER NOT NULL, `bleUnlockEnabled` INTEGER NOT NULL, `geofenceDistance` INTEGER NOT NULL, `passAppDeviceLimitEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The key lists userId before organizationId even though organizationId is the
                // first column. Validation encodes this as key position 1 for userId and 2 for
                // organizationId.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LinkedAccounts` (`organizationId` TEXT NOT NULL, `userId` TEXT NOT NULL, `userEmail` TEXT NOT NULL, `organizationName` TEXT NOT NULL, `organizationShortName` TEXT NOT NULL, `initials` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `signedIn` INTEGER NOT NULL, PRIMARY KEY(`userId`, `organizationId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserProfiles` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `profileImageRefreshTimestamp` INTEGER NOT NULL, `photoUrl` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `employeeId` TEXT, `bluetoothAccessAllowed` INTEGER NOT NULL, `mobileAccessAllowed` INTEGER NOT NULL, `nfcAccessAllowed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The unique index allows at most one UserProfiles row per organizationId. A
                // second profile for an organization already present violates the constraint.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_UserProfiles_organizationId` ON `UserProfiles` (`organizationId`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserGroups` (`userId` TEXT NOT NULL, `added` INTEGER NOT NULL, `userGroupId` TEXT NOT NULL, PRIMARY KEY(`userId`, `userGroupId`))");
                // Under ON DELETE CASCADE, deleting an OrganizationsConfigs row removes its
                // Buildings rows. That delete cascades in turn to Floors and Elevators by
                // buildingId, and from Floors to Doors. This happens only on connections where
                // onOpen has enabled foreign keys.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Buildings` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`organizationId`) REFERENCES `OrganizationsConfigs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Floors` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT NOT NULL, `buildingId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`buildingId`) REFERENCES `Buildings`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexing the child key column lets SQLite find the Floors rows of a building
                // when a cascade delete or a lookup by buildingId runs, instead of scanning the
                // table.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Floors_buildingId` ON `Floors` (`buildingId`)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Floors_id` ON `Floors` (`id`)");
                // Doors hang off Floors by floorId, cascading on delete. thumbnailUrl and serial
                // may be NULL, while major and minor are required integers.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Doors` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `floorId` TEXT NOT NULL, `thumbnailUrl` TEXT, `serial` TEXT, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`floorId`) REFERENCES `Floors`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Doors_floorId` ON `Doors` (`floorId`)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Doors_id` ON `Doors` (`id`)");
                // buildingId is nullable here, unlike Floors. SQLite doesn't check a NULL child
                // key against Buildings, so an elevator with no building is allowed and is
                // untouched by building deletes.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Elevators` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `buildingId` TEXT, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `serial` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`buildingId`) REFERENCES `Buildings`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Elevators_buildingId` ON `Elevators` (`buildingId`)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Elevators_id` ON `Elevators` (`id`)");
                // The key (intercomId, userId) lets the same intercom appear once per user, so one
                // device can have several rows.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Intercoms` (`intercomId` TEXT NOT NULL, `deviceModelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `siteId` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `name` TEXT NOT NULL, `hasLock` INTEGER NOT NULL, `isEmergencyPhone` INTEGER NOT NULL, `hasCamera` INTEGER NOT NULL, PRIMARY KEY(`intercomId`, `userId`))");
                // Unlockables are likewise keyed per user: (serialNumber, userId) allows one row
                // per serial number and user.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Unlockables` (`serialNumber` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`serialNumber`, `userId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CameraStatuses` (`cameraId` TEXT NOT NULL, `fisheyeMode` TEXT, `isOnline` INTEGER NOT NULL, `lastOnline` INTEGER NOT NULL, `rotation` REAL NOT NULL, `state` TEXT, `storageDays` INTEGER, PRIMARY KEY(`cameraId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Favorites` (`id` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FeatureFlags` (`organizationId` TEXT NOT NULL, `featureFlagId` TEXT NOT NULL, PRIMARY KEY(`organizationId`, `featureFlagId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EngineeringAccessEmails` (`email` TEXT NOT NULL, PRIMARY KEY(`email`))");
                // With AUTOINCREMENT, SQLite assigns id and doesn't reuse ids of deleted rows, so
                // inserts can leave id out.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DebugLogs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL, `level` TEXT NOT NULL, `tag` TEXT NOT NULL, `message` TEXT NOT NULL)");
                // AssociatedCameras is keyed by the pair (intercomId, cameraId), so a camera may
                // be linked to several intercoms but only once to each.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AssociatedCameras` (`intercomId` TEXT NOT NULL, `cameraId` TEXT NOT NULL, `cameraModelNum` INTEGER, `isFavorite` INTEGER NOT NULL, `isLprCamera` INTEGER NOT NULL, `position` TEXT, PRIMARY KEY(`intercomId`, `cameraId`))");
                // Only cameraId and isLanServerEnabled are NOT NULL. All the other camera
                // attributes may be missing, and the expected description marks them notNull
                // false.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Cameras` (`cameraId` TEXT NOT NULL, `mp4sockVersion` INTEGER, `codec` INTEGER, `isLanServerEnabled` INTEGER NOT NULL, `defaultAspectRatioWidth` INTEGER, `defaultAspectRatioHeight` INTEGER, `name` TEXT, `hasAudio` INTEGER, `hasVStreamSD` INTEGER, `hasVStreamHD` INTEGER, `ipv4Address` TEXT, PRIMARY KEY(`cameraId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The literal must equal the first hash in the PassDatabase_Impl constructor.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b1530a6ff3a1f32e4b32d1ae1acd898')");
                return;
            case 4:
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AccessControllers` (`deviceId` TEXT NOT NULL, `accessControllerId` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `siteId` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`deviceId`))");
                // This Doors table has a doorId key and only a name. It is unrelated to the Doors
                // table of variant 3, and each variant validates only its own definition, so the
                // two schemas can't share one file.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Doors` (`doorId` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`doorId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DoorNearbyCameras` (`doorId` TEXT NOT NULL, `cameraId` TEXT NOT NULL, PRIMARY KEY(`doorId`, `cameraId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Lockdowns` (`lockdownId` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `createdAt` TEXT, `lastEnabledAt` TEXT, `enabled` INTEGER NOT NULL, `name` TEXT NOT NULL, `message` TEXT, PRIMARY KEY(`lockdownId`))");
                // The index on Lockdowns.organizationId is not unique, so one organization may own
                // many lockdowns. The name must match the Index built in onValidateSchema case 4.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_Lockdowns_organizationId` ON `Lockdowns` (`organizationId`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The literal must equal the first hash in the AccessControlDatabase_Impl
                // constructor.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9def84e5e2f4479375f566d9f762232b')");
                return;
            case 5:
                // isEmergencyPhone and hasCamera carry DEFAULT 0 and DEFAULT 1, so an INSERT that
                // leaves them out stores 0 and 1. onValidateSchema expects the same default texts
                // "0" and "1", so a change to either clause must be made in both places.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Intercoms` (`deviceId` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `siteId` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `deviceModelId` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `name` TEXT NOT NULL, `associatedDoorIds` TEXT NOT NULL, `associatedCameraIds` TEXT NOT NULL, `claimedAt` INTEGER, `deletedAt` INTEGER, `updatedAt` INTEGER, `isEmergencyPhone` INTEGER NOT NULL DEFAULT 0, `doorType` TEXT, `outputType` TEXT, `output2Type` TEXT, `hasCamera` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`deviceId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The literal must equal the first hash in the IntercomApiDatabase_Impl
                // constructor.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c680a911c4d22dfac67921f3c4d44dff')");
                return;
            default:
                // The default branch builds the camera API schema for variant 6. Every
                // CameraFeatures flag is a NOT NULL integer keyed by cameraId.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CameraFeatures` (`cameraId` TEXT NOT NULL, `peopleHistory` INTEGER NOT NULL, `personAttributes` INTEGER NOT NULL, `faceDetection` INTEGER NOT NULL, `objectTracking` INTEGER NOT NULL, `vehicleHistory` INTEGER NOT NULL, `licensePlateRecognition` INTEGER NOT NULL, `livePoiAlerts` INTEGER NOT NULL, PRIMARY KEY(`cameraId`))");
                // Only cameraId and organizationId are required here. The stream addresses and the
                // fisheye and PTZ flags may be NULL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ThirdPartyCameras` (`cameraId` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `rtspLow` TEXT, `rtspHigh` TEXT, `isFisheye` INTEGER, `isPtz` INTEGER, PRIMARY KEY(`cameraId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The literal must equal the first hash in the CameraApiDatabase_Impl constructor.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79b47064688f6aec50c95b6481cc65cb')");
                return;
        }
    }

    /**
     * Drops the entity tables that createAllTables makes for the variant and leaves
     * room_master_table in place. IF EXISTS lets it run on a file that is only partly built, and
     * SQLite drops a table's indices along with it. Each list must track its createAllTables case:
     * a table left out survives, its CREATE IF NOT EXISTS is skipped, and the old shape then fails
     * validation.
     */
    @Override // androidx.room.RoomOpenDelegate
    public void dropAllTables(SQLiteConnection connection) {
        int i = this.variant;
        switch (i) {
            case 0:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Credentials`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ActiveCredentials`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Shards`");
                return;
            case 1:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Organizations`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Users`");
                return;
            case 2:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `E2EEKeys`");
                return;
            case 3:
                // All seventeen tables of createAllTables case 3 are listed, starting with
                // OrganizationsConfigs.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OrganizationsConfigs`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LinkedAccounts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserProfiles`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserGroups`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Buildings`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Floors`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Doors`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Elevators`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Intercoms`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Unlockables`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CameraStatuses`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Favorites`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FeatureFlags`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EngineeringAccessEmails`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DebugLogs`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AssociatedCameras`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Cameras`");
                return;
            case 4:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AccessControllers`");
                // This removes the access control Doors table of variant 4, not the floor-linked
                // Doors of variant 3.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Doors`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DoorNearbyCameras`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Lockdowns`");
                return;
            case 5:
                // Only the deviceId-keyed Intercoms table of variant 5 is dropped.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Intercoms`");
                return;
            default:
                // The default branch again serves variant 6, the two camera API tables.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CameraFeatures`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ThirdPartyCameras`");
                return;
        }
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onCreate(SQLiteConnection connection) {
        int i = this.variant;
    }

    /**
     * Room calls this for an opened connection. Each branch passes the connection to
     * onConnectionOpened on the concrete database, casting database to the class this variant was
     * built with.
     */
    @Override // androidx.room.RoomOpenDelegate
    public void onOpen(SQLiteConnection connection) {
        int i = this.variant;
        switch (i) {
            case 0:
                ((CredentialsDatabase_Impl) this.database).onConnectionOpened(connection);
                return;
            case 1:
                ((IdentityDatabase_Impl) this.database).onConnectionOpened(connection);
                return;
            case 2:
                ((E2EEDatabase_Impl) this.database).onConnectionOpened(connection);
                return;
            case 3:
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                ((PassDatabase_Impl) this.database).onConnectionOpened(connection);
                return;
            case 4:
                ((AccessControlDatabase_Impl) this.database).onConnectionOpened(connection);
                return;
            case 5:
                ((IntercomApiDatabase_Impl) this.database).onConnectionOpened(connection);
                return;
            default:
                ((CameraApiDatabase_Impl) this.database).onConnectionOpened(connection);
                return;
        }
    }

    @Override // androidx.room.RoomOpenDelegate
    public void onPostMigrate(SQLiteConnection connection) {
        int i = this.variant;
    }

    /**
     * Before Room runs migrations, this drops the content-sync triggers Room keeps for FTS tables.
     * All seven branches make the same DBUtil.dropFtsSyncTriggers call, so the step doesn't depend
     * on the variant.
     */
    @Override // androidx.room.RoomOpenDelegate
    public void onPreMigrate(SQLiteConnection connection) {
        int i = this.variant;
        switch (i) {
            case 0:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 1:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 2:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 3:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 4:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 5:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
        }
    }

    @Override // androidx.room.RoomOpenDelegate
    public ValidationResult onValidateSchema(SQLiteConnection db) {
        // Builds the expected description of each table and compares it with what TableInfo.read
        // reads from the connection. It returns a failed ValidationResult at the first mismatch, with
        // "Expected" and "Found" in the message, so tables after that one are not checked in the
        // same call. It returns ValidationResult(true, null) only when every table of the variant matches.
        switch (this.variant) {
            // Credentials database: three tables are checked in the order Credentials,
            // ActiveCredentials, Shards.
            case 0:
                {
                    // Expected columns go into a LinkedHashMap keyed by column name. Each Column
                    // gives the name, the declared type, whether it is NOT NULL, its 1-based
                    // position in the primary key (0 when outside it) and its default text. Here
                    // organizationId is position 1 and the rest are 0, matching PRIMARY
                    // KEY(`organizationId`).
                    Map _columnsCredentials = new LinkedHashMap();
                    _columnsCredentials.put("organizationId", new Column("organizationId", "TEXT", true, 1, null, 1));
                    _columnsCredentials.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
                    _columnsCredentials.put("email", new Column("email", "TEXT", true, 0, null, 1));
                    _columnsCredentials.put("authToken", new Column("authToken", "TEXT", true, 0, null, 1));
                    // The last column is passed together with the map to
                    // BuilderUtils.putAndNewSet, and the returned set becomes the foreign key set
                    // given to TableInfo. No ForeignKey is added to it, matching a CREATE
                    // statement that declares none.
                    Set _foreignKeysCredentials = BuilderUtils.putAndNewSet(_columnsCredentials, "shard", new Column("shard", "TEXT", true, 0, null, 1));
                    // No index is expected: Credentials declares none besides its primary key.
                    Set _indicesCredentials = new LinkedHashSet();
                    TableInfo _infoCredentials = new TableInfo("Credentials", _columnsCredentials, _foreignKeysCredentials, _indicesCredentials);
                    // TableInfo.read describes the table as it exists on this connection, so the
                    // equals check below compares the expected and live columns, foreign keys and
                    // indices.
                    TableInfo _existingCredentials = TableInfo.read(db, "Credentials");
                    if (!_infoCredentials.equals(_existingCredentials)) {
                        return new ValidationResult(false, BuilderUtils.concat("Credentials(com.meltelin.android.library.credentials.models.CredentialsEntity).\n Expected:\n", _infoCredentials, "\n Found:\n", _existingCredentials));
                    }
                    // ActiveCredentials is expected to have exactly the same columns and key as
                    // Credentials, mirroring its CREATE statement in createAllTables.
                    Map _columnsActiveCredentials = new LinkedHashMap();
                    _columnsActiveCredentials.put("organizationId", new Column("organizationId", "TEXT", true, 1, null, 1));
                    _columnsActiveCredentials.put("userId", new Column("userId", "TEXT", true, 0, null, 1));
                    _columnsActiveCredentials.put("email", new Column("email", "TEXT", true, 0, null, 1));
                    _columnsActiveCredentials.put("authToken", new Column("authToken", "TEXT", true, 0, null, 1));
                    Set _foreignKeysActiveCredentials = BuilderUtils.putAndNewSet(_columnsActiveCredentials, "shard", new Column("shard", "TEXT", true, 0, null, 1));
                    Set _indicesActiveCredentials = new LinkedHashSet();
                    TableInfo _infoActiveCredentials = new TableInfo("ActiveCredentials", _columnsActiveCredentials, _foreignKeysActiveCredentials, _indicesActiveCredentials);
                    TableInfo _existingActiveCredentials = TableInfo.read(db, "ActiveCredentials");
                    if (!_infoActiveCredentials.equals(_existingActiveCredentials)) {
                        return new ValidationResult(false, BuilderUtils.concat("ActiveCredentials(com.meltelin.android.library.credentials.models.ActiveCredentialsEntity).\n Expected:\n", _infoActiveCredentials, "\n Found:\n", _existingActiveCredentials));
                    }
                    Map _columnsShards = new LinkedHashMap();
                    _columnsShards.put("name", new Column("name", "TEXT", true, 1, null, 1));
                    _columnsShards.put("readableName", new Column("readableName", "TEXT", true, 0, null, 1));
                    // Shards.shardEnumValue is notNull false because its CREATE clause has no NOT
                    // NULL. For example, making it NOT NULL in the table but not here would make
                    // equals fail and return the Expected and Found text.
                    _columnsShards.put("shardEnumValue", new Column("shardEnumValue", "INTEGER", false, 0, null, 1));
                    Set _foreignKeysShards = BuilderUtils.putAndNewSet(_columnsShards, "domain", new Column("domain", "TEXT", true, 0, null, 1));
                    Set _indicesShards = new LinkedHashSet();
                    TableInfo _infoShards = new TableInfo("Shards", _columnsShards, _foreignKeysShards, _indicesShards);
                    TableInfo _existingShards = TableInfo.read(db, "Shards");
                    if (!_infoShards.equals(_existingShards)) {
                        return new ValidationResult(false, BuilderUtils.concat("Shards(com.meltelin.android.library.credentials.models.ShardEntity).\n Expected:\n", _infoShards, "\n Found:\n", _existingShards));
                    }
                    // Reached only when Credentials, ActiveCredentials and Shards all matched.
                    return new ValidationResult(true, null);
                }
            case 1:
                {
                    // Identity database: Organizations is keyed by organizationId alone, at
                    // position 1, and all four of its columns are NOT NULL.
                    Map _columnsOrganizations = new LinkedHashMap();
                    _columnsOrganizations.put("organizationId", new Column("organizationId", "TEXT", true, 1, null, 1));
                    _columnsOrganizations.put("organizationName", new Column("organizationName", "TEXT", true, 0, null, 1));
                    _columnsOrganizations.put("organizationShortName", new Column("organizationShortName", "TEXT", true, 0, null, 1));
                    Set _foreignKeysOrganizations = BuilderUtils.putAndNewSet(_columnsOrganizations, "shardName", new Column("shardName", "TEXT", true, 0, null, 1));
                    Set _indicesOrganizations = new LinkedHashSet();
                    TableInfo _infoOrganizations = new TableInfo("Organizations", _columnsOrganizations, _foreignKeysOrganizations, _indicesOrganizations);
                    TableInfo _existingOrganizations = TableInfo.read(db, "Organizations");
                    if (!_infoOrganizations.equals(_existingOrganizations)) {
                        return new ValidationResult(false, BuilderUtils.concat("Organizations(com.meltelin.android.identity.db.entity.OrganizationDatabaseModel).\n Expected:\n", _infoOrganizations, "\n Found:\n", _existingOrganizations));
                    }
                    Map _columnsUsers = new LinkedHashMap();
                    // Users has userId at key position 1. organizationId here is an ordinary
                    // column at position 0, with no foreign key to Organizations.
                    _columnsUsers.put("userId", new Column("userId", "TEXT", true, 1, null, 1));
                    _columnsUsers.put("organizationId", new Column("organizationId", "TEXT", true, 0, null, 1));
                    _columnsUsers.put("email", new Column("email", "TEXT", true, 0, null, 1));
                    _columnsUsers.put("name", new Column("name", "TEXT", true, 0, null, 1));
                    _columnsUsers.put("firstName", new Column("firstName", "TEXT", true, 0, null, 1));
                    _columnsUsers.put("lastName", new Column("lastName", "TEXT", true, 0, null, 1));
                    _columnsUsers.put("intercomHash", new Column("intercomHash", "TEXT", true, 0, null, 1));
                    _columnsUsers.put("isEmailVerified", new Column("isEmailVerified", "INTEGER", true, 0, null, 1));
                    // phoneNumber is the only Users column expected as nullable, mirroring its
                    // CREATE clause.
                    _columnsUsers.put("phoneNumber", new Column("phoneNumber", "TEXT", false, 0, null, 1));
                    _columnsUsers.put("isPhoneNumberVerified", new Column("isPhoneNumberVerified", "INTEGER", true, 0, null, 1));
                    Set _foreignKeysUsers = BuilderUtils.putAndNewSet(_columnsUsers, "isProvisioned", new Column("isProvisioned", "INTEGER", true, 0, null, 1));
                    Set _indicesUsers = new LinkedHashSet();
                    TableInfo _infoUsers = new TableInfo("Users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                    TableInfo _existingUsers = TableInfo.read(db, "Users");
                    if (!_infoUsers.equals(_existingUsers)) {
                        return new ValidationResult(false, BuilderUtils.concat("Users(com.meltelin.android.identity.db.entity.UserDatabaseModel).\n Expected:\n", _infoUsers, "\n Found:\n", _existingUsers));
                    }
                    // Both identity tables matched.
                    return new ValidationResult(true, null);
                }
            case 2:
                {
                    Map _columnsE2EEKeys = new LinkedHashMap();
                    // E2EEKeys expects keyId as the sole key column, followed by the keyBytes
                    // BLOB.
                    _columnsE2EEKeys.put("keyId", new Column("keyId", "TEXT", true, 1, null, 1));
                    Set _foreignKeysE2EEKeys = BuilderUtils.putAndNewSet(_columnsE2EEKeys, "keyBytes", new Column("keyBytes", "BLOB", true, 0, null, 1));
                    Set _indicesE2EEKeys = new LinkedHashSet();
                    TableInfo _infoE2EEKeys = new TableInfo("E2EEKeys", _columnsE2EEKeys, _foreignKeysE2EEKeys, _indicesE2EEKeys);
                    TableInfo _existingE2EEKeys = TableInfo.read(db, "E2EEKeys");
                    if (!_infoE2EEKeys.equals(_existingE2EEKeys)) {
                        return new ValidationResult(false, BuilderUtils.concat("E2EEKeys(com.meltelin.android.library.e2ee.api.E2EEKeyDatabaseModel).\n Expected:\n", _infoE2EEKeys, "\n Found:\n", _existingE2EEKeys));
                    }
                    return new ValidationResult(true, null);
                }
            case 3:
                // The seventeen pass tables are checked in a separate method that returns its own
                // result.
                return validatePassTables(db);
            case 4:
                {
                    // Access control database: four tables are checked in creation order, and the
                    // first mismatch ends the call.
                    Map _columnsAccessControllers = new LinkedHashMap();
                    _columnsAccessControllers.put("deviceId", new Column("deviceId", "TEXT", true, 1, null, 1));
                    _columnsAccessControllers.put("accessControllerId", new Column("accessControllerId", "TEXT", true, 0, null, 1));
                    _columnsAccessControllers.put("organizationId", new Column("organizationId", "TEXT", true, 0, null, 1));
                    _columnsAccessControllers.put("siteId", new Column("siteId", "TEXT", true, 0, null, 1));
                    _columnsAccessControllers.put("serialNumber", new Column("serialNumber", "TEXT", true, 0, null, 1));
                    Set _foreignKeysAccessControllers = BuilderUtils.putAndNewSet(_columnsAccessControllers, "name", new Column("name", "TEXT", true, 0, null, 1));
                    Set _indicesAccessControllers = new LinkedHashSet();
                    TableInfo _infoAccessControllers = new TableInfo("AccessControllers", _columnsAccessControllers, _foreignKeysAccessControllers, _indicesAccessControllers);
                    TableInfo _existingAccessControllers = TableInfo.read(db, "AccessControllers");
                    if (!_infoAccessControllers.equals(_existingAccessControllers)) {
                        return new ValidationResult(false, BuilderUtils.concat("AccessControllers(com.meltelin.android.library.access.data.models.AccessControllerDatabaseModel).\n Expected:\n", _infoAccessControllers, "\n Found:\n", _existingAccessControllers));
                    }
                    Map _columnsDoors = new LinkedHashMap();
                    // Doors is expected with only doorId as key and name. This differs from the
                    // pass schema's Doors, which validatePassTables checks.
                    _columnsDoors.put("doorId", new Column("doorId", "TEXT", true, 1, null, 1));
                    Set _foreignKeysDoors = BuilderUtils.putAndNewSet(_columnsDoors, "name", new Column("name", "TEXT", true, 0, null, 1));
                    Set _indicesDoors = new LinkedHashSet();
                    TableInfo _infoDoors = new TableInfo("Doors", _columnsDoors, _foreignKeysDoors, _indicesDoors);
                    TableInfo _existingDoors = TableInfo.read(db, "Doors");
                    if (!_infoDoors.equals(_existingDoors)) {
                        return new ValidationResult(false, BuilderUtils.concat("Doors(com.meltelin.android.library.access.data.models.DoorMetadataDatabaseModel).\n Expected:\n", _infoDoors, "\n Found:\n", _existingDoors));
                    }
                    Map _columnsDoorNearbyCameras = new LinkedHashMap();
                    // DoorNearbyCameras has a composite key: doorId at position 1 and cameraId,
                    // passed below, at position 2, matching PRIMARY KEY(`doorId`, `cameraId`).
                    _columnsDoorNearbyCameras.put("doorId", new Column("doorId", "TEXT", true, 1, null, 1));
                    Set _foreignKeysDoorNearbyCameras = BuilderUtils.putAndNewSet(_columnsDoorNearbyCameras, "cameraId", new Column("cameraId", "TEXT", true, 2, null, 1));
                    Set _indicesDoorNearbyCameras = new LinkedHashSet();
                    TableInfo _infoDoorNearbyCameras = new TableInfo("DoorNearbyCameras", _columnsDoorNearbyCameras, _foreignKeysDoorNearbyCameras, _indicesDoorNearbyCameras);
                    TableInfo _existingDoorNearbyCameras = TableInfo.read(db, "DoorNearbyCameras");
                    if (!_infoDoorNearbyCameras.equals(_existingDoorNearbyCameras)) {
                        return new ValidationResult(false, BuilderUtils.concat("DoorNearbyCameras(com.meltelin.android.library.access.data.models.DoorNearbyCameraDatabaseModel).\n Expected:\n", _infoDoorNearbyCameras, "\n Found:\n", _existingDoorNearbyCameras));
                    }
                    Map _columnsLockdowns = new LinkedHashMap();
                    _columnsLockdowns.put("lockdownId", new Column("lockdownId", "TEXT", true, 1, null, 1));
                    _columnsLockdowns.put("organizationId", new Column("organizationId", "TEXT", true, 0, null, 1));
                    _columnsLockdowns.put("createdAt", new Column("createdAt", "TEXT", false, 0, null, 1));
                    _columnsLockdowns.put("lastEnabledAt", new Column("lastEnabledAt", "TEXT", false, 0, null, 1));
                    _columnsLockdowns.put("enabled", new Column("enabled", "INTEGER", true, 0, null, 1));
                    _columnsLockdowns.put("name", new Column("name", "TEXT", true, 0, null, 1));
                    Set _foreignKeysLockdowns = BuilderUtils.putAndNewSet(_columnsLockdowns, "message", new Column("message", "TEXT", false, 0, null, 1));
                    Set _indicesLockdowns = new LinkedHashSet();
                    // The Index lists its name, unique false, the columns and the ASC orders. The
                    // name and uniqueness must match CREATE INDEX `index_Lockdowns_organizationId`
                    // in createAllTables case 4.
                    _indicesLockdowns.add(new Index("index_Lockdowns_organizationId", false, CollectionsKt.listOf("organizationId"), CollectionsKt.listOf("ASC")));
                    TableInfo _infoLockdowns = new TableInfo("Lockdowns", _columnsLockdowns, _foreignKeysLockdowns, _indicesLockdowns);
                    TableInfo _existingLockdowns = TableInfo.read(db, "Lockdowns");
                    if (!_infoLockdowns.equals(_existingLockdowns)) {
                        return new ValidationResult(false, BuilderUtils.concat("Lockdowns(com.meltelin.android.library.access.data.models.LockdownDatabaseModel).\n Expected:\n", _infoLockdowns, "\n Found:\n", _existingLockdowns));
                    }
                    // All four access control tables matched.
                    return new ValidationResult(true, null);
                }
            case 5:
                {
                    // Intercom API database: one Intercoms table keyed by deviceId.
                    Map _columnsIntercoms = new LinkedHashMap();
                    _columnsIntercoms.put("deviceId", new Column("deviceId", "TEXT", true, 1, null, 1));
                    _columnsIntercoms.put("organizationId", new Column("organizationId", "TEXT", true, 0, null, 1));
                    _columnsIntercoms.put("siteId", new Column("siteId", "TEXT", true, 0, null, 1));
                    _columnsIntercoms.put("serialNumber", new Column("serialNumber", "TEXT", true, 0, null, 1));
                    _columnsIntercoms.put("deviceModelId", new Column("deviceModelId", "TEXT", true, 0, null, 1));
                    _columnsIntercoms.put("deviceType", new Column("deviceType", "TEXT", true, 0, null, 1));
                    _columnsIntercoms.put("name", new Column("name", "TEXT", true, 0, null, 1));
                    _columnsIntercoms.put("associatedDoorIds", new Column("associatedDoorIds", "TEXT", true, 0, null, 1));
                    _columnsIntercoms.put("associatedCameraIds", new Column("associatedCameraIds", "TEXT", true, 0, null, 1));
                    _columnsIntercoms.put("claimedAt", new Column("claimedAt", "INTEGER", false, 0, null, 1));
                    _columnsIntercoms.put("deletedAt", new Column("deletedAt", "INTEGER", false, 0, null, 1));
                    _columnsIntercoms.put("updatedAt", new Column("updatedAt", "INTEGER", false, 0, null, 1));
                    // The expected default text "0" mirrors DEFAULT 0 in the CREATE statement, so
                    // changing that default in only one place fails validation.
                    _columnsIntercoms.put("isEmergencyPhone", new Column("isEmergencyPhone", "INTEGER", true, 0, "0", 1));
                    _columnsIntercoms.put("doorType", new Column("doorType", "TEXT", false, 0, null, 1));
                    _columnsIntercoms.put("outputType", new Column("outputType", "TEXT", false, 0, null, 1));
                    _columnsIntercoms.put("output2Type", new Column("output2Type", "TEXT", false, 0, null, 1));
                    // hasCamera is expected with default "1", mirroring DEFAULT 1, and it is NOT
                    // NULL.
                    Set _foreignKeysIntercoms = BuilderUtils.putAndNewSet(_columnsIntercoms, "hasCamera", new Column("hasCamera", "INTEGER", true, 0, "1", 1));
                    Set _indicesIntercoms = new LinkedHashSet();
                    TableInfo _infoIntercoms = new TableInfo("Intercoms", _columnsIntercoms, _foreignKeysIntercoms, _indicesIntercoms);
                    TableInfo _existingIntercoms = TableInfo.read(db, "Intercoms");
                    if (!_infoIntercoms.equals(_existingIntercoms)) {
                        return new ValidationResult(false, BuilderUtils.concat("Intercoms(com.meltelin.android.library.intercom.api.db.entity.IntercomEntity).\n Expected:\n", _infoIntercoms, "\n Found:\n", _existingIntercoms));
                    }
                    // The single intercom table matched.
                    return new ValidationResult(true, null);
                }
            default:
                {
                    // Camera API database for variant 6: CameraFeatures is keyed by cameraId, and
                    // all seven feature flags are NOT NULL integers.
                    Map _columnsCameraFeatures = new LinkedHashMap();
                    _columnsCameraFeatures.put("cameraId", new Column("cameraId", "TEXT", true, 1, null, 1));
                    _columnsCameraFeatures.put("peopleHistory", new Column("peopleHistory", "INTEGER", true, 0, null, 1));
                    _columnsCameraFeatures.put("personAttributes", new Column("personAttributes", "INTEGER", true, 0, null, 1));
                    _columnsCameraFeatures.put("faceDetection", new Column("faceDetection", "INTEGER", true, 0, null, 1));
                    _columnsCameraFeatures.put("objectTracking", new Column("objectTracking", "INTEGER", true, 0, null, 1));
                    _columnsCameraFeatures.put("vehicleHistory", new Column("vehicleHistory", "INTEGER", true, 0, null, 1));
                    _columnsCameraFeatures.put("licensePlateRecognition", new Column("licensePlateRecognition", "INTEGER", true, 0, null, 1));
                    Set _foreignKeysCameraFeatures = BuilderUtils.putAndNewSet(_columnsCameraFeatures, "livePoiAlerts", new Column("livePoiAlerts", "INTEGER", true, 0, null, 1));
                    Set _indicesCameraFeatures = new LinkedHashSet();
                    TableInfo _infoCameraFeatures = new TableInfo("CameraFeatures", _columnsCameraFeatures, _foreignKeysCameraFeatures, _indicesCameraFeatures);
                    TableInfo _existingCameraFeatures = TableInfo.read(db, "CameraFeatures");
                    if (!_infoCameraFeatures.equals(_existingCameraFeatures)) {
                        return new ValidationResult(false, BuilderUtils.concat("CameraFeatures(com.meltelin.android.library.camera.db.entity.CameraFeaturesEntity).\n Expected:\n", _infoCameraFeatures, "\n Found:\n", _existingCameraFeatures));
                    }
                    Map _columnsThirdPartyCameras = new LinkedHashMap();
                    // ThirdPartyCameras requires cameraId and organizationId. The stream and flag
                    // columns are expected as nullable.
                    _columnsThirdPartyCameras.put("cameraId", new Column("cameraId", "TEXT", true, 1, null, 1));
                    _columnsThirdPartyCameras.put("organizationId", new Column("organizationId", "TEXT", true, 0, null, 1));
                    _columnsThirdPartyCameras.put("rtspLow", new Column("rtspLow", "TEXT", false, 0, null, 1));
                    _columnsThirdPartyCameras.put("rtspHigh", new Column("rtspHigh", "TEXT", false, 0, null, 1));
                    _columnsThirdPartyCameras.put("isFisheye", new Column("isFisheye", "INTEGER", false, 0, null, 1));
                    Set _foreignKeysThirdPartyCameras = BuilderUtils.putAndNewSet(_columnsThirdPartyCameras, "isPtz", new Column("isPtz", "INTEGER", false, 0, null, 1));
                    Set _indicesThirdPartyCameras = new LinkedHashSet();
                    TableInfo _infoThirdPartyCameras = new TableInfo("ThirdPartyCameras", _columnsThirdPartyCameras, _foreignKeysThirdPartyCameras, _indicesThirdPartyCameras);
                    TableInfo _existingThirdPartyCameras = TableInfo.read(db, "ThirdPartyCameras");
                    if (!_infoThirdPartyCameras.equals(_existingThirdPartyCameras)) {
                        return new ValidationResult(false, BuilderUtils.concat("ThirdPartyCameras(com.meltelin.android.library.camera.db.entity.ThirdPartyCameraEntity).\n Expected:\n", _infoThirdPartyCameras, "\n Found:\n", _existingThirdPartyCameras));
                    }
                    // Both camera API tables matched.
                    return new ValidationResult(true, null);
                }
        }
    }

    // Schema check for the pass app database, split out of validateTables because of its size.
    private final ValidationResult validatePassTables(SQLiteConnection db) {
        // Tables are checked in the order createAllTables case 3 creates them, and the first
        // mismatch returns at once. For example, a bad OrganizationsConfigs means none of the
        // other sixteen tables is compared on that call.
        Map _columnsOrganizationsConfigs = new LinkedHashMap();
        _columnsOrganizationsConfigs.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsOrganizationsConfigs.put("userAutoBleUnlockEnabled", new Column("userAutoBleUnlockEnabled", "INTEGER", true, 0, null, 1));
        _columnsOrganizationsConfigs.put("apiUnlockEnabled", new Column("apiUnlockEnabled", "INTEGER", true, 0, null, 1));
        _columnsOrganizationsConfigs.put("mobileNfcFastUnlockEnabled", new Column("mobileNfcFastUnlockEnabled", "INTEGER", true, 0, null, 1));
        _columnsOrganizationsConfigs.put("mobileNfcUnlockEnabled", new Column("mobileNfcUnlockEnabled", "INTEGER", true, 0, null, 1));
        _columnsOrganizationsConfigs.put("credentialAutoExpireDuration", new Column("credentialAutoExpireDuration", "INTEGER", true, 0, null, 1));
        _columnsOrganizationsConfigs.put("bleUnlockEnabled", new Column("bleUnlockEnabled", "INTEGER", true, 0, null, 1));
        _columnsOrganizationsConfigs.put("geofenceDistance", new Column("geofenceDistance", "INTEGER", true, 0, null, 1));
        Set _foreignKeysOrganizationsConfigs = BuilderUtils.putAndNewSet(_columnsOrganizationsConfigs, "passAppDeviceLimitEnabled", new Column("passAppDeviceLimitEnabled", "INTEGER", true, 0, null, 1));
        Set _indicesOrganizationsConfigs = new LinkedHashSet();
        TableInfo _infoOrganizationsConfigs = new TableInfo("OrganizationsConfigs", _columnsOrganizationsConfigs, _foreignKeysOrganizationsConfigs, _indicesOrganizationsConfigs);
        TableInfo _existingOrganizationsConfigs = TableInfo.read(db, "OrganizationsConfigs");
        if (!_infoOrganizationsConfigs.equals(_existingOrganizationsConfigs)) {
            return new ValidationResult(false, BuilderUtils.concat("OrganizationsConfigs(com.meltelin.passapp.data.models.OrganizationConfigDatabaseModel).\n Expected:\n", _infoOrganizationsConfigs, "\n Found:\n", _existingOrganizationsConfigs));
        }
        Map _columnsLinkedAccounts = new LinkedHashMap();
        // organizationId is declared first but is position 2 of the key, and userId is position 1,
        // because the CREATE statement lists PRIMARY KEY(`userId`, `organizationId`).
        _columnsLinkedAccounts.put("organizationId", new Column("organizationId", "TEXT", true, 2, null, 1));
        _columnsLinkedAccounts.put("userId", new Column("userId", "TEXT", true, 1, null, 1));
        _columnsLinkedAccounts.put("userEmail", new Column("userEmail", "TEXT", true, 0, null, 1));
        _columnsLinkedAccounts.put("organizationName", new Column("organizationName", "TEXT", true, 0, null, 1));
        _columnsLinkedAccounts.put("organizationShortName", new Column("organizationShortName", "TEXT", true, 0, null, 1));
        _columnsLinkedAccounts.put("initials", new Column("initials", "TEXT", true, 0, null, 1));
        _columnsLinkedAccounts.put("isActive", new Column("isActive", "INTEGER", true, 0, null, 1));
        Set _foreignKeysLinkedAccounts = BuilderUtils.putAndNewSet(_columnsLinkedAccounts, "signedIn", new Column("signedIn", "INTEGER", true, 0, null, 1));
        Set _indicesLinkedAccounts = new LinkedHashSet();
        TableInfo _infoLinkedAccounts = new TableInfo("LinkedAccounts", _columnsLinkedAccounts, _foreignKeysLinkedAccounts, _indicesLinkedAccounts);
        TableInfo _existingLinkedAccounts = TableInfo.read(db, "LinkedAccounts");
        if (!_infoLinkedAccounts.equals(_existingLinkedAccounts)) {
            return new ValidationResult(false, BuilderUtils.concat("LinkedAccounts(com.meltelin.passapp.data.models.LinkedAccountDatabaseModel).\n Expected:\n", _infoLinkedAccounts, "\n Found:\n", _existingLinkedAccounts));
        }
        Map _columnsUserProfiles = new LinkedHashMap();
        _columnsUserProfiles.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsUserProfiles.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsUserProfiles.put("email", new Column("email", "TEXT", true, 0, null, 1));
        _columnsUserProfiles.put("profileImageRefreshTimestamp", new Column("profileImageRefreshTimestamp", "INTEGER", true, 0, null, 1));
        _columnsUserProfiles.put("photoUrl", new Column("photoUrl", "TEXT", true, 0, null, 1));
        _columnsUserProfiles.put("organizationId", new Column("organizationId", "TEXT", true, 0, null, 1));
        _columnsUserProfiles.put("employeeId", new Column("employeeId", "TEXT", false, 0, null, 1));
        _columnsUserProfiles.put("bluetoothAccessAllowed", new Column("bluetoothAccessAllowed", "INTEGER", true, 0, null, 1));
        _columnsUserProfiles.put("mobileAccessAllowed", new Column("mobileAccessAllowed", "INTEGER", true, 0, null, 1));
        Set _foreignKeysUserProfiles = BuilderUtils.putAndNewSet(_columnsUserProfiles, "nfcAccessAllowed", new Column("nfcAccessAllowed", "INTEGER", true, 0, null, 1));
        Set _indicesUserProfiles = new LinkedHashSet();
        // unique true mirrors CREATE UNIQUE INDEX on organizationId. A plain index in the file
        // would not match this expectation.
        _indicesUserProfiles.add(new Index("index_UserProfiles_organizationId", true, CollectionsKt.listOf("organizationId"), CollectionsKt.listOf("ASC")));
        TableInfo _infoUserProfiles = new TableInfo("UserProfiles", _columnsUserProfiles, _foreignKeysUserProfiles, _indicesUserProfiles);
        TableInfo _existingUserProfiles = TableInfo.read(db, "UserProfiles");
        if (!_infoUserProfiles.equals(_existingUserProfiles)) {
            return new ValidationResult(false, BuilderUtils.concat("UserProfiles(com.meltelin.passapp.data.models.UserProfileDatabaseModel).\n Expected:\n", _infoUserProfiles, "\n Found:\n", _existingUserProfiles));
        }
        Map _columnsUserGroups = new LinkedHashMap();
        _columnsUserGroups.put("userId", new Column("userId", "TEXT", true, 1, null, 1));
        _columnsUserGroups.put("added", new Column("added", "INTEGER", true, 0, null, 1));
        // userGroupId is key position 2 and userId position 1. added, between them in the column
        // order, stays 0.
        Set _foreignKeysUserGroups = BuilderUtils.putAndNewSet(_columnsUserGroups, "userGroupId", new Column("userGroupId", "TEXT", true, 2, null, 1));
        Set _indicesUserGroups = new LinkedHashSet();
        TableInfo _infoUserGroups = new TableInfo("UserGroups", _columnsUserGroups, _foreignKeysUserGroups, _indicesUserGroups);
        TableInfo _existingUserGroups = TableInfo.read(db, "UserGroups");
        if (!_infoUserGroups.equals(_existingUserGroups)) {
            return new ValidationResult(false, BuilderUtils.concat("UserGroups(com.meltelin.passapp.data.models.UserGroupDatabaseModel).\n Expected:\n", _infoUserGroups, "\n Found:\n", _existingUserGroups));
        }
        Map _columnsBuildings = new LinkedHashMap();
        _columnsBuildings.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsBuildings.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsBuildings.put("address", new Column("address", "TEXT", true, 0, null, 1));
        _columnsBuildings.put("latitude", new Column("latitude", "REAL", true, 0, null, 1));
        _columnsBuildings.put("longitude", new Column("longitude", "REAL", true, 0, null, 1));
        Set _foreignKeysBuildings = BuilderUtils.putAndNewSet(_columnsBuildings, "organizationId", new Column("organizationId", "TEXT", true, 0, null, 1));
        // ForeignKey arguments are the referenced table, the delete action, the update action, the
        // child columns and the parent columns. "CASCADE" and "NO ACTION" match ON DELETE CASCADE
        // and ON UPDATE NO ACTION in the Buildings CREATE statement.
        _foreignKeysBuildings.add(new ForeignKey("OrganizationsConfigs", "CASCADE", "NO ACTION", CollectionsKt.listOf("organizationId"), CollectionsKt.listOf("id")));
        Set _indicesBuildings = new LinkedHashSet();
        TableInfo _infoBuildings = new TableInfo("Buildings", _columnsBuildings, _foreignKeysBuildings, _indicesBuildings);
        TableInfo _existingBuildings = TableInfo.read(db, "Buildings");
        if (!_infoBuildings.equals(_existingBuildings)) {
            return new ValidationResult(false, BuilderUtils.concat("Buildings(com.meltelin.passapp.data.models.BuildingDatabaseModel).\n Expected:\n", _infoBuildings, "\n Found:\n", _existingBuildings));
        }
        Map _columnsFloors = new LinkedHashMap();
        _columnsFloors.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsFloors.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsFloors.put("shortName", new Column("shortName", "TEXT", true, 0, null, 1));
        _columnsFloors.put("buildingId", new Column("buildingId", "TEXT", true, 0, null, 1));
        Set _foreignKeysFloors = BuilderUtils.putAndNewSet(_columnsFloors, "sortOrder", new Column("sortOrder", "INTEGER", true, 0, null, 1));
        // Floors.buildingId refers to Buildings.id with the same cascade-on-delete rule.
        _foreignKeysFloors.add(new ForeignKey("Buildings", "CASCADE", "NO ACTION", CollectionsKt.listOf("buildingId"), CollectionsKt.listOf("id")));
        Set _indicesFloors = new LinkedHashSet();
        // Two indices are expected: a non-unique one on buildingId and a unique one on id, with
        // names equal to those in the CREATE INDEX statements.
        _indicesFloors.add(new Index("index_Floors_buildingId", false, CollectionsKt.listOf("buildingId"), CollectionsKt.listOf("ASC")));
        _indicesFloors.add(new Index("index_Floors_id", true, CollectionsKt.listOf("id"), CollectionsKt.listOf("ASC")));
        TableInfo _infoFloors = new TableInfo("Floors", _columnsFloors, _foreignKeysFloors, _indicesFloors);
        TableInfo _existingFloors = TableInfo.read(db, "Floors");
        if (!_infoFloors.equals(_existingFloors)) {
            return new ValidationResult(false, BuilderUtils.concat("Floors(com.meltelin.passapp.data.models.FloorDatabaseModel).\n Expected:\n", _infoFloors, "\n Found:\n", _existingFloors));
        }
        Map _columnsDoors = new LinkedHashMap();
        _columnsDoors.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsDoors.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsDoors.put("floorId", new Column("floorId", "TEXT", true, 0, null, 1));
        _columnsDoors.put("thumbnailUrl", new Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsDoors.put("serial", new Column("serial", "TEXT", false, 0, null, 1));
        _columnsDoors.put("major", new Column("major", "INTEGER", true, 0, null, 1));
        Set _foreignKeysDoors = BuilderUtils.putAndNewSet(_columnsDoors, "minor", new Column("minor", "INTEGER", true, 0, null, 1));
        // Doors.floorId refers to Floors.id and cascades on delete, so removing a floor removes
        // its doors when foreign keys are on.
        _foreignKeysDoors.add(new ForeignKey("Floors", "CASCADE", "NO ACTION", CollectionsKt.listOf("floorId"), CollectionsKt.listOf("id")));
        Set _indicesDoors = new LinkedHashSet();
        // Like Floors, Doors expects a non-unique index on its parent column and a unique index on
        // id.
        _indicesDoors.add(new Index("index_Doors_floorId", false, CollectionsKt.listOf("floorId"), CollectionsKt.listOf("ASC")));
        _indicesDoors.add(new Index("index_Doors_id", true, CollectionsKt.listOf("id"), CollectionsKt.listOf("ASC")));
        TableInfo _infoDoors = new TableInfo("Doors", _columnsDoors, _foreignKeysDoors, _indicesDoors);
        TableInfo _existingDoors = TableInfo.read(db, "Doors");
        if (!_infoDoors.equals(_existingDoors)) {
            return new ValidationResult(false, BuilderUtils.concat("Doors(com.meltelin.passapp.data.models.DoorDatabaseModel).\n Expected:\n", _infoDoors, "\n Found:\n", _existingDoors));
        }
        Map _columnsElevators = new LinkedHashMap();
        _columnsElevators.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsElevators.put("name", new Column("name", "TEXT", true, 0, null, 1));
        // Elevators.buildingId is notNull false even though it carries a foreign key, so rows with
        // no building are permitted and pass this check.
        _columnsElevators.put("buildingId", new Column("buildingId", "TEXT", false, 0, null, 1));
        _columnsElevators.put("major", new Column("major", "INTEGER", true, 0, null, 1));
        _columnsElevators.put("minor", new Column("minor", "INTEGER", true, 0, null, 1));
        Set _foreignKeysElevators = BuilderUtils.putAndNewSet(_columnsElevators, "serial", new Column("serial", "TEXT", false, 0, null, 1));
        // The Elevators foreign key mirrors the CREATE statement: buildingId to Buildings.id,
        // cascade on delete.
        _foreignKeysElevators.add(new ForeignKey("Buildings", "CASCADE", "NO ACTION", CollectionsKt.listOf("buildingId"), CollectionsKt.listOf("id")));
        Set _indicesElevators = new LinkedHashSet();
        _indicesElevators.add(new Index("index_Elevators_buildingId", false, CollectionsKt.listOf("buildingId"), CollectionsKt.listOf("ASC")));
        _indicesElevators.add(new Index("index_Elevators_id", true, CollectionsKt.listOf("id"), CollectionsKt.listOf("ASC")));
        TableInfo _infoElevators = new TableInfo("Elevators", _columnsElevators, _foreignKeysElevators, _indicesElevators);
        TableInfo _existingElevators = TableInfo.read(db, "Elevators");
        if (!_infoElevators.equals(_existingElevators)) {
            return new ValidationResult(false, BuilderUtils.concat("Elevators(com.meltelin.passapp.data.models.ElevatorDatabaseModel).\n Expected:\n", _infoElevators, "\n Found:\n", _existingElevators));
        }
        Map _columnsIntercoms = new LinkedHashMap();
        // intercomId is key position 1 and userId position 2. deviceModelId, which lies between
        // them in the column order, is 0.
        _columnsIntercoms.put("intercomId", new Column("intercomId", "TEXT", true, 1, null, 1));
        _columnsIntercoms.put("deviceModelId", new Column("deviceModelId", "TEXT", true, 0, null, 1));
        _columnsIntercoms.put("userId", new Column("userId", "TEXT", true, 2, null, 1));
        _columnsIntercoms.put("organizationId", new Column("organizationId", "TEXT", true, 0, null, 1));
        _columnsIntercoms.put("siteId", new Column("siteId", "TEXT", true, 0, null, 1));
        _columnsIntercoms.put("serialNumber", new Column("serialNumber", "TEXT", true, 0, null, 1));
        _columnsIntercoms.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsIntercoms.put("hasLock", new Column("hasLock", "INTEGER", true, 0, null, 1));
        // Unlike the intercom API schema, isEmergencyPhone and hasCamera here have no default, so
        // the expected default text is null.
        _columnsIntercoms.put("isEmergencyPhone", new Column("isEmergencyPhone", "INTEGER", true, 0, null, 1));
        Set _foreignKeysIntercoms = BuilderUtils.putAndNewSet(_columnsIntercoms, "hasCamera", new Column("hasCamera", "INTEGER", true, 0, null, 1));
        Set _indicesIntercoms = new LinkedHashSet();
        TableInfo _infoIntercoms = new TableInfo("Intercoms", _columnsIntercoms, _foreignKeysIntercoms, _indicesIntercoms);
        TableInfo _existingIntercoms = TableInfo.read(db, "Intercoms");
        if (!_infoIntercoms.equals(_existingIntercoms)) {
            return new ValidationResult(false, BuilderUtils.concat("Intercoms(com.meltelin.passapp.data.models.IntercomsDatabaseModel).\n Expected:\n", _infoIntercoms, "\n Found:\n", _existingIntercoms));
        }
        Map _columnsUnlockables = new LinkedHashMap();
        // Unlockables expects serialNumber at key position 1 and userId, passed below, at position
        // 2.
        _columnsUnlockables.put("serialNumber", new Column("serialNumber", "TEXT", true, 1, null, 1));
        _columnsUnlockables.put("organizationId", new Column("organizationId", "TEXT", true, 0, null, 1));
        Set _foreignKeysUnlockables = BuilderUtils.putAndNewSet(_columnsUnlockables, "userId", new Column("userId", "TEXT", true, 2, null, 1));
        Set _indicesUnlockables = new LinkedHashSet();
        TableInfo _infoUnlockables = new TableInfo("Unlockables", _columnsUnlockables, _foreignKeysUnlockables, _indicesUnlockables);
        TableInfo _existingUnlockables = TableInfo.read(db, "Unlockables");
        if (!_infoUnlockables.equals(_existingUnlockables)) {
            return new ValidationResult(false, BuilderUtils.concat("Unlockables(com.meltelin.passapp.data.models.AccessPointDatabaseModel).\n Expected:\n", _infoUnlockables, "\n Found:\n", _existingUnlockables));
        }
        Map _columnsCameraStatuses = new LinkedHashMap();
        _columnsCameraStatuses.put("cameraId", new Column("cameraId", "TEXT", true, 1, null, 1));
        _columnsCameraStatuses.put("fisheyeMode", new Column("fisheyeMode", "TEXT", false, 0, null, 1));
        _columnsCameraStatuses.put("isOnline", new Column("isOnline", "INTEGER", true, 0, null, 1));
        _columnsCameraStatuses.put("lastOnline", new Column("lastOnline", "INTEGER", true, 0, null, 1));
        _columnsCameraStatuses.put("rotation", new Column("rotation", "REAL", true, 0, null, 1));
        _columnsCameraStatuses.put("state", new Column("state", "TEXT", false, 0, null, 1));
        // storageDays, like fisheyeMode and state, is nullable in the CREATE statement and so is
        // notNull false here.
        Set _foreignKeysCameraStatuses = BuilderUtils.putAndNewSet(_columnsCameraStatuses, "storageDays", new Column("storageDays", "INTEGER", false, 0, null, 1));
        Set _indicesCameraStatuses = new LinkedHashSet();
        TableInfo _infoCameraStatuses = new TableInfo("CameraStatuses", _columnsCameraStatuses, _foreignKeysCameraStatuses, _indicesCameraStatuses);
        TableInfo _existingCameraStatuses = TableInfo.read(db, "CameraStatuses");
        if (!_infoCameraStatuses.equals(_existingCameraStatuses)) {
            return new ValidationResult(false, BuilderUtils.concat("CameraStatuses(com.meltelin.passapp.data.models.CameraStatusesDatabaseModel).\n Expected:\n", _infoCameraStatuses, "\n Found:\n", _existingCameraStatuses));
        }
        Map _columnsFavorites = new LinkedHashMap();
        _columnsFavorites.put("id", new Column("id", "TEXT", true, 1, null, 1));
        // Favorites has two columns, with the key on id only.
        Set _foreignKeysFavorites = BuilderUtils.putAndNewSet(_columnsFavorites, "organizationId", new Column("organizationId", "TEXT", true, 0, null, 1));
        Set _indicesFavorites = new LinkedHashSet();
        TableInfo _infoFavorites = new TableInfo("Favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        TableInfo _existingFavorites = TableInfo.read(db, "Favorites");
        if (!_infoFavorites.equals(_existingFavorites)) {
            return new ValidationResult(false, BuilderUtils.concat("Favorites(com.meltelin.passapp.data.models.FavoritesDatabaseModel).\n Expected:\n", _infoFavorites, "\n Found:\n", _existingFavorites));
        }
        Map _columnsFeatureFlags = new LinkedHashMap();
        _columnsFeatureFlags.put("organizationId", new Column("organizationId", "TEXT", true, 1, null, 1));
        // Both FeatureFlags columns form the key: organizationId at position 1 and featureFlagId
        // at position 2.
        Set _foreignKeysFeatureFlags = BuilderUtils.putAndNewSet(_columnsFeatureFlags, "featureFlagId", new Column("featureFlagId", "TEXT", true, 2, null, 1));
        Set _indicesFeatureFlags = new LinkedHashSet();
        TableInfo _infoFeatureFlags = new TableInfo("FeatureFlags", _columnsFeatureFlags, _foreignKeysFeatureFlags, _indicesFeatureFlags);
        TableInfo _existingFeatureFlags = TableInfo.read(db, "FeatureFlags");
        if (!_infoFeatureFlags.equals(_existingFeatureFlags)) {
            return new ValidationResult(false, BuilderUtils.concat("FeatureFlags(com.meltelin.passapp.data.models.FeatureFlagsDatabaseModel).\n Expected:\n", _infoFeatureFlags, "\n Found:\n", _existingFeatureFlags));
        }
        Map _columnsEngineeringAccessEmails = new LinkedHashMap();
        // No put call precedes putAndNewSet here. email is the table's one column and its whole
        // key, at position 1.
        Set _foreignKeysEngineeringAccessEmails = BuilderUtils.putAndNewSet(_columnsEngineeringAccessEmails, "email", new Column("email", "TEXT", true, 1, null, 1));
        Set _indicesEngineeringAccessEmails = new LinkedHashSet();
        TableInfo _infoEngineeringAccessEmails = new TableInfo("EngineeringAccessEmails", _columnsEngineeringAccessEmails, _foreignKeysEngineeringAccessEmails, _indicesEngineeringAccessEmails);
        TableInfo _existingEngineeringAccessEmails = TableInfo.read(db, "EngineeringAccessEmails");
        if (!_infoEngineeringAccessEmails.equals(_existingEngineeringAccessEmails)) {
            return new ValidationResult(false, BuilderUtils.concat("EngineeringAccessEmails(com.meltelin.passapp.data.models.EngineeringAccessEmailsDatabaseModel).\n Expected:\n", _infoEngineeringAccessEmails, "\n Found:\n", _existingEngineeringAccessEmails));
        }
        Map _columnsDebugLogs = new LinkedHashMap();
        // The AUTOINCREMENT id is expected as an INTEGER NOT NULL column at key position 1. The
        // remaining four DebugLogs columns are NOT NULL text.
        _columnsDebugLogs.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsDebugLogs.put("timestamp", new Column("timestamp", "TEXT", true, 0, null, 1));
        _columnsDebugLogs.put("level", new Column("level", "TEXT", true, 0, null, 1));
        _columnsDebugLogs.put("tag", new Column("tag", "TEXT", true, 0, null, 1));
        Set _foreignKeysDebugLogs = BuilderUtils.putAndNewSet(_columnsDebugLogs, "message", new Column("message", "TEXT", true, 0, null, 1));
        Set _indicesDebugLogs = new LinkedHashSet();
        TableInfo _infoDebugLogs = new TableInfo("DebugLogs", _columnsDebugLogs, _foreignKeysDebugLogs, _indicesDebugLogs);
        TableInfo _existingDebugLogs = TableInfo.read(db, "DebugLogs");
        if (!_infoDebugLogs.equals(_existingDebugLogs)) {
            return new ValidationResult(false, BuilderUtils.concat("DebugLogs(com.meltelin.passapp.data.models.DebugLogEntryDatabaseModel).\n Expected:\n", _infoDebugLogs, "\n Found:\n", _existingDebugLogs));
        }
        Map _columnsAssociatedCameras = new LinkedHashMap();
        // AssociatedCameras expects intercomId at key position 1 and cameraId at position 2.
        // position and cameraModelNum may be NULL.
        _columnsAssociatedCameras.put("intercomId", new Column("intercomId", "TEXT", true, 1, null, 1));
        _columnsAssociatedCameras.put("cameraId", new Column("cameraId", "TEXT", true, 2, null, 1));
        _columnsAssociatedCameras.put("cameraModelNum", new Column("cameraModelNum", "INTEGER", false, 0, null, 1));
        _columnsAssociatedCameras.put("isFavorite", new Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsAssociatedCameras.put("isLprCamera", new Column("isLprCamera", "INTEGER", true, 0, null, 1));
        Set _foreignKeysAssociatedCameras = BuilderUtils.putAndNewSet(_columnsAssociatedCameras, "position", new Column("position", "TEXT", false, 0, null, 1));
        Set _indicesAssociatedCameras = new LinkedHashSet();
        TableInfo _infoAssociatedCameras = new TableInfo("AssociatedCameras", _columnsAssociatedCameras, _foreignKeysAssociatedCameras, _indicesAssociatedCameras);
        TableInfo _existingAssociatedCameras = TableInfo.read(db, "AssociatedCameras");
        if (!_infoAssociatedCameras.equals(_existingAssociatedCameras)) {
            return new ValidationResult(false, BuilderUtils.concat("AssociatedCameras(com.meltelin.passapp.data.models.AssociatedCameraDatabaseModel).\n Expected:\n", _infoAssociatedCameras, "\n Found:\n", _existingAssociatedCameras));
        }
        Map _columnsCameras = new LinkedHashMap();
        // In Cameras, only cameraId (position 1) and isLanServerEnabled are expected as NOT NULL.
        _columnsCameras.put("cameraId", new Column("cameraId", "TEXT", true, 1, null, 1));
        _columnsCameras.put("mp4sockVersion", new Column("mp4sockVersion", "INTEGER", false, 0, null, 1));
        _columnsCameras.put("codec", new Column("codec", "INTEGER", false, 0, null, 1));
        _columnsCameras.put("isLanServerEnabled", new Column("isLanServerEnabled", "INTEGER", true, 0, null, 1));
        _columnsCameras.put("defaultAspectRatioWidth", new Column("defaultAspectRatioWidth", "INTEGER", false, 0, null, 1));
        _columnsCameras.put("defaultAspectRatioHeight", new Column("defaultAspectRatioHeight", "INTEGER", false, 0, null, 1));
        _columnsCameras.put("name", new Column("name", "TEXT", false, 0, null, 1));
        _columnsCameras.put("hasAudio", new Column("hasAudio", "INTEGER", false, 0, null, 1));
        _columnsCameras.put("hasVStreamSD", new Column("hasVStreamSD", "INTEGER", false, 0, null, 1));
        _columnsCameras.put("hasVStreamHD", new Column("hasVStreamHD", "INTEGER", false, 0, null, 1));
        Set _foreignKeysCameras = BuilderUtils.putAndNewSet(_columnsCameras, "ipv4Address", new Column("ipv4Address", "TEXT", false, 0, null, 1));
        Set _indicesCameras = new LinkedHashSet();
        TableInfo _infoCameras = new TableInfo("Cameras", _columnsCameras, _foreignKeysCameras, _indicesCameras);
        TableInfo _existingCameras = TableInfo.read(db, "Cameras");
        if (!_infoCameras.equals(_existingCameras)) {
            return new ValidationResult(false, BuilderUtils.concat("Cameras(com.meltelin.passapp.data.models.CameraDatabaseModel).\n Expected:\n", _infoCameras, "\n Found:\n", _existingCameras));
        }
        // Reached only after all seventeen pass tables have matched their expected descriptions.
        return new ValidationResult(true, null);
    }
}
