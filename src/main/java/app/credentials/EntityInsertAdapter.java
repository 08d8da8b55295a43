/*
 * Turns entity objects into SQLite INSERT statements for Room, with one class covering
 * twenty-three tables chosen by the integer kind given at construction. Room asks createQuery for
 * the SQL text to prepare a statement, then calls bind for each entity to fill that statement's
 * placeholders before running it. Both methods switch on the same kind, so each query's column
 * order and the 1-based indexes in the matching bind branch must stay in step. The entity given to
 * bind must be of the class that branch casts to, or the cast throws ClassCastException.
 */
package app.credentials;

import app.database.credentials.ActiveCredential;
import app.database.credentials.Credential;
import app.database.credentials.ShardEntity;
import com.meltelin.android.library.common.models.ShardEnumValue;
import app.e2ee.E2EEKey;
import app.database.entities.AccessPointDatabaseModel;
import app.database.entities.AssociatedCameraDatabaseModel;
import app.database.entities.BuildingDatabaseModel;
import app.database.entities.CameraDatabaseModel;
import app.database.entities.CameraStatusesDatabaseModel;
import app.database.entities.DebugLogEntryDatabaseModel;
import app.database.entities.DoorDatabaseModel;
import app.database.entities.ElevatorDatabaseModel;
import app.database.entities.EngineeringAccessEmailsDatabaseModel;
import app.database.entities.FavoritesDatabaseModel;
import app.database.entities.FeatureFlagsDatabaseModel;
import app.database.entities.FloorDatabaseModel;
import app.database.entities.IntercomsDatabaseModel;
import app.database.entities.LinkedAccountDatabaseModel;
import app.database.entities.OrganizationConfigDatabaseModel;
import app.database.entities.UserGroupDatabaseModel;
import app.database.entities.UserProfileDatabaseModel;
import app.logging.Logger2;
import androidx.sqlite.SQLiteStatement;
import app.database.users.OrganizationDatabaseModel;
import app.database.users.UserDatabaseModel;

