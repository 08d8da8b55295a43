/*
 * Binds one row object into a prepared SQL UPDATE, with kind choosing one of two fixed statement
 * shapes. With kind 0 the value is a lockdown model and converters supplies date conversion. With
 * any other kind the value is an intercom entity and converters is the repository that supplies
 * JSON and enum-to-text conversion. getSql returns the statement text, and bindStatement fills its
 * placeholders in the same left-to-right order, ending with the row's own id in the WHERE clause.
 */
package app.intercom2;

import app.access.SqlDao;

import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.common.models.DoorId;
import com.meltelin.android.library.common.models.TimeSeconds;
import com.meltelin.android.library.intercom.api.domain.model.IntercomDoorType;
import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType;

import java.util.List;

import logging.Logger2;

import intercom.IntercomRepository;
import intercom.JsonHolder;

import intercom2.IntercomEntity;

import kotlinx.datetime.Instant;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import lockdown.LockdownDatabaseModel;

import sqlite.SqliteStatement;

public final class LockdownIntercomUpdateAdapter extends SqlDao {
    /**
     * Selects both the SQL text and the binding branch: 0 means Lockdowns, and every other value
     * means Intercoms.
     */
    public final int kind;
    /**
     * Untyped helper whose real type depends on kind: DateConverters for 0, IntercomRepository
     * otherwise. A mismatch shows up as a ClassCastException at bind time.
     */
    public final Object converters;

    public LockdownIntercomUpdateAdapter(int kind, Object converters) {
        super();
        this.kind = kind;
        this.converters = converters;
    }

