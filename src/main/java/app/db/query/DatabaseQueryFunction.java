/*
 * Dispatches one Function1 call on queryId, casting its single argument to the type that branch
 * needs. Most branches take a SQLiteConnection: some delete every row of one table, others read
 * every row of one table into a list of entity models, and one counts rows. Other branches set
 * NavOptionsBuilder options, step a caller's SQLiteStatement, notify the shared listener list, or
 * convert small values. Every statement prepared here is closed in a finally block, and any
 * Throwable from a branch leaves invoke unchanged through sneakyThrow.
 */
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
import androidx.room.util.SQLiteStatementUtil;

import collections.IntArrayList;

import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.UserId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listeners.Event;
import listeners.Listeners;

import saveable.MapWrapper;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.navigation.NavOptionsBuilder;

// Holds several small database and state lambdas; queryId selects which one runs.
public final class DatabaseQueryFunction implements Function1 {
   /**
    * Fixed at construction; 0 to 28 select a case, and any other value, negative ones included,
    * runs the default Elevators query.
    */
   public final int queryId;

   public DatabaseQueryFunction(int queryId) {
      this.queryId = queryId;
   }

   /**
    * A param1 of the wrong type for the chosen case fails with ClassCastException at the cast,
    * which is rethrown like any other error.
    */
   @Override
   public final Object invoke(Object param1) {
      // The catch covers every case, so checked and unchecked failures alike leave through
      // sneakyThrow without being wrapped.
      try {
         switch(this.queryId) {
         case 0: {
            // Callers must pass an open SQLiteConnection; the DELETE cases 0, 17, 19, 21, 23, 26
            // and 28 all follow this same prepare, step, close shape.
            SQLiteConnection db = (SQLiteConnection)param1;
            // Deletes every Organizations row; the statement is prepared anew on each call.
            SQLiteStatement _statement = db.prepare("DELETE FROM Organizations");
            try {
               // One step runs a DELETE to completion; its Boolean result is ignored, and finally
               // closes the statement even when step throws.
               _statement.step();
            } finally {
               _statement.close();
            }
            // Unit.INSTANCE is the Kotlin no-value result, so callers typed on Unit accept it.
            return Unit.INSTANCE;
         }
         case 1: {
            NavOptionsBuilder holder = (NavOptionsBuilder)param1;
            // Pops the whole back stack, inclusive, and launches single top. Case 15 is identical,
            // and case 12 leaves launchSingleTop untouched.
            holder.popUpTo(0, popUpTo -> {
               popUpTo.setInclusive(true);
               return Unit.INSTANCE;
            });
            holder.setLaunchSingleTop(true);
            return Unit.INSTANCE;
         }
         case 2: {
            NavOptionsBuilder holder = (NavOptionsBuilder)param1;
            // Only sets launchSingleTop and leaves the other options as they are.
            holder.setLaunchSingleTop(true);
            return Unit.INSTANCE;
         }
         case 3: {
            Iterable iterable = (Iterable)param1;
            // Returns a new iterator over the given Iterable; a null argument throws
            // NullPointerException on the call.
            return iterable.iterator();
         }
         case 4:
            // Autoboxed Boolean: true only when the argument is null.
            return param1 == null;
         case 5:
            // Passes the map straight to a new MapWrapper.
            return new MapWrapper((Map)param1);
         case 6:
            // Identity: the argument is returned as given, null included.
            return param1;
         case 7: {
            UserInfo userInfo = (UserInfo)param1;
            // A null UserInfo yields null for both ids, so the result is Pair(null, null);
            // otherwise each raw string is boxed back into its id type unless it is null.
            String userIdValue = userInfo != null ? userInfo.getUserId().unbox_impl() : null;
            UserId userId = userIdValue != null ? UserId.box_impl(userIdValue) : null;
            String organizationIdValue = userInfo != null ? userInfo.getOrganizationId().unbox_impl() : null;
            OrganizationId organizationId = organizationIdValue != null
                  ? OrganizationId.box_impl(organizationIdValue) : null;
            return new Pair(userId, organizationId);
         }
         case 8:
            // Notifies every registered listener while holding the shared lock.
            synchronized(Listeners.lock) {
               // Each listener receives the same param1 in list order; because the lock is held
               // for the whole loop, no other thread synchronizing on it can change or notify the
               // list meanwhile.
               List registered = (List)Listeners.listeners;
               int size = registered.size();
               for (int index = 0; index < size; index++) {
                  ((Function1)registered.get(index)).invoke(param1);
               }
            }
            return Unit.INSTANCE;
         case 9: {
            Event event = (Event)param1;
            Function1 observer = Listeners.defaultObserver;
            return Unit.INSTANCE;
         }
         case 10: {
            SQLiteStatement statement = (SQLiteStatement)param1;
            // Steps the caller's statement once and returns as a Boolean whether a row is ready;
            // the statement is left open for the caller.
            return statement.step();
         }
         case 11: {
            SQLiteStatement statement = (SQLiteStatement)param1;
            // Collects column 0 of each remaining row as an int; the cast keeps only the low 32
            // bits, so 4294967297 becomes 1. An empty result gives an empty list, and the
            // statement is not closed here.
            IntArrayList ids = new IntArrayList();
            while (statement.step()) {
               ids.add((int)statement.getLong(0));
            }
            return CollectionUtils.toList(ids);
         }
         case 12: {
            NavOptionsBuilder holder = (NavOptionsBuilder)param1;
            holder.popUpTo(0, popUpTo -> {
               popUpTo.setInclusive(true);
               return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
         }
         case 13:
            // Cases 13 and 14 both return the negated int, so 5 gives -5; Integer.MIN_VALUE
            // overflows back to itself, and a null argument throws NullPointerException when
            // unboxed.
            return -((Integer)param1).intValue();
         case 14:
            return -((Integer)param1).intValue();
         case 15: {
            NavOptionsBuilder holder = (NavOptionsBuilder)param1;
            holder.popUpTo(0, popUpTo -> {
               popUpTo.setInclusive(true);
               return Unit.INSTANCE;
            });
            holder.setLaunchSingleTop(true);
            return Unit.INSTANCE;
         }
         case 16: {
            SQLiteConnection db = (SQLiteConnection)param1;
            // Reads every Unlockables row into an AccessPointDatabaseModel list, in whatever order
            // SQLite returns them, as the query has no ORDER BY.
            SQLiteStatement _statement = db.prepare("SELECT * FROM Unlockables");
            ArrayList arrayList;
            try {
               // Column indexes are resolved by name once, before the loop; a missing column
               // throws here and the statement is still closed by finally.
               int idxSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "serialNumber");
               int idxOrganizationId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "organizationId");
               int idxUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userId");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  // These three columns are read without an isNull check, unlike the nullable
                  // columns read in later cases.
                  String serialNumber = _statement.getText(idxSerialNumber);
                  String organizationId = _statement.getText(idxOrganizationId);
                  String userId = _statement.getText(idxUserId);
                  arrayList.add(new AccessPointDatabaseModel(serialNumber, organizationId, userId));
               }
            } finally {
               _statement.close();
            }
            // An empty table yields an empty list rather than null.
            return arrayList;
         }
         case 17: {
            SQLiteConnection db = (SQLiteConnection)param1;
            // Deletes every Unlockables row, the table case 16 reads.
            SQLiteStatement _statement = db.prepare("DELETE FROM Unlockables");
            try {
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         case 18: {
            SQLiteConnection db = (SQLiteConnection)param1;
            // Reads every AssociatedCameras row; cameraModelNum and position may be null, the rest
            // are read as present.
            SQLiteStatement _statement = db.prepare("SELECT * FROM AssociatedCameras");
            ArrayList arrayList;
            try {
               int idxIntercomId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "intercomId");
               int idxCameraId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "cameraId");
               int idxCameraModelNum = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "cameraModelNum");
               int idxIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "isFavorite");
               int idxIsLprCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "isLprCamera");
               int idxPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "position");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  String intercomId = _statement.getText(idxIntercomId);
                  String cameraId = _statement.getText(idxCameraId);
                  // Nullable integer pattern: isNull is checked first, and a stored value is
                  // narrowed from long to int before boxing.
                  Integer cameraModelNum = _statement.isNull(idxCameraModelNum) ? null : Integer.valueOf((int)_statement.getLong(idxCameraModelNum));
                  // Booleans are stored as integers: any nonzero value is true, so 2 reads as true
                  // and 0 as false.
                  boolean isFavorite = (int)_statement.getLong(idxIsFavorite) != 0;
                  boolean isLprCamera = (int)_statement.getLong(idxIsLprCamera) != 0;
                  String position = _statement.isNull(idxPosition) ? null : _statement.getText(idxPosition);
                  // Arguments follow the column order read above; several share a type, so
                  // swapping two would compile yet put values in the wrong fields.
                  arrayList.add(new AssociatedCameraDatabaseModel(intercomId, cameraId, cameraModelNum, isFavorite, isLprCamera, position));
               }
            } finally {
               _statement.close();
            }
            return arrayList;
         }
         case 19: {
            SQLiteConnection db = (SQLiteConnection)param1;
            // Deletes every Buildings row; no case here reads that table.
            SQLiteStatement _statement = db.prepare("DELETE FROM Buildings");
            try {
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         case 20: {
            SQLiteConnection db = (SQLiteConnection)param1;
            // Reads every CameraStatuses row; fisheyeMode, state and storageDays may be null.
            SQLiteStatement _statement = db.prepare("SELECT * FROM CameraStatuses");
            ArrayList arrayList;
            try {
               int idxCameraId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "cameraId");
               int idxFisheyeMode = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "fisheyeMode");
               int idxIsOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "isOnline");
               int idxLastOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "lastOnline");
               int idxRotation = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "rotation");
               int idxState = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "state");
               int idxStorageDays = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "storageDays");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  String cameraId = _statement.getText(idxCameraId);
                  String fisheyeMode = _statement.isNull(idxFisheyeMode) ? null : _statement.getText(idxFisheyeMode);
                  boolean isOnline = (int)_statement.getLong(idxIsOnline) != 0;
                  // lastOnline keeps the full long and rotation a double, with no narrowing.
                  long lastOnline = _statement.getLong(idxLastOnline);
                  double rotation = _statement.getDouble(idxRotation);
                  // The state column goes into the local cameraState, the sixth constructor
                  // argument, after rotation.
                  String cameraState = _statement.isNull(idxState) ? null : _statement.getText(idxState);
                  Integer storageDays = _statement.isNull(idxStorageDays) ? null : Integer.valueOf((int)_statement.getLong(idxStorageDays));
                  arrayList.add(new CameraStatusesDatabaseModel(cameraId, fisheyeMode, isOnline, lastOnline, rotation, cameraState, storageDays));
               }
            } finally {
               _statement.close();
            }
            return arrayList;
         }
         case 21: {
            SQLiteConnection db = (SQLiteConnection)param1;
            SQLiteStatement _statement = db.prepare("DELETE FROM CameraStatuses");
            try {
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         case 22: {
            SQLiteConnection db = (SQLiteConnection)param1;
            // Reads every Cameras row; only cameraId and isLanServerEnabled are read without null
            // checks.
            SQLiteStatement _statement = db.prepare("SELECT * FROM Cameras");
            ArrayList arrayList;
            try {
               int idxCameraId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "cameraId");
               int idxMp4sockVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "mp4sockVersion");
               int idxCodec = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "codec");
               int idxIsLanServerEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "isLanServerEnabled");
               int idxDefaultAspectRatioWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "defaultAspectRatioWidth");
               int idxDefaultAspectRatioHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "defaultAspectRatioHeight");
               int idxName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "name");
               int idxHasAudio = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "hasAudio");
               int idxHasVStreamSD = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "hasVStreamSD");
               int idxHasVStreamHD = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "hasVStreamHD");
               int idxIpv4Address = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "ipv4Address");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  String cameraId = _statement.getText(idxCameraId);
                  Integer mp4sockVersion = _statement.isNull(idxMp4sockVersion) ? null : Integer.valueOf((int)_statement.getLong(idxMp4sockVersion));
                  Integer codec = _statement.isNull(idxCodec) ? null : Integer.valueOf((int)_statement.getLong(idxCodec));
                  boolean isLanServerEnabled = (int)_statement.getLong(idxIsLanServerEnabled) != 0;
                  Integer defaultAspectRatioWidth = _statement.isNull(idxDefaultAspectRatioWidth) ? null : Integer.valueOf((int)_statement.getLong(idxDefaultAspectRatioWidth));
                  Integer defaultAspectRatioHeight = _statement.isNull(idxDefaultAspectRatioHeight) ? null : Integer.valueOf((int)_statement.getLong(idxDefaultAspectRatioHeight));
                  String name = _statement.isNull(idxName) ? null : _statement.getText(idxName);
                  // hasAudio and the two stream flags are three-state: null stays null, 0 becomes
                  // false and any other value true, so 1 gives Boolean.TRUE.
                  Integer hasAudioValue = _statement.isNull(idxHasAudio) ? null : Integer.valueOf((int)_statement.getLong(idxHasAudio));
                  Boolean hasAudio = hasAudioValue != null ? Boolean.valueOf(hasAudioValue.intValue() != 0) : null;
                  Integer hasVStreamSDValue = _statement.isNull(idxHasVStreamSD) ? null : Integer.valueOf((int)_statement.getLong(idxHasVStreamSD));
                  Boolean hasVStreamSD = hasVStreamSDValue != null ? Boolean.valueOf(hasVStreamSDValue.intValue() != 0) : null;
                  Integer hasVStreamHDValue = _statement.isNull(idxHasVStreamHD) ? null : Integer.valueOf((int)_statement.getLong(idxHasVStreamHD));
                  Boolean hasVStreamHD = hasVStreamHDValue != null ? Boolean.valueOf(hasVStreamHDValue.intValue() != 0) : null;
                  String ipv4Address = _statement.isNull(idxIpv4Address) ? null : _statement.getText(idxIpv4Address);
                  // Eleven arguments in column order; several are Integer or String, so a
                  // reordering would compile and mis-assign values.
                  arrayList.add(new CameraDatabaseModel(cameraId, mp4sockVersion, codec, isLanServerEnabled, defaultAspectRatioWidth, defaultAspectRatioHeight, name, hasAudio, hasVStreamSD, hasVStreamHD, ipv4Address));
               }
            } finally {
               _statement.close();
            }
            return arrayList;
         }
         case 23: {
            SQLiteConnection db = (SQLiteConnection)param1;
            SQLiteStatement _statement = db.prepare("DELETE FROM Cameras");
            try {
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         case 24: {
            SQLiteConnection db = (SQLiteConnection)param1;
            // Returns every DebugLogs row, ascending by the timestamp column; the id is narrowed
            // to int and every other column is read as text without null checks.
            SQLiteStatement _statement = db.prepare("SELECT * FROM DebugLogs ORDER BY timestamp ASC");
            ArrayList arrayList;
            try {
               int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "id");
               int idxTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "timestamp");
               int idxLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "level");
               int idxTag = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "tag");
               int idxMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "message");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  int id = (int)_statement.getLong(idxId);
                  String timestamp = _statement.getText(idxTimestamp);
                  String level = _statement.getText(idxLevel);
                  String tag = _statement.getText(idxTag);
                  String message = _statement.getText(idxMessage);
                  arrayList.add(new DebugLogEntryDatabaseModel(id, timestamp, level, tag, message));
               }
            } finally {
               _statement.close();
            }
            return arrayList;
         }
         case 25: {
            SQLiteConnection db = (SQLiteConnection)param1;
            SQLiteStatement _statement = db.prepare("SELECT COUNT(*) FROM DebugLogs");
            int count;
            try {
               // COUNT(*) yields one row, read as long and narrowed to int; if step finds no row
               // the count is 0. It is returned boxed as an Integer.
               count = _statement.step() ? (int)_statement.getLong(0) : 0;
            } finally {
               _statement.close();
            }
            return count;
         }
         case 26: {
            SQLiteConnection db = (SQLiteConnection)param1;
            // Clears DebugLogs, after which case 25 counts 0 until rows are added.
            SQLiteStatement _statement = db.prepare("DELETE FROM DebugLogs");
            try {
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         case 27: {
            SQLiteConnection db = (SQLiteConnection)param1;
            // Reads every Doors row; thumbnailUrl and serial may be null, while major and minor
            // are narrowed to int with no null check.
            SQLiteStatement _statement = db.prepare("SELECT * FROM Doors");
            ArrayList arrayList;
            try {
               int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "id");
               int idxName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "name");
               int idxFloorId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "floorId");
               int idxThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "thumbnailUrl");
               int idxSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "serial");
               int idxMajor = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "major");
               int idxMinor = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "minor");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  String id = _statement.getText(idxId);
                  String name = _statement.getText(idxName);
                  String floorId = _statement.getText(idxFloorId);
                  String thumbnailUrl = _statement.isNull(idxThumbnailUrl) ? null : _statement.getText(idxThumbnailUrl);
                  String serial = _statement.isNull(idxSerial) ? null : _statement.getText(idxSerial);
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
            SQLiteConnection db = (SQLiteConnection)param1;
            SQLiteStatement _statement = db.prepare("DELETE FROM Doors");
            try {
               _statement.step();
            } finally {
               _statement.close();
            }
            return Unit.INSTANCE;
         }
         // Any queryId outside 0 to 28 lands here and reads every Elevators row; buildingId and
         // serial may be null.
         default: {
            SQLiteConnection db = (SQLiteConnection)param1;
            SQLiteStatement _statement = db.prepare("SELECT * FROM Elevators");
            ArrayList arrayList;
            try {
               int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "id");
               int idxName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "name");
               int idxBuildingId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "buildingId");
               int idxMajor = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "major");
               int idxMinor = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "minor");
               int idxSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "serial");
               arrayList = new ArrayList();
               while (_statement.step()) {
                  String id = _statement.getText(idxId);
                  String name = _statement.getText(idxName);
                  String buildingId = _statement.isNull(idxBuildingId) ? null : _statement.getText(idxBuildingId);
                  int major = (int)_statement.getLong(idxMajor);
                  int minor = (int)_statement.getLong(idxMinor);
                  String serial = _statement.isNull(idxSerial) ? null : _statement.getText(idxSerial);
                  arrayList.add(new ElevatorDatabaseModel(id, name, buildingId, major, minor, serial));
               }
            } finally {
               _statement.close();
            }
            return arrayList;
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally; the throw statement only tells the compiler this
         // path ends.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast is not checked at run time and the original throwable propagates
      // as is, checked ones included.
      throw (T)thrown;
   }
}
