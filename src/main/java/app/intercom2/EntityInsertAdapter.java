/*
 * Binds one row into a prepared SQLite INSERT for either of two tables, with the kind field
 * choosing both the SQL text and the binding path. Kind 0 writes a LockdownDatabaseModel into
 * Lockdowns and uses an IntercomDataStore to turn instants into text. Any other kind writes an
 * IntercomEntity into Intercoms and uses an IntercomRepository to JSON-encode id lists and to turn
 * door and output types into text. The converter object must match the kind, because each path
 * casts it. The parameter positions used in bind follow the column order of the statement returned
 * by createQuery.
 */
package app.intercom2;

import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.common.models.DoorId;
import com.meltelin.android.library.common.models.TimeSeconds;
import com.meltelin.android.library.intercom.api.domain.model.IntercomDoorType;
import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType;

import java.util.List;

import kotlinx.datetime.Instant;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import sqlite.SqliteStatement;

import diagnostics.Logger2;

import intercom.IntercomRepository;
import intercom.JsonHolder;

import intercom2.IntercomEntity;

import lockdown.LockdownDatabaseModel;

import persistence.InsertAdapter;

public final class EntityInsertAdapter extends InsertAdapter {
    /**
     * Zero means Lockdowns and every other value means Intercoms. The same value steers both bind
     * and createQuery, so they always agree on the table.
     */
    public final int kind;
    /**
     * Cast to IntercomDataStore when kind is 0 and to IntercomRepository otherwise. A mismatched
     * object makes bind throw ClassCastException before anything is bound.
     */
    public final Object converter;

    public EntityInsertAdapter(int kind, Object converter) {
        super();
        this.kind = kind;
        this.converter = converter;
    }

