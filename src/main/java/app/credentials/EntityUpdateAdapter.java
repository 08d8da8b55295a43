/*
 * Builds the SQL and binds the values for Room's delete-or-update adapter, for one of nineteen
 * numbered kinds plus a default kind. Each kind is a table and its entity class. The kind is an
 * int fixed at construction. createQuery returns one fixed statement per kind, and bind fills that
 * statement's placeholders from one entity object. The two methods must therefore agree on
 * placeholder count and order. For every UPDATE, bind first writes the SET values in column order
 * and then writes the key values again for the WHERE clause. Required text fields that are null
 * are reported through Logger2.fail, and binding stops at that point.
 */
package app.credentials;

import com.meltelin.android.library.common.models.ShardEnumValue;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityDeleteOrUpdateAdapter;

import app.database.credentials.ActiveCredential;
import app.database.credentials.Credential;
import app.database.credentials.ShardEntity;
import app.database.entities.AssociatedCameraDatabaseModel;
import app.database.entities.BuildingDatabaseModel;
import app.database.entities.CameraDatabaseModel;
import app.database.entities.CameraStatusesDatabaseModel;
import app.database.entities.DoorDatabaseModel;
import app.database.entities.ElevatorDatabaseModel;
import app.database.entities.FeatureFlagsDatabaseModel;
import app.database.entities.FloorDatabaseModel;
import app.database.entities.IntercomsDatabaseModel;
import app.database.entities.LinkedAccountDatabaseModel;
import app.database.entities.OrganizationConfigDatabaseModel;
import app.database.entities.UserGroupDatabaseModel;
import app.database.entities.UserProfileDatabaseModel;
import app.database.users.OrganizationDatabaseModel;
import app.database.users.UserDatabaseModel;
import app.e2ee.E2EEKey;
import app.logging.Logger2;

/**
 * The only field is the final kind, so there is no per-call state. One instance can bind any
 * number of entities of its kind, one after another.
 */
