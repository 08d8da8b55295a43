package app.db.query;

import app.database.entities.AccessPointDatabaseModel;
import app.database.entities.AssociatedCameraDatabaseModel;
import app.database.entities.CameraDatabaseModel;
import app.database.entities.CameraStatusesDatabaseModel;
import app.database.entities.DebugLogEntryDatabaseModel;
import app.database.entities.DoorDatabaseModel;
import app.database.entities.ElevatorDatabaseModel;
import app.flow.CollectionUtils;
import app.serializers.UserInfo;
import app.support.AppUtils;

import collections.IntArrayList;

import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.UserId;

import iterators.Iterable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listeners.Event;
import listeners.Listeners;

import saveable.MapWrapper;

import sqlite.Database;
import sqlite.SqliteStatement;

import state.ElevatorStateHolder;

// Holds several small database and state lambdas; queryId selects which one runs.
public final class DatabaseQueryFunction implements Function1 {
   /**
    * Fixed at construction. Ids 0 to 28 select a case, and any other value, including a negative
    * one, runs the Elevators query.
    */
   public final int queryId;

   public DatabaseQueryFunction(int queryId) {
      this.queryId = queryId;
   }

   @Override
   public final Object invoke(Object param1) {
      // Every case runs inside this try, so any throwable, checked or not, leaves through
      // sneakyThrow unchanged.
      try {
         switch(this.queryId) {
         case 0: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("DELETE FROM Organizations");
            try {
               // step() executes the DELETE once, and the finally closes the statement even when
               // step throws. The other DELETE cases follow this same pattern.
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            ElevatorStateHolder holder = (ElevatorStateHolder)param1;
            // Flags are assigned after reset(0), so they end with these values whatever reset did
            // to them. Case 15 is identical, and case 12 leaves dirty untouched.
            holder.reset(0);
            holder.ready = true;
            holder.loading = false;
            holder.dirty = true;
            return Unit.INSTANCE;
         }
         case 2: {
            ElevatorStateHolder holder = (ElevatorStateHolder)param1;
            // Only marks the holder dirty and leaves its other state as is.
            holder.dirty = true;
            return Unit.INSTANCE;
         }
         case 3: {
            Iterable iterable = (Iterable)param1;
            return iterable.iterator();
         }
         case 4:
            // Returns a boxed Boolean that is true only for a null argument.
            return param1 == null;
         case 5:
            return new MapWrapper((Map)param1);
         case 6:
            // Identity: returns the argument unchanged.
            return param1;
         case 7: {
            UserInfo userInfo = (UserInfo)param1;
            // A null userInfo yields Pair(null, null). Each id is boxed only when present, so
            // either half can be null on its own.
            String userIdValue = userInfo != null ? userInfo.getUserId_ZS9ck_M() : null;
            UserId userId = userIdValue != null ? UserId.box_impl(userIdValue) : null;
            String organizationIdValue = userInfo != null ? userInfo.getOrganizationId_bm0hgK4() : null;
            OrganizationId organizationId = organizationIdValue != null
                  ? OrganizationId.box_impl(organizationIdValue) : null;
            return new Pair(userId, organizationId);
         }
         case 8:
            // Notifies every registered listener while holding the shared lock.
            synchronized(Listeners.lock) {
               List registered = (List)Listeners.listeners;
               // Size is read once before the loop, so a listener appended during notification is
               // not called in this pass.
               int size = registered.size();
               // Listeners run in list order on the calling thread. Other code synchronizing on
               // Listeners.lock waits until all of them have returned.
               for (int index = 0; index < size; index++) {
                  ((Function1)registered.get(index)).invoke(param1);
               }
            }
            return Unit.INSTANCE;
         case 9: {
            Event event = (Event)param1;
            DatabaseQueryFunction observer = Listeners.defaultObserver;
            return Unit.INSTANCE;
         }
         case 10: {
            SqliteStatement statement = (SqliteStatement)param1;
            // Advances the caller's statement by one row and returns whether a row was available.
            // The statement is not closed here.
            return statement.step();
         }
         case 11: {
            SqliteStatement statement = (SqliteStatement)param1;
            IntArrayList ids = new IntArrayList();
            while (statement.step()) {
               // Reads column 0 of each remaining row and truncates it to int, so 4294967297
               // becomes 1. The caller owns the statement and closes it.
               ids.add((int)statement.getLong(0));
            }
            return CollectionUtils.toList(ids);
         }
         case 12: {
            ElevatorStateHolder holder = (ElevatorStateHolder)param1;
            holder.reset(0);
            holder.ready = true;
            holder.loading = false;
            return Unit.INSTANCE;
         }
         case 13:
            // Negation overflows at Integer.MIN_VALUE, which maps to itself. A null argument
            // throws NullPointerException on unboxing. Case 14 does the same.
            return -((Integer)param1).intValue();
         case 14:
            return -((Integer)param1).intValue();
         case 15: {
            ElevatorStateHolder holder = (ElevatorStateHolder)param1;
            holder.reset(0);
            holder.ready = true;
            holder.loading = false;
            holder.dirty = true;
            return Unit.INSTANCE;
         }
         case 16: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("SELECT * FROM Unlockables");
            ArrayList arrayList;
            try {
               // Column indices are resolved by name once, before iterating, so results do not
               // depend on column order. An empty table yields an empty list.
               int idxSerialNumber = AppUtils.getColumnIndexOrThrow(_statement, "serialNumber");
               int idxOrganizationId = AppUtils.getColumnIndexOrThrow(_statement, "organizationId");
               int idxUserId = AppUtils.getColumnIndexOrThrow(_statement, "userId");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  String serialNumber = _statement.getString(idxSerialNumber);
                  String organizationId = _statement.getString(idxOrganizationId);
                  String userId = _statement.getString(idxUserId);
                  arrayList.add(new AccessPointDatabaseModel(serialNumber, organizationId, userId));
               }
            } finally {
               _statement.close();
            }
            return arrayList;
         }
         case 17: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("DELETE FROM Unlockables");
            try {
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         case 18: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("SELECT * FROM AssociatedCameras");
            ArrayList arrayList;
            try {
               int idxIntercomId = AppUtils.getColumnIndexOrThrow(_statement, "intercomId");
               int idxCameraId = AppUtils.getColumnIndexOrThrow(_statement, "cameraId");
               int idxCameraModelNum = AppUtils.getColumnIndexOrThrow(_statement, "cameraModelNum");
               int idxIsFavorite = AppUtils.getColumnIndexOrThrow(_statement, "isFavorite");
               int idxIsLprCamera = AppUtils.getColumnIndexOrThrow(_statement, "isLprCamera");
               int idxPosition = AppUtils.getColumnIndexOrThrow(_statement, "position");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  String intercomId = _statement.getString(idxIntercomId);
                  String cameraId = _statement.getString(idxCameraId);
                  // NULL is checked first, so it maps to Java null rather than to 0.
                  Integer cameraModelNum = _statement.isNull(idxCameraModelNum) ? null : Integer.valueOf((int)_statement.getLong(idxCameraModelNum));
                  // Integer flags are read as boolean: 0 is false, and any other value, such as 2,
                  // is true.
                  boolean isFavorite = (int)_statement.getLong(idxIsFavorite) != 0;
                  boolean isLprCamera = (int)_statement.getLong(idxIsLprCamera) != 0;
                  String position = _statement.isNull(idxPosition) ? null : _statement.getString(idxPosition);
                  arrayList.add(new AssociatedCameraDatabaseModel(intercomId, cameraId, cameraModelNum, isFavorite, isLprCamera, position));
               }
            } finally {
               _statement.close();
            }
            return arrayList;
         }
         case 19: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("DELETE FROM Buildings");
            try {
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         case 20: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("SELECT * FROM CameraStatuses");
            ArrayList arrayList;
            try {
               int idxCameraId = AppUtils.getColumnIndexOrThrow(_statement, "cameraId");
               int idxFisheyeMode = AppUtils.getColumnIndexOrThrow(_statement, "fisheyeMode");
               int idxIsOnline = AppUtils.getColumnIndexOrThrow(_statement, "isOnline");
               int idxLastOnline = AppUtils.getColumnIndexOrThrow(_statement, "lastOnline");
               int idxRotation = AppUtils.getColumnIndexOrThrow(_statement, "rotation");
               int idxState = AppUtils.getColumnIndexOrThrow(_statement, "state");
               int idxStorageDays = AppUtils.getColumnIndexOrThrow(_statement, "storageDays");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  String cameraId = _statement.getString(idxCameraId);
                  String fisheyeMode = _statement.isNull(idxFisheyeMode) ? null : _statement.getString(idxFisheyeMode);
                  boolean isOnline = (int)_statement.getLong(idxIsOnline) != 0;
                  long lastOnline = _statement.getLong(idxLastOnline);
                  double rotation = _statement.getDouble(idxRotation);
                  String cameraState = _statement.isNull(idxState) ? null : _statement.getString(idxState);
                  Integer storageDays = _statement.isNull(idxStorageDays) ? null : Integer.valueOf((int)_statement.getLong(idxStorageDays));
                  arrayList.add(new CameraStatusesDatabaseModel(cameraId, fisheyeMode, isOnline, lastOnline, rotation, cameraState, storageDays));
               }
            } finally {
               _statement.close();
            }
            return arrayList;
         }
         case 21: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("DELETE FROM CameraStatuses");
            try {
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         case 22: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("SELECT * FROM Cameras");
            ArrayList arrayList;
            try {
               int idxCameraId = AppUtils.getColumnIndexOrThrow(_statement, "cameraId");
               int idxMp4sockVersion = AppUtils.getColumnIndexOrThrow(_statement, "mp4sockVersion");
               int idxCodec = AppUtils.getColumnIndexOrThrow(_statement, "codec");
               int idxIsLanServerEnabled = AppUtils.getColumnIndexOrThrow(_statement, "isLanServerEnabled");
               int idxDefaultAspectRatioWidth = AppUtils.getColumnIndexOrThrow(_statement, "defaultAspectRatioWidth");
               int idxDefaultAspectRatioHeight = AppUtils.getColumnIndexOrThrow(_statement, "defaultAspectRatioHeight");
               int idxName = AppUtils.getColumnIndexOrThrow(_statement, "name");
               int idxHasAudio = AppUtils.getColumnIndexOrThrow(_statement, "hasAudio");
               int idxHasVStreamSD = AppUtils.getColumnIndexOrThrow(_statement, "hasVStreamSD");
               int idxHasVStreamHD = AppUtils.getColumnIndexOrThrow(_statement, "hasVStreamHD");
               int idxIpv4Address = AppUtils.getColumnIndexOrThrow(_statement, "ipv4Address");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  String cameraId = _statement.getString(idxCameraId);
                  Integer mp4sockVersion = _statement.isNull(idxMp4sockVersion) ? null : Integer.valueOf((int)_statement.getLong(idxMp4sockVersion));
                  Integer codec = _statement.isNull(idxCodec) ? null : Integer.valueOf((int)_statement.getLong(idxCodec));
                  boolean isLanServerEnabled = (int)_statement.getLong(idxIsLanServerEnabled) != 0;
                  Integer defaultAspectRatioWidth = _statement.isNull(idxDefaultAspectRatioWidth) ? null : Integer.valueOf((int)_statement.getLong(idxDefaultAspectRatioWidth));
                  Integer defaultAspectRatioHeight = _statement.isNull(idxDefaultAspectRatioHeight) ? null : Integer.valueOf((int)_statement.getLong(idxDefaultAspectRatioHeight));
                  String name = _statement.isNull(idxName) ? null : _statement.getString(idxName);
                  Integer hasAudioValue = _statement.isNull(idxHasAudio) ? null : Integer.valueOf((int)_statement.getLong(idxHasAudio));
                  // Three-state flag: NULL gives null, 0 gives false, and any other integer gives
                  // true.
                  Boolean hasAudio = hasAudioValue != null ? Boolean.valueOf(hasAudioValue.intValue() != 0) : null;
                  Integer hasVStreamSDValue = _statement.isNull(idxHasVStreamSD) ? null : Integer.valueOf((int)_statement.getLong(idxHasVStreamSD));
                  Boolean hasVStreamSD = hasVStreamSDValue != null ? Boolean.valueOf(hasVStreamSDValue.intValue() != 0) : null;
                  Integer hasVStreamHDValue = _statement.isNull(idxHasVStreamHD) ? null : Integer.valueOf((int)_statement.getLong(idxHasVStreamHD));
                  Boolean hasVStreamHD = hasVStreamHDValue != null ? Boolean.valueOf(hasVStreamHDValue.intValue() != 0) : null;
                  String ipv4Address = _statement.isNull(idxIpv4Address) ? null : _statement.getString(idxIpv4Address);
                  arrayList.add(new CameraDatabaseModel(cameraId, mp4sockVersion, codec, isLanServerEnabled, defaultAspectRatioWidth, defaultAspectRatioHeight, name, hasAudio, hasVStreamSD, hasVStreamHD, ipv4Address));
               }
            } finally {
               _statement.close();
            }
            return arrayList;
         }
         case 23: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("DELETE FROM Cameras");
            try {
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         case 24: {
            Database db = (Database)param1;
            // Rows come back ordered by timestamp, earliest first. Rows with equal timestamps have
            // no guaranteed relative order.
            SqliteStatement _statement = db.compileStatement("SELECT * FROM DebugLogs ORDER BY timestamp ASC");
            ArrayList arrayList;
            try {
               int idxId = AppUtils.getColumnIndexOrThrow(_statement, "id");
               int idxTimestamp = AppUtils.getColumnIndexOrThrow(_statement, "timestamp");
               int idxLevel = AppUtils.getColumnIndexOrThrow(_statement, "level");
               int idxTag = AppUtils.getColumnIndexOrThrow(_statement, "tag");
               int idxMessage = AppUtils.getColumnIndexOrThrow(_statement, "message");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  int id = (int)_statement.getLong(idxId);
                  String timestamp = _statement.getString(idxTimestamp);
                  String level = _statement.getString(idxLevel);
                  String tag = _statement.getString(idxTag);
                  String message = _statement.getString(idxMessage);
                  // The model takes id after tag, not in column order.
                  arrayList.add(new DebugLogEntryDatabaseModel(timestamp, level, tag, id, message));
               }
            } finally {
               _statement.close();
            }
            return arrayList;
         }
         case 25: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("SELECT COUNT(*) FROM DebugLogs");
            int count;
            try {
               // COUNT(*) returns one row even for an empty table. The 0 fallback covers step()
               // returning false, and the count is truncated to int.
               count = _statement.step() ? (int)_statement.getLong(0) : 0;
            } finally {
               _statement.close();
            }
            return count;
         }
         case 26: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("DELETE FROM DebugLogs");
            try {
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         case 27: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("SELECT * FROM Doors");
            ArrayList arrayList;
            try {
               int idxId = AppUtils.getColumnIndexOrThrow(_statement, "id");
               int idxName = AppUtils.getColumnIndexOrThrow(_statement, "name");
               int idxFloorId = AppUtils.getColumnIndexOrThrow(_statement, "floorId");
               int idxThumbnailUrl = AppUtils.getColumnIndexOrThrow(_statement, "thumbnailUrl");
               int idxSerial = AppUtils.getColumnIndexOrThrow(_statement, "serial");
               int idxMajor = AppUtils.getColumnIndexOrThrow(_statement, "major");
               int idxMinor = AppUtils.getColumnIndexOrThrow(_statement, "minor");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  String id = _statement.getString(idxId);
                  String name = _statement.getString(idxName);
                  String floorId = _statement.getString(idxFloorId);
                  String thumbnailUrl = _statement.isNull(idxThumbnailUrl) ? null : _statement.getString(idxThumbnailUrl);
                  String serial = _statement.isNull(idxSerial) ? null : _statement.getString(idxSerial);
                  // major and minor are read without a NULL check and truncated from long to int.
                  int major = (int)_statement.getLong(idxMajor);
                  int minor = (int)_statement.getLong(idxMinor);
                  arrayList.add(new DoorDatabaseModel(id, name, floorId, thumbnailUrl, serial, major, minor));
               }
            } finally {
               _statement.close();
            }
            return arrayList;
         }
         case 28: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("DELETE FROM Doors");
            try {
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         default: {
            Database db = (Database)param1;
            SqliteStatement _statement = db.compileStatement("SELECT * FROM Elevators");
            ArrayList arrayList;
            try {
               int idxId = AppUtils.getColumnIndexOrThrow(_statement, "id");
               int idxName = AppUtils.getColumnIndexOrThrow(_statement, "name");
               int idxBuildingId = AppUtils.getColumnIndexOrThrow(_statement, "buildingId");
               int idxMajor = AppUtils.getColumnIndexOrThrow(_statement, "major");
               int idxMinor = AppUtils.getColumnIndexOrThrow(_statement, "minor");
               int idxSerial = AppUtils.getColumnIndexOrThrow(_statement, "serial");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  String id = _statement.getString(idxId);
                  String name = _statement.getString(idxName);
                  String buildingId = _statement.isNull(idxBuildingId) ? null : _statement.getString(idxBuildingId);
                  int major = (int)_statement.getLong(idxMajor);
                  int minor = (int)_statement.getLong(idxMinor);
                  String serial = _statement.isNull(idxSerial) ? null : _statement.getString(idxSerial);
                  arrayList.add(new ElevatorDatabaseModel(id, name, buildingId, major, minor, serial));
               }
            } finally {
               _statement.close();
            }
            return arrayList;
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns. The throw keyword only satisfies the compiler's check that
         // every path returns or throws.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call, and the unchecked cast does nothing at
      // runtime, so the original throwable is rethrown as is.
      throw (T)thrown;
   }
}