    /**
     * Parameter indexes here must stay in step with the column list in getSql. Adding a column
     * means inserting its bind at the matching position and shifting the index of the WHERE key.
     */
    @Override
    public final void bindStatement(SqliteStatement statement, Object value) {
        switch (this.kind) {
            case 0: {
                LockdownDatabaseModel model = (LockdownDatabaseModel) value;
                DateConverters converters = (DateConverters) this.converters;
                // Calling getClass makes a null statement or model fail at once with
                // NullPointerException, before any parameter is bound.
                statement.getClass();
                model.getClass();

                String lockdownId = model.lockdownId;
                // Ids are checked in column order. The first null one is logged, and this call
                // binds none of the remaining parameters, including the WHERE key.
                if (lockdownId != null) {
                    statement.bindText(1, lockdownId);
                    String organizationId = model.organizationId;
                    if (organizationId != null) {
                        statement.bindText(2, organizationId);
                        Instant createdAt = model.createdAt;
                        // The converter turns the Instant into text. When it yields null, the
                        // column is bound as SQL NULL, so a missing timestamp is stored as NULL
                        // rather than rejected.
                        String createdAtString = converters.instantConverter().fromInstant(createdAt);
                        if (createdAtString == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindText(3, createdAtString);
                        }
                        Instant lastEnabledAt = model.lastEnabledAt;
                        String lastEnabledAtString = converters.instantConverter().fromInstant(lastEnabledAt);
                        if (lastEnabledAtString == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindText(4, lastEnabledAtString);
                        }
                        // Stored as an integer flag: true binds 1 and false binds 0.
                        statement.bindLong(5, model.enabled ? 1 : 0);
                        statement.bindText(6, model.name);
                        String message = model.message;
                        if (message == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindText(7, message);
                        }
                        // The eighth placeholder is the WHERE key. Binding the same lockdownId
                        // used for column 1 makes the update target the row with this id and
                        // leaves the id unchanged.
                        statement.bindText(8, lockdownId);
                    } else {
                        Logger2.error("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
                    }
                } else {
                    Logger2.error("Cannot bind NULLABLE value 'value' of inline class 'LockdownId' to a NOT NULL column.");
                }
                return;
            }
            default: {
                IntercomEntity entity = (IntercomEntity) value;
                // Here converters must be an IntercomRepository, which supplies the Json instance
                // and the text forms of the door and output types.
                IntercomRepository repository = (IntercomRepository) this.converters;
                statement.getClass();
                entity.getClass();

                // Six text ids are required in order: deviceId, organizationId, siteId,
                // serialNumber, deviceModelId and deviceType. The first null one is logged with
                // its own message, and binding stops there.
                String deviceId = entity.deviceId;
                if (deviceId != null) {
                    statement.bindText(1, deviceId);
                    String organizationId = entity.organizationId;
                    if (organizationId != null) {
                        statement.bindText(2, organizationId);
                        String siteId = entity.siteId;
                        if (siteId != null) {
                            statement.bindText(3, siteId);
                            String serialNumber = entity.serialNumber;
                            if (serialNumber != null) {
                                statement.bindText(4, serialNumber);
                                String deviceModelId = entity.deviceModelId;
                                if (deviceModelId != null) {
                                    statement.bindText(5, deviceModelId);
                                    String deviceType = entity.deviceType;
                                    if (deviceType != null) {
                                        statement.bindText(6, deviceType);
                                        statement.bindText(7, entity.name);

                                        // associatedDoorIds -> JSON
                                        JsonHolder jsonHolder = repository.getDatabase();
                                        List associatedDoorIds = entity.associatedDoorIds;
                                        jsonHolder.getClass();
                                        associatedDoorIds.getClass();
                                        Json json = jsonHolder.json;
                                        json.getSerializersModule();
                                        // The door id list is stored as a single JSON array
                                        // string, with each element encoded by the DoorId
                                        // serializer. An empty list becomes the text [].
                                        statement.bindText(8, json.encodeToString(new ArrayListSerializer(DoorId.Companion.serializer()), associatedDoorIds));

                                        // associatedCameraIds -> JSON
                                        JsonHolder cameraJsonHolder = repository.getDatabase();
                                        List associatedCameraIds = entity.associatedCameraIds;
                                        cameraJsonHolder.getClass();
                                        associatedCameraIds.getClass();
                                        Json cameraJson = cameraJsonHolder.json;
                                        cameraJson.getSerializersModule();
                                        // Camera ids follow the same JSON-array scheme in column
                                        // 9, using the CameraId serializer instead.
                                        statement.bindText(9, cameraJson.encodeToString(new ArrayListSerializer(CameraId.Companion.serializer()), associatedCameraIds));

                                        TimeSeconds claimedAt = entity.claimedAt;
                                        Long claimedAtValue = null;
                                        // unbox_impl yields the long held by TimeSeconds. A value
                                        // holding 90 binds the long 90, and a null claimedAt binds
                                        // NULL.
                                        if (claimedAt != null) claimedAtValue = claimedAt.unbox_impl();
                                        if (claimedAtValue == null) {
                                            statement.bindNull(10);
                                        } else {
                                            statement.bindLong(10, claimedAtValue);
                                        }

                                        TimeSeconds deletedAt = entity.deletedAt;
                                        Long deletedAtValue = null;
                                        // Same null-or-long handling as claimedAt, applied to
                                        // column 11.
                                        if (deletedAt != null) deletedAtValue = deletedAt.unbox_impl();
                                        if (deletedAtValue == null) {
                                            statement.bindNull(11);
                                        } else {
                                            statement.bindLong(11, deletedAtValue);
                                        }

                                        TimeSeconds updatedAt = entity.updatedAt;
                                        Long updatedAtValue = null;
                                        // Same null-or-long handling again, applied to column 12.
                                        if (updatedAt != null) updatedAtValue = updatedAt.unbox_impl();
                                        if (updatedAtValue == null) {
                                            statement.bindNull(12);
                                        } else {
                                            statement.bindLong(12, updatedAtValue);
                                        }

                                        // The entity's emergencyPhone flag goes into the
                                        // isEmergencyPhone column as 1 or 0.
                                        statement.bindLong(13, entity.emergencyPhone ? 1 : 0);

                                        IntercomDoorType doorType = entity.doorType;
                                        if (doorType == null) {
                                            statement.bindNull(14);
                                        } else {
                                            // The repository turns the door type into its stored
                                            // text. A null door type is stored as NULL instead.
                                            statement.bindText(14, IntercomRepository.doorTypeToString(repository, doorType));
                                        }

                                        IntercomOutputType outputType = entity.outputType;
                                        if (outputType == null) {
                                            statement.bindNull(15);
                                        } else {
                                            statement.bindText(15, IntercomRepository.outputTypeToString(repository, outputType));
                                        }

                                        // The second output reuses the same output-type text
                                        // conversion as column 15.
                                        IntercomOutputType output2Type = entity.output2Type;
                                        if (output2Type == null) {
                                            statement.bindNull(16);
                                        } else {
                                            statement.bindText(16, IntercomRepository.outputTypeToString(repository, output2Type));
                                        }

                                        statement.bindLong(17, entity.hasCamera ? 1 : 0);
                                        // WHERE key, bound from the same deviceId as column 1, so
                                        // the id column is rewritten with its current value.
                                        statement.bindText(18, deviceId);
                                    } else {
                                        Logger2.error("Cannot bind NULLABLE value 'value' of inline class 'DeviceType' to a NOT NULL column.");
                                    }
                                } else {
                                    Logger2.error("Cannot bind NULLABLE value 'value' of inline class 'DeviceModelId' to a NOT NULL column.");
                                }
                            } else {
                                Logger2.error("Cannot bind NULLABLE value 'value' of inline class 'SerialNumber' to a NOT NULL column.");
                            }
                        } else {
                            Logger2.error("Cannot bind NULLABLE value 'value' of inline class 'SiteId' to a NOT NULL column.");
                        }
                    } else {
                        Logger2.error("Cannot bind NULLABLE value 'value' of inline class 'OrganizationId' to a NOT NULL column.");
                    }
                } else {
                    Logger2.error("Cannot bind NULLABLE value 'value' of inline class 'IntercomId' to a NOT NULL column.");
                }
                return;
            }
        }
    }

    /**
     * Placeholder order in each statement defines the bind indexes used in bindStatement: 8
     * placeholders for Lockdowns and 18 for Intercoms, the last being the WHERE key in both.
     */
    @Override
    public final String getSql() {
        switch (this.kind) {
            case 0: return "UPDATE `Lockdowns` SET `lockdownId` = ?,`organizationId` = ?,`createdAt` = ?,`lastEnabledAt` = ?,`enabled` = ?,`name` = ?,`message` = ? WHERE `lockdownId` = ?";
            default: return "UPDATE `Intercoms` SET `deviceId` = ?,`organizationId` = ?,`siteId` = ?,`serialNumber` = ?,`deviceModelId` = ?,`deviceType` = ?,`name` = ?,`associatedDoorIds` = ?,`associatedCameraIds` = ?,`claimedAt` = ?,`deletedAt` = ?,`updatedAt` = ?,`isEmergencyPhone` = ?,`doorType` = ?,`outputType` = ?,`output2Type` = ?,`hasCamera` = ? WHERE `deviceId` = ?";
        }
    }
}