public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    // Selects the entity type and the statement this adapter binds.
    public final int kind;

    /**
     * Any int is accepted; an out-of-range value is not rejected and silently selects the
     * UserProfiles default in both bind and createQuery.
     */
    public EntityUpdateAdapter(int i) {
        // kind is never reassigned, so an instance's table, SQL and expected entity class stay the
        // same for its whole life.
        this.kind = i;
    }

    /**
     * Binds the fields of obj to the placeholders of the statement returned by createQuery for the same
     * kind. The first argument of each binding call is the 1-based placeholder position in that
     * statement. obj must be the entity class of the current kind, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void bind(SQLiteStatement preparedStatement, Object obj) {
        // Each case has the same shape: cast obj, dereference both arguments, bind the SET columns
        // from position 1 upward, bind the key columns again for the WHERE clause, and return. No
        // case falls through to the next.
        switch (this.kind) {
            case 0:
                // Kind 0 pairs with a DELETE statement that has a single placeholder, so only
                // organizationId is bound.
                Credential credential = (Credential) obj;
                // Calling getClass on the statement and the entity makes a null argument throw
                // NullPointerException before any value is bound.
                preparedStatement.getClass();
                credential.getClass();
                String str = credential.organizationId;
                // If organizationId is null, Logger2.fail is called and the method returns with
                // nothing bound.
                if (str != null) {
                    preparedStatement.bindText(1, str);
                    return;
                } else {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
                    return;
                }
            case 1:
                // Kind 1 binds six placeholders for ActiveCredentials: organizationId, userId,
                // email, authToken and shard in SET order, then organizationId again as the WHERE
                // key.
                ActiveCredential activeCredential = (ActiveCredential) obj;
                preparedStatement.getClass();
                activeCredential.getClass();
                String str2 = activeCredential.organizationId;
                // Each required field is checked just before its own binding. A null therefore
                // stops the method partway through. For example, a null email leaves positions 1
                // and 2 bound but positions 3 to 6, including the WHERE key, not bound by this
                // call.
                if (str2 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(1, str2);
                String str3 = activeCredential.userId;
                if (str3 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'UserId' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(2, str3);
                String str4 = activeCredential.email;
                if (str4 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'Email' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(3, str4);
                String str5 = activeCredential.authToken;
                if (str5 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'AuthToken' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(4, str5);
                String str6 = activeCredential.shard;
                if (str6 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'ShardName' to a NOT NULL column.");
                    return;
                } else {
                    preparedStatement.bindText(5, str6);
                    // The WHERE key reuses the organizationId already bound at position 1. The
                    // matched row is the one with this entity's organizationId, and its key column
                    // is written back with that same value.
                    preparedStatement.bindText(6, str2);
                    return;
                }
            case 2:
                // Kind 2 runs the same six-step sequence as kind 1, with the same null checks, but
                // against the Credentials table.
                Credential credential2 = (Credential) obj;
                preparedStatement.getClass();
                credential2.getClass();
                String str7 = credential2.organizationId;
                if (str7 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(1, str7);
                String str8 = credential2.userId;
                if (str8 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'UserId' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(2, str8);
                String str9 = credential2.email;
                if (str9 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'Email' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(3, str9);
                String str10 = credential2.authToken;
                if (str10 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'AuthToken' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(4, str10);
                String str11 = credential2.shard;
                if (str11 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'ShardName' to a NOT NULL column.");
                    return;
                } else {
                    preparedStatement.bindText(5, str11);
                    // Position 6 repeats organizationId as the WHERE key, as in kind 1.
                    preparedStatement.bindText(6, str7);
                    return;
                }
            case 3:
                // ShardEntity exposes its values through getters that return wrappers, so each
                // text value is read through getValue before the null check.
                ShardEntity shardEntity = (ShardEntity) obj;
                preparedStatement.getClass();
                shardEntity.getClass();
                String str12 = shardEntity.getShardName().getValue();
                if (str12 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'ShardName' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(1, str12);
                String str13 = shardEntity.getShardReadableName().getValue();
                if (str13 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'ShardReadableName' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(2, str13);
                ShardEnumValue shardEnumValue = shardEntity.getShardEnumValue();
                // shardEnumValue is the only optional column here. A missing wrapper binds NULL at
                // position 3. Otherwise the int from unbox_impl is bound, so a wrapped 2 becomes
                // the long 2.
                Integer valueOf = shardEnumValue != null ? Integer.valueOf(shardEnumValue.unbox_impl()) : null;
                if (valueOf == null) {
                    preparedStatement.bindNull(3);
                } else {
                    preparedStatement.bindLong(3, valueOf.intValue());
                }
                String str14 = shardEntity.getDomain().getValue();
                if (str14 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'ShardDomain' to a NOT NULL column.");
                    return;
                } else {
                    preparedStatement.bindText(4, str14);
                    // The shard name from position 1 is bound again at position 5, because the
                    // Shards statement is keyed by name.
                    preparedStatement.bindText(5, str12);
                    return;
                }
            case 4:
                // Kind 4 binds twelve placeholders for Users: eleven SET columns, then userId as
                // the WHERE key.
                UserDatabaseModel userDatabaseModel = (UserDatabaseModel) obj;
                preparedStatement.getClass();
                userDatabaseModel.getClass();
                String str15 = userDatabaseModel.getUserId().getValue();
                if (str15 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'UserId' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(1, str15);
                String str16 = userDatabaseModel.getOrganizationId().getValue();
                if (str16 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(2, str16);
                String str17 = userDatabaseModel.getEmail().getValue();
                if (str17 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'Email' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(3, str17);
                // These four text columns are passed to bindText exactly as the getters return
                // them.
                preparedStatement.bindText(4, userDatabaseModel.getName());
                preparedStatement.bindText(5, userDatabaseModel.getFirstName());
                preparedStatement.bindText(6, userDatabaseModel.getLastName());
                preparedStatement.bindText(7, userDatabaseModel.getIntercomHash());
                // Booleans are stored as integers, true as 1 and false as 0. The same mapping is
                // used for every boolean flag in this method.
                preparedStatement.bindLong(8, userDatabaseModel.isEmailVerified() ? 1L : 0L);
                String str18 = userDatabaseModel.getPhoneNumber();
                // phoneNumber is optional: null binds SQL NULL at position 9, and any other value
                // is bound as text.
                if (str18 == null) {
                    preparedStatement.bindNull(9);
                } else {
                    preparedStatement.bindText(9, str18);
                }
                preparedStatement.bindLong(10, userDatabaseModel.isPhoneNumberVerified() ? 1L : 0L);
                preparedStatement.bindLong(11, userDatabaseModel.isProvisioned() ? 1L : 0L);
                // The userId read at the start is bound again at the last position for the WHERE
                // clause.
                preparedStatement.bindText(12, str15);
                return;
            case 5:
                // Kind 5 binds five placeholders for Organizations. Each of the four SET values
                // must be non-null, and the key is bound again at position 5.
                OrganizationDatabaseModel organizationDatabaseModel = (OrganizationDatabaseModel) obj;
                preparedStatement.getClass();
                organizationDatabaseModel.getClass();
                String str19 = organizationDatabaseModel.organizationId;
                if (str19 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(1, str19);
                String str20 = organizationDatabaseModel.organizationName;
                if (str20 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationName' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(2, str20);
                String str21 = organizationDatabaseModel.organizationShortName;
                if (str21 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationShortName' to a NOT NULL column.");
                    return;
                }
                preparedStatement.bindText(3, str21);
                String str22 = organizationDatabaseModel.shardName;
                if (str22 == null) {
                    Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'ShardName' to a NOT NULL column.");
                    return;
                } else {
                    preparedStatement.bindText(4, str22);
                    // Position 5 repeats organizationId so the statement matches the row by its
                    // current key.
                    preparedStatement.bindText(5, str19);
                    return;
                }
            case 6:
                // Kind 6 binds three placeholders for E2EEKeys: keyId as text, the key material as
                // a blob, then keyId again as the WHERE key.
                E2EEKey e2EEKey = (E2EEKey) obj;
                preparedStatement.getClass();
                e2EEKey.getClass();
                String str23 = e2EEKey.keyId;
                preparedStatement.bindText(1, str23);
                preparedStatement.bindBlob(2, e2EEKey.keyBytes);
                // keyId is bound twice, once to set the column and once to find the row.
                preparedStatement.bindText(3, str23);
                return;
            case 7:
                // Kind 7 binds eight placeholders. The table key is the pair intercomId and
                // cameraId, so both values are read into locals for reuse at the end.
                AssociatedCameraDatabaseModel associatedCameraDatabaseModel = (AssociatedCameraDatabaseModel) obj;
                preparedStatement.getClass();
                associatedCameraDatabaseModel.getClass();
                String str24 = associatedCameraDatabaseModel.intercomId;
                preparedStatement.bindText(1, str24);
                String str25 = associatedCameraDatabaseModel.cameraId;
                preparedStatement.bindText(2, str25);
                Integer num = associatedCameraDatabaseModel.cameraModelNum;
                // cameraModelNum is a nullable Integer: null binds NULL, and any other value is
                // widened to long. For example, 5 binds as 5.
                if (num == null) {
                    preparedStatement.bindNull(3);
                } else {
                    preparedStatement.bindLong(3, num.intValue());
                }
                preparedStatement.bindLong(4, associatedCameraDatabaseModel.isFavorite ? 1L : 0L);
                preparedStatement.bindLong(5, associatedCameraDatabaseModel.isLprCamera ? 1L : 0L);
                String str26 = associatedCameraDatabaseModel.position;
                if (str26 == null) {
                    preparedStatement.bindNull(6);
                } else {
                    preparedStatement.bindText(6, str26);
                }
                // The WHERE placeholders follow the SQL order, intercomId then cameraId. Swapping
                // these two lines would match a different row or none.
                preparedStatement.bindText(7, str24);
                preparedStatement.bindText(8, str25);
                return;
            case 8:
                // Kind 8 binds seven placeholders for Buildings, with id as both the first SET
                // value and the WHERE key.
                BuildingDatabaseModel buildingDatabaseModel = (BuildingDatabaseModel) obj;
                preparedStatement.getClass();
                buildingDatabaseModel.getClass();
                String str27 = buildingDatabaseModel.id;
                preparedStatement.bindText(1, str27);
                preparedStatement.bindText(2, buildingDatabaseModel.name);
                preparedStatement.bindText(3, buildingDatabaseModel.address);
                // Latitude and longitude are bound as doubles, keeping their fractional part.
                preparedStatement.bindDouble(4, buildingDatabaseModel.latitude);
                preparedStatement.bindDouble(5, buildingDatabaseModel.longitude);
                preparedStatement.bindText(6, buildingDatabaseModel.organizationId);
                preparedStatement.bindText(7, str27);
                return;
            case 9:
                // Kind 9 binds eight placeholders for CameraStatuses, keyed by cameraId.
                CameraStatusesDatabaseModel cameraStatusesDatabaseModel = (CameraStatusesDatabaseModel) obj;
                preparedStatement.getClass();
                cameraStatusesDatabaseModel.getClass();
                String str28 = cameraStatusesDatabaseModel.cameraId;
                preparedStatement.bindText(1, str28);
                String str29 = cameraStatusesDatabaseModel.fisheyeMode;
                if (str29 == null) {
                    preparedStatement.bindNull(2);
                } else {
                    preparedStatement.bindText(2, str29);
                }
                preparedStatement.bindLong(3, cameraStatusesDatabaseModel.isOnline ? 1L : 0L);
                // lastOnline is bound as a long and rotation as a double. These are the two
                // non-text, non-flag columns of this table.
                preparedStatement.bindLong(4, cameraStatusesDatabaseModel.lastOnline);
                preparedStatement.bindDouble(5, cameraStatusesDatabaseModel.rotation);
                String str30 = cameraStatusesDatabaseModel.state;
                if (str30 == null) {
                    preparedStatement.bindNull(6);
                } else {
                    preparedStatement.bindText(6, str30);
                }
                // storageDays is optional: null binds NULL, and otherwise the number is bound as a
                // long.
                Integer num2 = cameraStatusesDatabaseModel.storageDays;
                if (num2 == null) {
                    preparedStatement.bindNull(7);
                } else {
                    preparedStatement.bindLong(7, num2.intValue());
                }
                preparedStatement.bindText(8, str28);
                return;
            case 10:
                // Kind 10 binds twelve placeholders for Cameras. Most columns are nullable, so
                // each one is checked and bound as NULL when absent.
                CameraDatabaseModel cameraDatabaseModel = (CameraDatabaseModel) obj;
                preparedStatement.getClass();
                cameraDatabaseModel.getClass();
                String str31 = cameraDatabaseModel.cameraId;
                preparedStatement.bindText(1, str31);
                Integer num3 = cameraDatabaseModel.mp4sockVersion;
                if (num3 == null) {
                    preparedStatement.bindNull(2);
                } else {
                    preparedStatement.bindLong(2, num3.intValue());
                }
                Integer num4 = cameraDatabaseModel.codec;
                if (num4 == null) {
                    preparedStatement.bindNull(3);
                } else {
                    preparedStatement.bindLong(3, num4.intValue());
                }
                preparedStatement.bindLong(4, cameraDatabaseModel.isLanServerEnabled ? 1L : 0L);
                Integer num5 = cameraDatabaseModel.defaultAspectRatioWidth;
                if (num5 == null) {
                    preparedStatement.bindNull(5);
                } else {
                    preparedStatement.bindLong(5, num5.intValue());
                }
                Integer num6 = cameraDatabaseModel.defaultAspectRatioHeight;
                if (num6 == null) {
                    preparedStatement.bindNull(6);
                } else {
                    preparedStatement.bindLong(6, num6.intValue());
                }
                String str32 = cameraDatabaseModel.name;
                if (str32 == null) {
                    preparedStatement.bindNull(7);
                } else {
                    preparedStatement.bindText(7, str32);
                }
                Boolean bool = cameraDatabaseModel.hasAudio;
                // hasAudio and the two stream flags are three-state Booleans: null binds NULL,
                // true binds 1 and false binds 0. This differs from the primitive flags, which can
                // only be 1 or 0.
                Integer num7 = bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
                if (num7 == null) {
                    preparedStatement.bindNull(8);
                } else {
                    preparedStatement.bindLong(8, num7.intValue());
                }
                Boolean bool2 = cameraDatabaseModel.hasVStreamSD;
                Integer num8 = bool2 != null ? Integer.valueOf(bool2.booleanValue() ? 1 : 0) : null;
                if (num8 == null) {
                    preparedStatement.bindNull(9);
                } else {
                    preparedStatement.bindLong(9, num8.intValue());
                }
                Boolean bool3 = cameraDatabaseModel.hasVStreamHD;
                Integer num9 = bool3 != null ? Integer.valueOf(bool3.booleanValue() ? 1 : 0) : null;
                if (num9 == null) {
                    preparedStatement.bindNull(10);
                } else {
                    preparedStatement.bindLong(10, num9.intValue());
                }
                String str33 = cameraDatabaseModel.ipv4Address;
                if (str33 == null) {
                    preparedStatement.bindNull(11);
                } else {
                    preparedStatement.bindText(11, str33);
                }
                // cameraId is bound again as the WHERE key at position 12, after the eleven SET
                // values.
                preparedStatement.bindText(12, str31);
                return;
            case 11:
                // Kind 11 binds eight placeholders for Doors. thumbnailUrl and serial are
                // optional, and major and minor are bound as numbers.
                DoorDatabaseModel doorDatabaseModel = (DoorDatabaseModel) obj;
                preparedStatement.getClass();
                doorDatabaseModel.getClass();
                String str34 = doorDatabaseModel.id;
                preparedStatement.bindText(1, str34);
                preparedStatement.bindText(2, doorDatabaseModel.name);
                preparedStatement.bindText(3, doorDatabaseModel.floorId);
                String str35 = doorDatabaseModel.thumbnailUrl;
                if (str35 == null) {
                    preparedStatement.bindNull(4);
                } else {
                    preparedStatement.bindText(4, str35);
                }
                String str36 = doorDatabaseModel.serial;
                if (str36 == null) {
                    preparedStatement.bindNull(5);
                } else {
                    preparedStatement.bindText(5, str36);
                }
                // In Doors, major and minor come after serial. Elevators uses a different order,
                // so the two cases cannot share binding code unchanged.
                preparedStatement.bindLong(6, doorDatabaseModel.major);
                preparedStatement.bindLong(7, doorDatabaseModel.minor);
                preparedStatement.bindText(8, str34);
                return;
            case 12:
                // Kind 12 binds seven placeholders for Elevators, in the order id, name,
                // buildingId, major, minor, serial, then id again.
                ElevatorDatabaseModel elevatorDatabaseModel = (ElevatorDatabaseModel) obj;
                preparedStatement.getClass();
                elevatorDatabaseModel.getClass();
                String str37 = elevatorDatabaseModel.id;
                preparedStatement.bindText(1, str37);
                preparedStatement.bindText(2, elevatorDatabaseModel.name);
                String str38 = elevatorDatabaseModel.buildingId;
                if (str38 == null) {
                    preparedStatement.bindNull(3);
                } else {
                    preparedStatement.bindText(3, str38);
                }
                preparedStatement.bindLong(4, elevatorDatabaseModel.major);
                preparedStatement.bindLong(5, elevatorDatabaseModel.minor);
                String str39 = elevatorDatabaseModel.serial;
                if (str39 == null) {
                    preparedStatement.bindNull(6);
                } else {
                    preparedStatement.bindText(6, str39);
                }
                preparedStatement.bindText(7, str37);
                return;
            case 13:
                // Kind 13 binds four placeholders for FeatureFlags. Both columns are the key, so
                // each value appears in SET and in WHERE.
                FeatureFlagsDatabaseModel featureFlagsDatabaseModel = (FeatureFlagsDatabaseModel) obj;
                preparedStatement.getClass();
                featureFlagsDatabaseModel.getClass();
                String str40 = featureFlagsDatabaseModel.organizationId;
                preparedStatement.bindText(1, str40);
                String str41 = featureFlagsDatabaseModel.featureFlagId;
                preparedStatement.bindText(2, str41);
                // For organizationId o1 and featureFlagId f1, the bound sequence is o1, f1, o1,
                // f1, matching SET organizationId, SET featureFlagId, WHERE organizationId, WHERE
                // featureFlagId.
                preparedStatement.bindText(3, str40);
                preparedStatement.bindText(4, str41);
                return;
            case 14:
                // Kind 14 binds six placeholders for Floors. sortOrder is bound as a long at
                // position 5, and id is reused as the key.
                FloorDatabaseModel floorDatabaseModel = (FloorDatabaseModel) obj;
                preparedStatement.getClass();
                floorDatabaseModel.getClass();
                String str42 = floorDatabaseModel.id;
                preparedStatement.bindText(1, str42);
                preparedStatement.bindText(2, floorDatabaseModel.name);
                preparedStatement.bindText(3, floorDatabaseModel.shortName);
                preparedStatement.bindText(4, floorDatabaseModel.buildingId);
                preparedStatement.bindLong(5, floorDatabaseModel.sortOrder);
                preparedStatement.bindText(6, str42);
                return;
            case 15:
                // Kind 15 binds twelve placeholders for Intercoms. The key is intercomId with
                // userId, so both are kept in locals.
                IntercomsDatabaseModel intercomsDatabaseModel = (IntercomsDatabaseModel) obj;
                preparedStatement.getClass();
                intercomsDatabaseModel.getClass();
                String str43 = intercomsDatabaseModel.intercomId;
                preparedStatement.bindText(1, str43);
                preparedStatement.bindText(2, intercomsDatabaseModel.deviceModelId);
                String str44 = intercomsDatabaseModel.userId;
                preparedStatement.bindText(3, str44);
                preparedStatement.bindText(4, intercomsDatabaseModel.organizationId);
                preparedStatement.bindText(5, intercomsDatabaseModel.siteId);
                preparedStatement.bindText(6, intercomsDatabaseModel.serialNumber);
                preparedStatement.bindText(7, intercomsDatabaseModel.name);
                preparedStatement.bindLong(8, intercomsDatabaseModel.hasLock ? 1L : 0L);
                preparedStatement.bindLong(9, intercomsDatabaseModel.isEmergencyPhone ? 1L : 0L);
                preparedStatement.bindLong(10, intercomsDatabaseModel.hasCamera ? 1L : 0L);
                // The WHERE clause lists intercomId before userId, matching the order used here.
                preparedStatement.bindText(11, str43);
                preparedStatement.bindText(12, str44);
                return;
            case 16:
                // Kind 16 binds ten placeholders for LinkedAccounts, keyed by organizationId and
                // userId.
                LinkedAccountDatabaseModel linkedAccountDatabaseModel = (LinkedAccountDatabaseModel) obj;
                preparedStatement.getClass();
                linkedAccountDatabaseModel.getClass();
                String str45 = linkedAccountDatabaseModel.organizationId;
                preparedStatement.bindText(1, str45);
                String str46 = linkedAccountDatabaseModel.userId;
                preparedStatement.bindText(2, str46);
                preparedStatement.bindText(3, linkedAccountDatabaseModel.userEmail);
                preparedStatement.bindText(4, linkedAccountDatabaseModel.organizationName);
                preparedStatement.bindText(5, linkedAccountDatabaseModel.organizationShortName);
                preparedStatement.bindText(6, linkedAccountDatabaseModel.initials);
                preparedStatement.bindLong(7, linkedAccountDatabaseModel.isActive ? 1L : 0L);
                preparedStatement.bindLong(8, linkedAccountDatabaseModel.signedIn ? 1L : 0L);
                // The WHERE clause names userId before organizationId, the reverse of the SET
                // order. Position 9 therefore takes userId and position 10 takes organizationId.
                preparedStatement.bindText(9, str46);
                preparedStatement.bindText(10, str45);
                return;
            case 17:
                // Kind 17 binds ten placeholders for OrganizationsConfigs. Most columns are flags
                // bound as 1 or 0.
                OrganizationConfigDatabaseModel organizationConfigDatabaseModel = (OrganizationConfigDatabaseModel) obj;
                preparedStatement.getClass();
                organizationConfigDatabaseModel.getClass();
                String str47 = organizationConfigDatabaseModel.id;
                preparedStatement.bindText(1, str47);
                preparedStatement.bindLong(2, organizationConfigDatabaseModel.userAutoBleUnlockEnabled ? 1L : 0L);
                preparedStatement.bindLong(3, organizationConfigDatabaseModel.apiUnlockEnabled ? 1L : 0L);
                preparedStatement.bindLong(4, organizationConfigDatabaseModel.mobileNfcFastUnlockEnabled ? 1L : 0L);
                preparedStatement.bindLong(5, organizationConfigDatabaseModel.mobileNfcUnlockEnabled ? 1L : 0L);
                // credentialAutoExpireDuration and geofenceDistance are bound as numbers at
                // positions 6 and 8, between the flags, in the SQL's column order.
                preparedStatement.bindLong(6, organizationConfigDatabaseModel.credentialAutoExpireDuration);
                preparedStatement.bindLong(7, organizationConfigDatabaseModel.bleUnlockEnabled ? 1L : 0L);
                preparedStatement.bindLong(8, organizationConfigDatabaseModel.geofenceDistance);
                preparedStatement.bindLong(9, organizationConfigDatabaseModel.passAppDeviceLimitEnabled ? 1L : 0L);
                preparedStatement.bindText(10, str47);
                return;
            case 18:
                // Kind 18 binds five placeholders for UserGroups. The key is userId with
                // userGroupId, and added sits between them in the SET list.
                UserGroupDatabaseModel userGroupDatabaseModel = (UserGroupDatabaseModel) obj;
                preparedStatement.getClass();
                userGroupDatabaseModel.getClass();
                String str48 = userGroupDatabaseModel.userId;
                preparedStatement.bindText(1, str48);
                // added is bound as a long at position 2. userGroupId therefore takes position 3,
                // not position 2.
                preparedStatement.bindLong(2, userGroupDatabaseModel.added);
                String str49 = userGroupDatabaseModel.userGroupId;
                preparedStatement.bindText(3, str49);
                preparedStatement.bindText(4, str48);
                preparedStatement.bindText(5, str49);
                return;
            default:
                // Any kind outside 0 to 18, including negative values, reaches this branch and is
                // treated as a UserProfiles update with eleven placeholders.
                UserProfileDatabaseModel userProfileDatabaseModel = (UserProfileDatabaseModel) obj;
                preparedStatement.getClass();
                userProfileDatabaseModel.getClass();
                String str50 = userProfileDatabaseModel.id;
                preparedStatement.bindText(1, str50);
                preparedStatement.bindText(2, userProfileDatabaseModel.name);
                preparedStatement.bindText(3, userProfileDatabaseModel.email);
                preparedStatement.bindLong(4, userProfileDatabaseModel.profileImageRefreshTimestamp);
                preparedStatement.bindText(5, userProfileDatabaseModel.photoUrl);
                preparedStatement.bindText(6, userProfileDatabaseModel.organizationId);
                // employeeId is the only optional column here: null binds NULL, and any other
                // value is bound as text.
                String str51 = userProfileDatabaseModel.employeeId;
                if (str51 == null) {
                    preparedStatement.bindNull(7);
                } else {
                    preparedStatement.bindText(7, str51);
                }
                preparedStatement.bindLong(8, userProfileDatabaseModel.bluetoothAccessAllowed ? 1L : 0L);
                preparedStatement.bindLong(9, userProfileDatabaseModel.mobileAccessAllowed ? 1L : 0L);
                preparedStatement.bindLong(10, userProfileDatabaseModel.nfcAccessAllowed ? 1L : 0L);
                // id is bound again as the WHERE key after the ten SET values.
                preparedStatement.bindText(11, str50);
                return;
        }
    }

    /**
     * Returns the fixed SQL for the current kind. Each statement's placeholders are filled by the
     * same case in bind, so adding, removing or reordering a column here needs the same change
     * there. For example, the Users statement has twelve placeholders: eleven SET columns and one
     * key.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Kind 0 is a DELETE rather than an UPDATE, so its only placeholder is the
                // organizationId in the WHERE clause.
                return "DELETE FROM `Credentials` WHERE `organizationId` = ?";
            case 1:
                return "UPDATE `ActiveCredentials` SET `organizationId` = ?,`userId` = ?,`email` = ?,`authToken` = ?,`shard` = ? WHERE `organizationId` = ?";
            case 2:
                return "UPDATE `Credentials` SET `organizationId` = ?,`userId` = ?,`email` = ?,`authToken` = ?,`shard` = ? WHERE `organizationId` = ?";
            case 3:
                // Shards rows are found by name, and the same name is written back to the name
                // column.
                return "UPDATE `Shards` SET `name` = ?,`readableName` = ?,`shardEnumValue` = ?,`domain` = ? WHERE `name` = ?";
            case 4:
                return "UPDATE `Users` SET `userId` = ?,`organizationId` = ?,`email` = ?,`name` = ?,`firstName` = ?,`lastName` = ?,`intercomHash` = ?,`isEmailVerified` = ?,`phoneNumber` = ?,`isPhoneNumberVerified` = ?,`isProvisioned` = ? WHERE `userId` = ?";
            case 5:
                return "UPDATE `Organizations` SET `organizationId` = ?,`organizationName` = ?,`organizationShortName` = ?,`shardName` = ? WHERE `organizationId` = ?";
            case 6:
                return "UPDATE `E2EEKeys` SET `keyId` = ?,`keyBytes` = ? WHERE `keyId` = ?";
            case 7:
                // This table has a two-column key, so the WHERE clause has two placeholders after
                // the six SET ones.
                return "UPDATE `AssociatedCameras` SET `intercomId` = ?,`cameraId` = ?,`cameraModelNum` = ?,`isFavorite` = ?,`isLprCamera` = ?,`position` = ? WHERE `intercomId` = ? AND `cameraId` = ?";
            case 8:
                return "UPDATE `Buildings` SET `id` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`organizationId` = ? WHERE `id` = ?";
            case 9:
                return "UPDATE `CameraStatuses` SET `cameraId` = ?,`fisheyeMode` = ?,`isOnline` = ?,`lastOnline` = ?,`rotation` = ?,`state` = ?,`storageDays` = ? WHERE `cameraId` = ?";
            case 10:
                return "UPDATE `Cameras` SET `cameraId` = ?,`mp4sockVersion` = ?,`codec` = ?,`isLanServerEnabled` = ?,`defaultAspectRatioWidth` = ?,`defaultAspectRatioHeight` = ?,`name` = ?,`hasAudio` = ?,`hasVStreamSD` = ?,`hasVStreamHD` = ?,`ipv4Address` = ? WHERE `cameraId` = ?";
            case 11:
                return "UPDATE `Doors` SET `id` = ?,`name` = ?,`floorId` = ?,`thumbnailUrl` = ?,`serial` = ?,`major` = ?,`minor` = ? WHERE `id` = ?";
            case 12:
                return "UPDATE `Elevators` SET `id` = ?,`name` = ?,`buildingId` = ?,`major` = ?,`minor` = ?,`serial` = ? WHERE `id` = ?";
            case 13:
                // Every column of FeatureFlags is part of the key, so the statement sets exactly
                // the values it matches on.
                return "UPDATE `FeatureFlags` SET `organizationId` = ?,`featureFlagId` = ? WHERE `organizationId` = ? AND `featureFlagId` = ?";
            case 14:
                return "UPDATE `Floors` SET `id` = ?,`name` = ?,`shortName` = ?,`buildingId` = ?,`sortOrder` = ? WHERE `id` = ?";
            case 15:
                return "UPDATE `Intercoms` SET `intercomId` = ?,`deviceModelId` = ?,`userId` = ?,`organizationId` = ?,`siteId` = ?,`serialNumber` = ?,`name` = ?,`hasLock` = ?,`isEmergencyPhone` = ?,`hasCamera` = ? WHERE `intercomId` = ? AND `userId` = ?";
            case 16:
                // The key columns appear in a different order in WHERE than in SET, and bind
                // follows this order.
                return "UPDATE `LinkedAccounts` SET `organizationId` = ?,`userId` = ?,`userEmail` = ?,`organizationName` = ?,`organizationShortName` = ?,`initials` = ?,`isActive` = ?,`signedIn` = ? WHERE `userId` = ? AND `organizationId` = ?";
            case 17:
                return "UPDATE `OrganizationsConfigs` SET `id` = ?,`userAutoBleUnlockEnabled` = ?,`apiUnlockEnabled` = ?,`mobileNfcFastUnlockEnabled` = ?,`mobileNfcUnlockEnabled` = ?,`credentialAutoExpireDuration` = ?,`bleUnlockEnabled` = ?,`geofenceDistance` = ?,`passAppDeviceLimitEnabled` = ? WHERE `id` = ?";
            case 18:
                return "UPDATE `UserGroups` SET `userId` = ?,`added` = ?,`userGroupId` = ? WHERE `userId` = ? AND `userGroupId` = ?";
            default:
                // The default statement is shared by every kind not listed above.
                return "UPDATE `UserProfiles` SET `id` = ?,`name` = ?,`email` = ?,`profileImageRefreshTimestamp` = ?,`photoUrl` = ?,`organizationId` = ?,`employeeId` = ?,`bluetoothAccessAllowed` = ?,`mobileAccessAllowed` = ?,`nfcAccessAllowed` = ? WHERE `id` = ?";
        }
    }
}
