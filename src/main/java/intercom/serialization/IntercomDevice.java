/*
 * Read-only view of an intercom device: its ids, timestamps, output and door types, emergency
 * flag, and linked doors and cameras.
 */
package intercom.serialization;

import com.meltelin.android.library.common.models.TimeSeconds;
import com.meltelin.android.library.intercom.api.domain.model.IntercomDoorType;
import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType;

import java.util.List;

public interface IntercomDevice {
    boolean getHasCamera();

    String getDeviceId_LcEgUU0();

    String getSerialNumber_RJmRGfE();

    TimeSeconds getUpdatedAt_N0rchpA();

    TimeSeconds getDeletedAt_N0rchpA();

    String getDeviceModelId_XHGZghM();

    String getName();

    String getDeviceType_ZhzT6kU();

    TimeSeconds getClaimedAt_N0rchpA();

    IntercomOutputType getOutputType();

    IntercomOutputType getOutput2Type();

    boolean isEmergencyPhone();

    IntercomDoorType getDoorType();

    List getAssociatedDoorIds();

    /**
     * Reports a lock when the device has any associated doors, or, when it has none, when either
     * output is DOOR_UNLOCK. For example, no doors, a first output other than DOOR_UNLOCK and a
     * second output of DOOR_UNLOCK gives true.
     */
    default boolean hasLock() {
        if(this.getAssociatedDoorIds().isEmpty()) {
            if(this.getOutputType() == IntercomOutputType.DOOR_UNLOCK) {
                return true;
            }

            return this.getOutput2Type() == IntercomOutputType.DOOR_UNLOCK;
        }

        return true;
    }

    String getOrganizationId_bm0hgK4();

    List getAssociatedCameraIds();

    String getSiteId_qnI5Dgk();
}
