/*
 * Holds two lookup tables, built once at class load, that turn IntercomDoorType and
 * IntercomOutputType ordinals into fixed case numbers.
 */
package intercom;

import com.meltelin.android.library.intercom.api.domain.model.IntercomDoorType;
import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType;

public abstract /* synthetic */ class IntercomSwitchMaps {
    /**
     * Door types map to 1 through 4 in the order listed; ordinals without an entry read 0.
     */
    public static final int[] $SwitchMap$com$meltelin$android$library$intercom$api$domain$model$IntercomDoorType;
    /**
     * Output types map to 1 through 3; GENERIC is 1 and DOOR_UNLOCK is 3.
     */
    public static final int[] $SwitchMap$com$meltelin$android$library$intercom$api$domain$model$IntercomOutputType;

    static {
        int[] doorTypes = new int[IntercomDoorType.values().length];
        try {
            // A NoSuchFieldError for a constant absent from the loaded enum leaves only that slot
            // at 0, with the rest still filled.
            doorTypes[IntercomDoorType.INTERCOM_ACU.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            doorTypes[IntercomDoorType.MELTELIN_PAIRED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            doorTypes[IntercomDoorType.THIRD_PARTY_IO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            doorTypes[IntercomDoorType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$meltelin$android$library$intercom$api$domain$model$IntercomDoorType = doorTypes;
        // Built in its own array sized from IntercomOutputType.values(), independent of the door
        // table.
        int[] outputTypes = new int[IntercomOutputType.values().length];
        try {
            outputTypes[IntercomOutputType.GENERIC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            outputTypes[IntercomOutputType.CHIME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            outputTypes[IntercomOutputType.DOOR_UNLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$meltelin$android$library$intercom$api$domain$model$IntercomOutputType = outputTypes;
    }
}