    @Override
    public final void bind(SqliteStatement statement, Object obj) {
        // Case 0 is matched first even though the default branch comes first in the source. Any
        // nonzero kind falls into default.
        switch(this.kind) {
            default: {
                IntercomEntity entity = (IntercomEntity)obj;
                IntercomRepository intercomRepository = (IntercomRepository)this.converter;
                // The getClass calls throw NullPointerException for a null statement or entity
                // before any parameter is bound.
                statement.getClass();
                entity.getClass();
                String deviceId = entity.deviceId;
                // The first six columns are NOT NULL and are checked in order. The first null
                // value logs an error and skips every later parameter. For example, a null siteId
                // binds positions 1 and 2, reports the SiteId message and then returns, leaving
                // positions 3 to 17 unbound.
                if(deviceId != null) {
                    statement.bindText(1, deviceId);
                    String organizationId = entity.organizationId;
                    if(organizationId != null) {
                        statement.bindText(2, organizationId);
                        String siteId = entity.siteId;
                        if(siteId != null) {
                            statement.bindText(3, siteId);
                            String serialNumber = entity.serialNumber;
                            if(serialNumber != null) {
                                statement.bindText(4, serialNumber);
                                String deviceModelId = entity.deviceModelId;
                                if(deviceModelId != null) {
                                    statement.bindText(5, deviceModelId);
                                    String deviceType = entity.deviceType;
                                    if(deviceType != null) {
                                        statement.bindText(6, deviceType);
                                        // The name is bound as it is, with no null check or error
                                        // report.
                                        statement.bindText(7, entity.name);
                                        JsonHolder jsonHolder = intercomRepository.getDatabase();
                                        List associatedDoorIds = entity.associatedDoorIds;
                                        jsonHolder.getClass();
                                        // A null door id list throws NullPointerException here,
                                        // after positions 1 to 7 have already been bound.
                                        associatedDoorIds.getClass();
                                        Json json = jsonHolder.json;
                                        json.getSerializersModule();
                                        // The door ids are stored as JSON array text produced with
                                        // the repository's Json instance. An empty list encodes as
                                        // an empty JSON array rather than NULL, so NULL never
                                        // appears in this column.
                                        statement.bindText(8, json.encodeToString(new ArrayListSerializer(DoorId.Companion.serializer()), associatedDoorIds));
                                        JsonHolder jsonHolder2 = intercomRepository.getDatabase();
                                        List associatedCameraIds = entity.associatedCameraIds;
                                        jsonHolder2.getClass();
                                        associatedCameraIds.getClass();
                                        Json json2 = jsonHolder2.json;
                                        json2.getSerializersModule();
                                        // Camera ids follow the same JSON array encoding as the
                                        // door ids, at position 9.
                                        statement.bindText(9, json2.encodeToString(new ArrayListSerializer(CameraId.Companion.serializer()), associatedCameraIds));
                                        TimeSeconds claimedAt = entity.claimedAt;
                                        // updatedAtSeconds starts as null, so only the non-null
                                        // branch below has to assign it, unlike the two timestamps
                                        // before it.
                                        Long updatedAtSeconds = null;
                                        Long claimedAtSeconds;
                                        // Each optional TimeSeconds is unwrapped to its long
                                        // seconds value. A missing timestamp is bound as SQL NULL,
                                        // not as 0, so readers can tell an absent time from the
                                        // epoch.
                                        if(claimedAt != null) {
                                            claimedAtSeconds = claimedAt.unbox_impl();
                                        }
                                        else {
                                            claimedAtSeconds = null;
                                        }

                                        if(claimedAtSeconds == null) {
                                            statement.bindNull(10);
                                        }
                                        else {
                                            statement.bindLong(10, claimedAtSeconds);
                                        }

                                        TimeSeconds deletedAt = entity.deletedAt;
                                        Long deletedAtSeconds;
                                        if(deletedAt != null) {
                                            deletedAtSeconds = deletedAt.unbox_impl();
                                        }
                                        else {
                                            deletedAtSeconds = null;
                                        }

                                        if(deletedAtSeconds == null) {
                                            statement.bindNull(11);
                                        }
                                        else {
                                            statement.bindLong(11, deletedAtSeconds);
                                        }

                                        TimeSeconds updatedAt = entity.updatedAt;
                                        if(updatedAt != null) {
                                            updatedAtSeconds = updatedAt.unbox_impl();
                                        }

                                        if(updatedAtSeconds == null) {
                                            statement.bindNull(12);
                                        }
                                        else {
                                            statement.bindLong(12, updatedAtSeconds);
                                        }

                                        // Booleans are stored as integers: true is bound as 1 and
                                        // false as 0.
                                        statement.bindLong(13, (long)(entity.emergencyPhone ? 1 : 0));
                                        IntercomDoorType innerType = entity.doorType;
                                        if(innerType == null) {
                                            statement.bindNull(14);
                                        }
                                        else {
                                            // The repository turns the door type into its text
                                            // form. A null type stays SQL NULL instead of going
                                            // through the converter.
                                            statement.bindText(14, IntercomRepository.doorTypeToString(intercomRepository, innerType));
                                        }

                                        IntercomOutputType innerType2 = entity.outputType;
                                        if(innerType2 == null) {
                                            statement.bindNull(15);
                                        }
                                        else {
                                            statement.bindText(15, IntercomRepository.outputTypeToString(intercomRepository, innerType2));
                                        }

                                        // The second output column reuses the same output type
                                        // converter as the first, so both columns share one text
                                        // encoding.
                                        IntercomOutputType innerType3 = entity.output2Type;
                                        if(innerType3 == null) {
                                            statement.bindNull(16);
                                        }
                                        else {
                                            statement.bindText(16, IntercomRepository.outputTypeToString(intercomRepository, innerType3));
                                        }

                                        statement.bindLong(17, (long)(entity.hasCamera ? 1 : 0));
                                    }
                                    else {
                                        Logger2.reportError("Cannot bind NULLABLE value 'value' of inline class 'DeviceType' to a NOT NULL column.");
                                    }
                                }
                                else {
                                    Logger2.reportError("Cannot bind NULLABLE value 'value' of inline class 'DeviceModelId' to a NOT NULL column.");
                                }
                            }
                            else {
                                Logger2.reportError("Cannot bind NULLABLE value 'value' of inline class 'SerialNumber' to a NOT NULL column.");
                            }
                        }
                        else {
                            Logger2.reportError("Cannot bind NULLABLE value 'value' of inline class 'SiteId' to a NOT NULL column.");
                        }
                    }
                    else {
                        Logger2.reportError("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
                    }
                }
                else {
                    Logger2.reportError("Cannot bind NULLABLE value 'value' of inline class 'IntercomId' to a NOT NULL column.");
                }

                // Reached after a full bind or after an error report. In both cases nothing is
                // thrown, so the caller cannot tell a partial bind from this method alone.
                return;
            }
            case 0: {
                // A nonzero-kind object passed here, such as an IntercomEntity, fails this cast
                // with ClassCastException.
                LockdownDatabaseModel lockdownDatabaseModel = (LockdownDatabaseModel)obj;
                IntercomDataStore intercomDataStore = (IntercomDataStore)this.converter;
                statement.getClass();
                lockdownDatabaseModel.getClass();
                String lockdownId = lockdownDatabaseModel.lockdownId;
                // Only lockdownId and organizationId are required. If either is null, an error is
                // logged and positions from that point on are left unbound.
                if(lockdownId != null) {
                    statement.bindText(1, lockdownId);
                    String organizationId = lockdownDatabaseModel.organizationId;
                    if(organizationId != null) {
                        statement.bindText(2, organizationId);
                        Instant createdAt = lockdownDatabaseModel.createdAt;
                        // The converter may return null for an instant, and that null is bound as
                        // SQL NULL at position 3. lastEnabledAt below is handled the same way at
                        // position 4.
                        String createdAtText = intercomDataStore.getInstantConverter().fromInstant(createdAt);
                        if(createdAtText == null) {
                            statement.bindNull(3);
                        }
                        else {
                            statement.bindText(3, createdAtText);
                        }

                        Instant lastEnabledAt = lockdownDatabaseModel.lastEnabledAt;
                        String lastEnabledAtText = intercomDataStore.getInstantConverter().fromInstant(lastEnabledAt);
                        if(lastEnabledAtText == null) {
                            statement.bindNull(4);
                        }
                        else {
                            statement.bindText(4, lastEnabledAtText);
                        }

                        statement.bindLong(5, (long)(lockdownDatabaseModel.enabled ? 1 : 0));
                        // The name is bound with no null check, while the message that follows is
                        // optional and may be NULL.
                        statement.bindText(6, lockdownDatabaseModel.name);
                        String message = lockdownDatabaseModel.message;
                        if(message == null) {
                            statement.bindNull(7);
                        }
                        else {
                            statement.bindText(7, message);
                        }
                    }
                    else {
                        Logger2.reportError("Cannot bind NULLABLE value \'value\' of inline class \'OrganizationId\' to a NOT NULL column.");
                    }
                }
                else {
                    Logger2.reportError("Cannot bind NULLABLE value \'value\' of inline class \'LockdownId\' to a NOT NULL column.");
                }

                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        // Returns the INSERT whose 7 or 17 placeholders match the positions used in bind. There is
        // no conflict clause, so SQLite's default ABORT handling applies to any constraint
        // violation.
        switch(this.kind) {
            case 0: {
                return "INSERT INTO `Lockdowns` (`lockdownId`,`organizationId`,`createdAt`,`lastEnabledAt`,`enabled`,`name`,`message`) VALUES (?,?,?,?,?,?,?)";
            }
            default: {
                return "INSERT INTO `Intercoms` (`deviceId`,`organizationId`,`siteId`,`serialNumber`,`deviceModelId`,`deviceType`,`name`,`associatedDoorIds`,`associatedCameraIds`,`claimedAt`,`deletedAt`,`updatedAt`,`isEmergencyPhone`,`doorType`,`outputType`,`output2Type`,`hasCamera`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }
}