public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
  // Selects the entity type and table this adapter inserts into.
  public final int kind;

  /**
   * The kind is stored without a range check: 0 to 21 select named cases, and every other value,
   * including negatives and 22 upward, falls through to the UserProfiles default in both methods.
   */
  public EntityInsertAdapter(final int kind) {
    super();
    this.kind = kind;
  }

  /**
   * The returned text depends only on kind and never on an entity, so one prepared statement can
   * serve every entity bound for that table.
   */
  @Override
  public final String createQuery() {
    // Each string lists columns in the order bind fills them, so placeholder 1 is the first listed
    // column; for kind 2 the four placeholders map to name, readableName, shardEnumValue and
    // domain. Plain INSERT uses SQLite's default ABORT conflict handling, so a key or constraint
    // clash makes the insert fail rather than overwrite.
    switch (kind) {
      case 0:
              return "INSERT INTO `ActiveCredentials` (`organizationId`,`userId`,`email`,`authToken`,`shard`) VALUES (?,?,?,?,?)";
      case 1:
              return "INSERT INTO `Credentials` (`organizationId`,`userId`,`email`,`authToken`,`shard`) VALUES (?,?,?,?,?)";
      case 2:
              // Of these four placeholders, only shardEnumValue may be bound as NULL by the kind 2
              // branch.
              return "INSERT INTO `Shards` (`name`,`readableName`,`shardEnumValue`,`domain`) VALUES (?,?,?,?)";
      case 3:
              // Eleven placeholders; bind checks the three wrapped ids first and writes the
              // booleans at 8, 10 and 11 as 1 or 0.
              return "INSERT INTO `Users` (`userId`,`organizationId`,`email`,`name`,`firstName`,`lastName`,`intercomHash`,`isEmailVerified`,`phoneNumber`,`isPhoneNumberVerified`,`isProvisioned`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      case 4:
              return "INSERT INTO `Organizations` (`organizationId`,`organizationName`,`organizationShortName`,`shardName`) VALUES (?,?,?,?)";
      case 5:
              return "INSERT INTO `E2EEKeys` (`keyId`,`keyBytes`) VALUES (?,?)";
      case 6:
              // OR REPLACE makes SQLite delete any existing row that clashes on a unique or
              // primary key and insert this one, so re-inserting a clashing row keeps only the
              // newly bound values instead of failing.
              return "INSERT OR REPLACE INTO `Unlockables` (`serialNumber`,`organizationId`,`userId`) VALUES (?,?,?)";
      case 7:
              return "INSERT INTO `AssociatedCameras` (`intercomId`,`cameraId`,`cameraModelNum`,`isFavorite`,`isLprCamera`,`position`) VALUES (?,?,?,?,?,?)";
      case 8:
              return "INSERT INTO `Buildings` (`id`,`name`,`address`,`latitude`,`longitude`,`organizationId`) VALUES (?,?,?,?,?,?)";
      case 9:
              return "INSERT INTO `CameraStatuses` (`cameraId`,`fisheyeMode`,`isOnline`,`lastOnline`,`rotation`,`state`,`storageDays`) VALUES (?,?,?,?,?,?,?)";
      case 10:
              // Of these eleven columns, nine may be bound as NULL by the kind 10 branch; only
              // cameraId and isLanServerEnabled are always given a value.
              return "INSERT INTO `Cameras` (`cameraId`,`mp4sockVersion`,`codec`,`isLanServerEnabled`,`defaultAspectRatioWidth`,`defaultAspectRatioHeight`,`name`,`hasAudio`,`hasVStreamSD`,`hasVStreamHD`,`ipv4Address`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      case 11:
              // nullif(?, 0) turns a bound id of 0 into NULL and passes any other id through
              // unchanged. If id is the table's INTEGER PRIMARY KEY, SQLite then assigns the next
              // rowid itself. OR ABORT behaves the same as plain INSERT.
              return "INSERT OR ABORT INTO `DebugLogs` (`id`,`timestamp`,`level`,`tag`,`message`) VALUES (nullif(?, 0),?,?,?,?)";
      case 12:
              return "INSERT INTO `Doors` (`id`,`name`,`floorId`,`thumbnailUrl`,`serial`,`major`,`minor`) VALUES (?,?,?,?,?,?,?)";
      case 13:
              return "INSERT INTO `Elevators` (`id`,`name`,`buildingId`,`major`,`minor`,`serial`) VALUES (?,?,?,?,?,?)";
      case 14:
              // An email that clashes with an existing key replaces that row instead of aborting,
              // so repeated saves of one address do not fail.
              return "INSERT OR REPLACE INTO `EngineeringAccessEmails` (`email`) VALUES (?)";
      case 15:
              // OR ABORT is SQLite's default conflict action spelled out, so a clashing Favorites
              // row fails the insert just as the plain INSERT statements do.
              return "INSERT OR ABORT INTO `Favorites` (`id`,`organizationId`) VALUES (?,?)";
      case 16:
              return "INSERT INTO `FeatureFlags` (`organizationId`,`featureFlagId`) VALUES (?,?)";
      case 17:
              return "INSERT INTO `Floors` (`id`,`name`,`shortName`,`buildingId`,`sortOrder`) VALUES (?,?,?,?,?)";
      case 18:
              return "INSERT INTO `Intercoms` (`intercomId`,`deviceModelId`,`userId`,`organizationId`,`siteId`,`serialNumber`,`name`,`hasLock`,`isEmergencyPhone`,`hasCamera`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      case 19:
              // Eight columns, none of which the kind 19 branch binds as NULL.
              return "INSERT INTO `LinkedAccounts` (`organizationId`,`userId`,`userEmail`,`organizationName`,`organizationShortName`,`initials`,`isActive`,`signedIn`) VALUES (?,?,?,?,?,?,?,?)";
      case 20:
              return "INSERT INTO `OrganizationsConfigs` (`id`,`userAutoBleUnlockEnabled`,`apiUnlockEnabled`,`mobileNfcFastUnlockEnabled`,`mobileNfcUnlockEnabled`,`credentialAutoExpireDuration`,`bleUnlockEnabled`,`geofenceDistance`,`passAppDeviceLimitEnabled`) VALUES (?,?,?,?,?,?,?,?,?)";
      case 21:
              return "INSERT INTO `UserGroups` (`userId`,`added`,`userGroupId`) VALUES (?,?,?)";
      // Reached for kind 22 and for every value outside 0 to 21, so an unexpected kind yields the
      // UserProfiles query rather than an error.
      default:
      return "INSERT INTO `UserProfiles` (`id`,`name`,`email`,`profileImageRefreshTimestamp`,`photoUrl`,`organizationId`,`employeeId`,`bluetoothAccessAllowed`,`mobileAccessAllowed`,`nfcAccessAllowed`) VALUES (?,?,?,?,?,?,?,?,?,?)";}
  }

  @Override
  public final void bind(final SQLiteStatement statement, final Object entity) {
    // Each branch casts entity to its table's model and binds columns by 1-based index in the
    // order of createQuery's list. Booleans go in as 1 or 0 because SQLite has no separate boolean
    // type, and nullable fields are checked and bound with bindNull when absent.
    switch (kind) {
      case 0:
              // Required text columns are checked in column order, each bound before the next is
              // tested, so the first null stops the nesting. With a null email, columns 1 and 2
              // are bound, Logger2.fail gets the message naming Email, and this call leaves
              // placeholders 3 to 5 unbound.
              ActiveCredential activeCredential = (ActiveCredential) entity;
              if (activeCredential.organizationId != null) {
              statement.bindText(1, activeCredential.organizationId);
              if (activeCredential.userId != null) {
              statement.bindText(2, activeCredential.userId);
              if (activeCredential.email != null) {
              statement.bindText(3, activeCredential.email);
              if (activeCredential.authToken != null) {
              statement.bindText(4, activeCredential.authToken);
              if (activeCredential.shard != null) {
              statement.bindText(5, activeCredential.shard);
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'ShardName' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'AuthToken' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'Email' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'UserId' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
              }
              break;
      // Same nesting and messages as kind 0, applied to Credential and the Credentials table.
      case 1:
              Credential credential = (Credential) entity;
              if (credential.organizationId != null) {
              statement.bindText(1, credential.organizationId);
              if (credential.userId != null) {
              statement.bindText(2, credential.userId);
              if (credential.email != null) {
              statement.bindText(3, credential.email);
              if (credential.authToken != null) {
              statement.bindText(4, credential.authToken);
              if (credential.shard != null) {
              statement.bindText(5, credential.shard);
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'ShardName' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'AuthToken' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'Email' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'UserId' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
              }
              break;
      case 2:
              ShardEntity shardEntity = (ShardEntity) entity;
              // getShardName().getValue() is evaluated twice, once for the null test and once for
              // the bind.
              if (shardEntity.getShardName().getValue() != null) {
              statement.bindText(1, shardEntity.getShardName().getValue());
              if (shardEntity.getShardReadableName().getValue() != null) {
              statement.bindText(2, shardEntity.getShardReadableName().getValue());
              // The shard enum is the only optional column in this row: a null wrapper, or a null
              // unwrapped Integer, binds NULL at 3, otherwise its int value is bound as a long.
              // Column 3 is bound before the domain check, so a null domain still leaves columns 1
              // to 3 set.
              ShardEnumValue shardEnumValue = shardEntity.getShardEnumValue();
              Integer shardEnumInt;
              if (shardEnumValue != null) {
              shardEnumInt = shardEnumValue.unbox_impl();
              } else {
              shardEnumInt = null;
              }
              if (shardEnumInt == null) {
              statement.bindNull(3);
              } else {
              statement.bindLong(3, shardEnumInt.intValue());
              }

              if (shardEntity.getDomain().getValue() != null) {
              statement.bindText(4, shardEntity.getDomain().getValue());
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'ShardDomain' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'ShardReadableName' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'ShardName' to a NOT NULL column.");
              }
              break;
      case 3:
              UserDatabaseModel userDatabaseModel = (UserDatabaseModel) entity;
              // The three wrapped ids are required and nested as in kinds 0 and 1. Once they pass,
              // name, firstName, lastName and intercomHash are bound with no null check, and
              // phoneNumber alone may be NULL. A verified email with an unverified phone stores 1
              // at 8 and 0 at 10.
              if (userDatabaseModel.getUserId().getValue() != null) {
              statement.bindText(1, userDatabaseModel.getUserId().getValue());
              if (userDatabaseModel.getOrganizationId().getValue() != null) {
              statement.bindText(2, userDatabaseModel.getOrganizationId().getValue());
              if (userDatabaseModel.getEmail().getValue() != null) {
              statement.bindText(3, userDatabaseModel.getEmail().getValue());
              statement.bindText(4, userDatabaseModel.getName());
              statement.bindText(5, userDatabaseModel.getFirstName());
              statement.bindText(6, userDatabaseModel.getLastName());
              statement.bindText(7, userDatabaseModel.getIntercomHash());
              statement.bindLong(8, userDatabaseModel.isEmailVerified() ? 1L : 0L);
              if (userDatabaseModel.getPhoneNumber() == null) {
              statement.bindNull(9);
              } else {
              statement.bindText(9, userDatabaseModel.getPhoneNumber());
              }

              statement.bindLong(10, userDatabaseModel.isPhoneNumberVerified() ? 1L : 0L);
              statement.bindLong(11, userDatabaseModel.isProvisioned() ? 1L : 0L);
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'Email' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'UserId' to a NOT NULL column.");
              }
              break;
      case 4:
              OrganizationDatabaseModel organizationDatabaseModel = (OrganizationDatabaseModel) entity;
              // All four text columns are required and checked in order; the first missing one
              // ends binding with a Logger2.fail message naming that value.
              if (organizationDatabaseModel.organizationId != null) {
              statement.bindText(1, organizationDatabaseModel.organizationId);
              if (organizationDatabaseModel.organizationName != null) {
              statement.bindText(2, organizationDatabaseModel.organizationName);
              if (organizationDatabaseModel.organizationShortName != null) {
              statement.bindText(3, organizationDatabaseModel.organizationShortName);
              if (organizationDatabaseModel.shardName != null) {
              statement.bindText(4, organizationDatabaseModel.shardName);
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'ShardName' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationShortName' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationName' to a NOT NULL column.");
              }
              } else {
              Logger2.fail("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
              }
              break;
      case 5:
              E2EEKey e2EEKey = (E2EEKey) entity;
              // The key id goes in as text and the key bytes as a BLOB; neither is null-checked
              // here.
              statement.bindText(1, e2EEKey.keyId);
              statement.bindBlob(2, e2EEKey.keyBytes);
              break;
      case 6:
              AccessPointDatabaseModel accessPointDatabaseModel = (AccessPointDatabaseModel) entity;
              // These three columns fill the OR REPLACE statement for Unlockables, so a clashing
              // row is replaced by these values.
              statement.bindText(1, accessPointDatabaseModel.serialNumber);
              statement.bindText(2, accessPointDatabaseModel.organizationId);
              statement.bindText(3, accessPointDatabaseModel.userId);
              break;
      case 7:
              AssociatedCameraDatabaseModel associatedCameraDatabaseModel = (AssociatedCameraDatabaseModel) entity;
              statement.bindText(1, associatedCameraDatabaseModel.intercomId);
              statement.bindText(2, associatedCameraDatabaseModel.cameraId);
              // A null camera model number is stored as NULL; otherwise the Integer is widened to
              // a long, so 3 binds as 3.
              if (associatedCameraDatabaseModel.cameraModelNum != null) {
              statement.bindLong(3, associatedCameraDatabaseModel.cameraModelNum.intValue());
              } else {
              statement.bindNull(3);
              }

              // Both flags are plain booleans stored as 1 or 0, never NULL.
              statement.bindLong(4, associatedCameraDatabaseModel.isFavorite ? 1L : 0L);
              statement.bindLong(5, associatedCameraDatabaseModel.isLprCamera ? 1L : 0L);
              // position is optional text, unlike intercomId and cameraId above, which are bound
              // directly.
              if (associatedCameraDatabaseModel.position == null) {
              statement.bindNull(6);
              } else {
              statement.bindText(6, associatedCameraDatabaseModel.position);
              }
              break;
      case 8:
              BuildingDatabaseModel buildingDatabaseModel = (BuildingDatabaseModel) entity;
              statement.bindText(1, buildingDatabaseModel.id);
              statement.bindText(2, buildingDatabaseModel.name);
              statement.bindText(3, buildingDatabaseModel.address);
              // Coordinates use bindDouble so they keep their fractional part.
              statement.bindDouble(4, buildingDatabaseModel.latitude);
              statement.bindDouble(5, buildingDatabaseModel.longitude);
              statement.bindText(6, buildingDatabaseModel.organizationId);
              break;
      case 9:
              CameraStatusesDatabaseModel cameraStatusesDatabaseModel = (CameraStatusesDatabaseModel) entity;
              statement.bindText(1, cameraStatusesDatabaseModel.cameraId);
              // fisheyeMode and state are optional text and storageDays an optional Integer, each
              // becoming NULL when absent; isOnline, lastOnline and rotation are always bound.
              if (cameraStatusesDatabaseModel.fisheyeMode == null) {
              statement.bindNull(2);
              } else {
              statement.bindText(2, cameraStatusesDatabaseModel.fisheyeMode);
              }

              statement.bindLong(3, cameraStatusesDatabaseModel.isOnline ? 1L : 0L);
              statement.bindLong(4, cameraStatusesDatabaseModel.lastOnline);
              statement.bindDouble(5, cameraStatusesDatabaseModel.rotation);
              if (cameraStatusesDatabaseModel.state == null) {
              statement.bindNull(6);
              } else {
              statement.bindText(6, cameraStatusesDatabaseModel.state);
              }

              if (cameraStatusesDatabaseModel.storageDays != null) {
              statement.bindLong(7, cameraStatusesDatabaseModel.storageDays.intValue());
              } else {
              statement.bindNull(7);
              }
              break;
      case 10:
              CameraDatabaseModel cameraDatabaseModel = (CameraDatabaseModel) entity;
              statement.bindText(1, cameraDatabaseModel.cameraId);
              // The four optional Integer fields (mp4sockVersion, codec and the two aspect-ratio
              // sides) each bind NULL when missing, so a missing width with a height of 9 stores
              // NULL at 5 and 9 at 6.
              if (cameraDatabaseModel.mp4sockVersion != null) {
              statement.bindLong(2, cameraDatabaseModel.mp4sockVersion.intValue());
              } else {
              statement.bindNull(2);
              }

              if (cameraDatabaseModel.codec != null) {
              statement.bindLong(3, cameraDatabaseModel.codec.intValue());
              } else {
              statement.bindNull(3);
              }

              statement.bindLong(4, cameraDatabaseModel.isLanServerEnabled ? 1L : 0L);
              if (cameraDatabaseModel.defaultAspectRatioWidth != null) {
              statement.bindLong(5, cameraDatabaseModel.defaultAspectRatioWidth.intValue());
              } else {
              statement.bindNull(5);
              }

              if (cameraDatabaseModel.defaultAspectRatioHeight != null) {
              statement.bindLong(6, cameraDatabaseModel.defaultAspectRatioHeight.intValue());
              } else {
              statement.bindNull(6);
              }

              if (cameraDatabaseModel.name == null) {
              statement.bindNull(7);
              } else {
              statement.bindText(7, cameraDatabaseModel.name);
              }

              // hasAudio, hasVStreamSD and hasVStreamHD are three-state: true stores 1, false
              // stores 0 and null stores NULL. flag and flagValue are reused for all three and
              // reassigned on both branches before use, so no value carries over; hasAudio false
              // and hasVStreamSD null bind 0 at 8 and NULL at 9.
              Boolean flag = cameraDatabaseModel.hasAudio;
              Integer flagValue;
              if (flag != null) {
              flagValue = flag.booleanValue() ? 1 : 0;
              } else {
              flagValue = null;
              }

              if (flagValue == null) {
              statement.bindNull(8);
              } else {
              statement.bindLong(8, flagValue.intValue());
              }

              flag = cameraDatabaseModel.hasVStreamSD;
              if (flag != null) {
              flagValue = flag.booleanValue() ? 1 : 0;
              } else {
              flagValue = null;
              }

              if (flagValue == null) {
              statement.bindNull(9);
              } else {
              statement.bindLong(9, flagValue.intValue());
              }

              flag = cameraDatabaseModel.hasVStreamHD;
              if (flag != null) {
              flagValue = flag.booleanValue() ? 1 : 0;
              } else {
              flagValue = null;
              }

              if (flagValue == null) {
              statement.bindNull(10);
              } else {
              statement.bindLong(10, flagValue.intValue());
              }

              if (cameraDatabaseModel.ipv4Address == null) {
              statement.bindNull(11);
              } else {
              statement.bindText(11, cameraDatabaseModel.ipv4Address);
              }
              break;
      case 11:
              DebugLogEntryDatabaseModel debugLogEntryDatabaseModel = (DebugLogEntryDatabaseModel) entity;
              // The id is bound as it is; the query's nullif turns an id of 0 into NULL before the
              // row is inserted.
              statement.bindLong(1, debugLogEntryDatabaseModel.id);
              statement.bindText(2, debugLogEntryDatabaseModel.timestamp);
              statement.bindText(3, debugLogEntryDatabaseModel.level);
              statement.bindText(4, debugLogEntryDatabaseModel.tag);
              statement.bindText(5, debugLogEntryDatabaseModel.message);
              break;
      case 12:
              DoorDatabaseModel doorDatabaseModel = (DoorDatabaseModel) entity;
              statement.bindText(1, doorDatabaseModel.id);
              statement.bindText(2, doorDatabaseModel.name);
              statement.bindText(3, doorDatabaseModel.floorId);
              // thumbnailUrl and serial may be NULL, while id, name and floorId are bound as text
              // directly and major and minor as longs.
              if (doorDatabaseModel.thumbnailUrl == null) {
              statement.bindNull(4);
              } else {
              statement.bindText(4, doorDatabaseModel.thumbnailUrl);
              }

              if (doorDatabaseModel.serial == null) {
              statement.bindNull(5);
              } else {
              statement.bindText(5, doorDatabaseModel.serial);
              }

              statement.bindLong(6, doorDatabaseModel.major);
              statement.bindLong(7, doorDatabaseModel.minor);
              break;
      case 13:
              ElevatorDatabaseModel elevatorDatabaseModel = (ElevatorDatabaseModel) entity;
              statement.bindText(1, elevatorDatabaseModel.id);
              statement.bindText(2, elevatorDatabaseModel.name);
              // Unlike doors, elevators allow a NULL buildingId, and serial is the sixth column
              // here rather than the fifth.
              if (elevatorDatabaseModel.buildingId == null) {
              statement.bindNull(3);
              } else {
              statement.bindText(3, elevatorDatabaseModel.buildingId);
              }

              statement.bindLong(4, elevatorDatabaseModel.major);
              statement.bindLong(5, elevatorDatabaseModel.minor);
              if (elevatorDatabaseModel.serial == null) {
              statement.bindNull(6);
              } else {
              statement.bindText(6, elevatorDatabaseModel.serial);
              }
              break;
      case 14:
              EngineeringAccessEmailsDatabaseModel engineeringAccessEmailsDatabaseModel = (EngineeringAccessEmailsDatabaseModel) entity;
              // The only value of the OR REPLACE statement for EngineeringAccessEmails.
              statement.bindText(1, engineeringAccessEmailsDatabaseModel.email);
              break;
      case 15:
              FavoritesDatabaseModel favoritesDatabaseModel = (FavoritesDatabaseModel) entity;
              // Bound into the OR ABORT Favorites statement, so a clash aborts the insert.
              statement.bindText(1, favoritesDatabaseModel.id);
              statement.bindText(2, favoritesDatabaseModel.organizationId);
              break;
      case 16:
              FeatureFlagsDatabaseModel featureFlagsDatabaseModel = (FeatureFlagsDatabaseModel) entity;
              statement.bindText(1, featureFlagsDatabaseModel.organizationId);
              statement.bindText(2, featureFlagsDatabaseModel.featureFlagId);
              break;
      case 17:
              FloorDatabaseModel floorDatabaseModel = (FloorDatabaseModel) entity;
              statement.bindText(1, floorDatabaseModel.id);
              statement.bindText(2, floorDatabaseModel.name);
              statement.bindText(3, floorDatabaseModel.shortName);
              statement.bindText(4, floorDatabaseModel.buildingId);
              // sortOrder is bound as a long in the last placeholder.
              statement.bindLong(5, floorDatabaseModel.sortOrder);
              break;
      case 18:
              IntercomsDatabaseModel intercomsDatabaseModel = (IntercomsDatabaseModel) entity;
              // All seven text fields are bound without null checks, followed by three flags
              // stored as 1 or 0.
              statement.bindText(1, intercomsDatabaseModel.intercomId);
              statement.bindText(2, intercomsDatabaseModel.deviceModelId);
              statement.bindText(3, intercomsDatabaseModel.userId);
              statement.bindText(4, intercomsDatabaseModel.organizationId);
              statement.bindText(5, intercomsDatabaseModel.siteId);
              statement.bindText(6, intercomsDatabaseModel.serialNumber);
              statement.bindText(7, intercomsDatabaseModel.name);
              statement.bindLong(8, intercomsDatabaseModel.hasLock ? 1L : 0L);
              statement.bindLong(9, intercomsDatabaseModel.isEmergencyPhone ? 1L : 0L);
              statement.bindLong(10, intercomsDatabaseModel.hasCamera ? 1L : 0L);
              break;
      case 19:
              LinkedAccountDatabaseModel linkedAccountDatabaseModel = (LinkedAccountDatabaseModel) entity;
              // Six text columns come first, then isActive and signedIn as 1 or 0, matching the
              // column list.
              statement.bindText(1, linkedAccountDatabaseModel.organizationId);
              statement.bindText(2, linkedAccountDatabaseModel.userId);
              statement.bindText(3, linkedAccountDatabaseModel.userEmail);
              statement.bindText(4, linkedAccountDatabaseModel.organizationName);
              statement.bindText(5, linkedAccountDatabaseModel.organizationShortName);
              statement.bindText(6, linkedAccountDatabaseModel.initials);
              statement.bindLong(7, linkedAccountDatabaseModel.isActive ? 1L : 0L);
              statement.bindLong(8, linkedAccountDatabaseModel.signedIn ? 1L : 0L);
              break;
      case 20:
              OrganizationConfigDatabaseModel organizationConfigDatabaseModel = (OrganizationConfigDatabaseModel) entity;
              // Unlock switches are stored as 1 or 0, while credentialAutoExpireDuration and
              // geofenceDistance are bound as longs at 6 and 8, between the flags, following the
              // column list.
              statement.bindText(1, organizationConfigDatabaseModel.id);
              statement.bindLong(2, organizationConfigDatabaseModel.userAutoBleUnlockEnabled ? 1L : 0L);
              statement.bindLong(3, organizationConfigDatabaseModel.apiUnlockEnabled ? 1L : 0L);
              statement.bindLong(4, organizationConfigDatabaseModel.mobileNfcFastUnlockEnabled ? 1L : 0L);
              statement.bindLong(5, organizationConfigDatabaseModel.mobileNfcUnlockEnabled ? 1L : 0L);
              statement.bindLong(6, organizationConfigDatabaseModel.credentialAutoExpireDuration);
              statement.bindLong(7, organizationConfigDatabaseModel.bleUnlockEnabled ? 1L : 0L);
              statement.bindLong(8, organizationConfigDatabaseModel.geofenceDistance);
              statement.bindLong(9, organizationConfigDatabaseModel.passAppDeviceLimitEnabled ? 1L : 0L);
              break;
      case 21:
              UserGroupDatabaseModel userGroupDatabaseModel = (UserGroupDatabaseModel) entity;
              statement.bindText(1, userGroupDatabaseModel.userId);
              // added is bound as a long between the two text ids, matching the column order
              // userId, added, userGroupId.
              statement.bindLong(2, userGroupDatabaseModel.added);
              statement.bindText(3, userGroupDatabaseModel.userGroupId);
              break;
      default:
      // Handles kind 22 and every out-of-range kind, so such an adapter must be given
      // UserProfileDatabaseModel objects.
      UserProfileDatabaseModel userProfileDatabaseModel = (UserProfileDatabaseModel) entity;
      statement.bindText(1, userProfileDatabaseModel.id);
      statement.bindText(2, userProfileDatabaseModel.name);
      statement.bindText(3, userProfileDatabaseModel.email);
      statement.bindLong(4, userProfileDatabaseModel.profileImageRefreshTimestamp);
      statement.bindText(5, userProfileDatabaseModel.photoUrl);
      statement.bindText(6, userProfileDatabaseModel.organizationId);
      // employeeId is the only column of this row that may be NULL; the three access flags after
      // it are stored as 1 or 0.
      if (userProfileDatabaseModel.employeeId == null) {
      statement.bindNull(7);
      } else {
      statement.bindText(7, userProfileDatabaseModel.employeeId);
      }

      statement.bindLong(8, userProfileDatabaseModel.bluetoothAccessAllowed ? 1L : 0L);
      statement.bindLong(9, userProfileDatabaseModel.mobileAccessAllowed ? 1L : 0L);
      statement.bindLong(10, userProfileDatabaseModel.nfcAccessAllowed ? 1L : 0L);
      }
  }
}
