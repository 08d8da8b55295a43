/*
 * Rebuilds one of thirty model wrapper types from an Android Parcel, with the type fixed by the
 * kind number given to the constructor. createFromParcel reads a single String, or a single int
 * for kinds 11 to 14 and 28, wraps it via constructor_impl and box_impl, and returns it. newArray
 * allocates a typed array of the same model. Both switches use the same kind-to-type mapping, and
 * any kind outside 0 to 28 falls to ShardName.
 */
package app.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelin.android.library.common.models.OrganizationName;
import com.meltelin.android.library.common.models.OrganizationShortName;
import com.meltelin.android.library.common.models.Origin;
import com.meltelin.android.library.common.models.PasskeySetupToken;
import com.meltelin.android.library.common.models.Password;
import com.meltelin.android.library.common.models.PavaDeviceId;
import com.meltelin.android.library.common.models.PavaMediaObjectId;
import com.meltelin.android.library.common.models.PersonId;
import com.meltelin.android.library.common.models.PhoneNumber;
import com.meltelin.android.library.common.models.PtzPresetLocationId;
import com.meltelin.android.library.common.models.PtzPresetName;
import com.meltelin.android.library.common.models.PtzPresetPanPosition;
import com.meltelin.android.library.common.models.PtzPresetSortIndex;
import com.meltelin.android.library.common.models.PtzPresetTiltPosition;
import com.meltelin.android.library.common.models.PtzPresetZoomPosition;
import com.meltelin.android.library.common.models.RecoveryCode;
import com.meltelin.android.library.common.models.ResetToken;
import com.meltelin.android.library.common.models.SamlAccessToken;
import com.meltelin.android.library.common.models.SamlClientSecret;
import com.meltelin.android.library.common.models.SamlContext;
import com.meltelin.android.library.common.models.SamlProvider;
import com.meltelin.android.library.common.models.SensorAlertConfigId;
import com.meltelin.android.library.common.models.SensorAlertEventId;
import com.meltelin.android.library.common.models.SensorId;
import com.meltelin.android.library.common.models.SensorZoneId;
import com.meltelin.android.library.common.models.SerialNumber;
import com.meltelin.android.library.common.models.SessionId;
import com.meltelin.android.library.common.models.ShardDomain;
import com.meltelin.android.library.common.models.ShardEnumValue;
import com.meltelin.android.library.common.models.ShardName;

/**
 * Parcelable.Creator is implemented raw here, so both methods return Object and callers cast to
 * the model for this kind.
 */
public final class ModelParcelCreator implements Parcelable.Creator {
    // Selects which model type this creator reads and allocates.
    public final int kind;

    /**
     * Any int is accepted without checking. Values outside 0 to 28, negative ones included, make
     * both methods use ShardName.
     */
    public ModelParcelCreator(int i) {
        // Stored once and final, so one creator always yields the same type.
        this.kind = i;
    }

    /**
     * Reads from the parcel's current data position and advances past the value. The parcel must
     * hold a String there, or an int for kinds 11 to 14 and 28.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads exactly one value, so a parcel carrying several models must be read by
        // matching creators in the same sequence.
        switch (kind) {
            case 0: {
                // getClass() on a null parcel throws NullPointerException before anything is read.
                parcel.getClass();
                // Example: with kind 0 and the string "north" next in the parcel, readString
                // returns "north" and this returns an OrganizationName wrapping it.
                return OrganizationName.box_impl(OrganizationName.constructor_impl(parcel.readString()));
            }
            case 1: {
                // The same null check precedes every read.
                parcel.getClass();
                return OrganizationShortName.box_impl(OrganizationShortName.constructor_impl(parcel.readString()));
            }
            case 2: {
                parcel.getClass();
                return Origin.box_impl(Origin.constructor_impl(parcel.readString()));
            }
            case 3: {
                parcel.getClass();
                return PasskeySetupToken.box_impl(PasskeySetupToken.constructor_impl(parcel.readString()));
            }
            case 4: {
                parcel.getClass();
                return Password.box_impl(Password.constructor_impl(parcel.readString()));
            }
            case 5: {
                parcel.getClass();
                return PavaDeviceId.box_impl(PavaDeviceId.constructor_impl(parcel.readString()));
            }
            case 6: {
                parcel.getClass();
                return PavaMediaObjectId.box_impl(PavaMediaObjectId.constructor_impl(parcel.readString()));
            }
            case 7: {
                parcel.getClass();
                return PersonId.box_impl(PersonId.constructor_impl(parcel.readString()));
            }
            case 8: {
                parcel.getClass();
                return PhoneNumber.box_impl(PhoneNumber.constructor_impl(parcel.readString()));
            }
            case 9: {
                parcel.getClass();
                return PtzPresetLocationId.box_impl(PtzPresetLocationId.constructor_impl(parcel.readString()));
            }
            case 10: {
                parcel.getClass();
                // Last String case before the four int-backed Ptz kinds.
                return PtzPresetName.box_impl(PtzPresetName.constructor_impl(parcel.readString()));
            }
            case 11: {
                parcel.getClass();
                // Kind 11 is the first int case: a parcel holding 45 yields a PtzPresetPanPosition
                // wrapping 45.
                return PtzPresetPanPosition.box_impl(PtzPresetPanPosition.constructor_impl(parcel.readInt()));
            }
            case 12: {
                parcel.getClass();
                // PtzPresetSortIndex is int-backed too, so readInt is used.
                return PtzPresetSortIndex.box_impl(PtzPresetSortIndex.constructor_impl(parcel.readInt()));
            }
            case 13: {
                parcel.getClass();
                return PtzPresetTiltPosition.box_impl(PtzPresetTiltPosition.constructor_impl(parcel.readInt()));
            }
            case 14: {
                parcel.getClass();
                return PtzPresetZoomPosition.box_impl(PtzPresetZoomPosition.constructor_impl(parcel.readInt()));
            }
            case 15: {
                parcel.getClass();
                // Kinds 15 to 27 read Strings again.
                return RecoveryCode.box_impl(RecoveryCode.constructor_impl(parcel.readString()));
            }
            case 16: {
                parcel.getClass();
                return ResetToken.box_impl(ResetToken.constructor_impl(parcel.readString()));
            }
            case 17: {
                parcel.getClass();
                return SamlAccessToken.box_impl(SamlAccessToken.constructor_impl(parcel.readString()));
            }
            case 18: {
                parcel.getClass();
                return SamlClientSecret.box_impl(SamlClientSecret.constructor_impl(parcel.readString()));
            }
            case 19: {
                parcel.getClass();
                return SamlContext.box_impl(SamlContext.constructor_impl(parcel.readString()));
            }
            case 20: {
                parcel.getClass();
                return SamlProvider.box_impl(SamlProvider.constructor_impl(parcel.readString()));
            }
            case 21: {
                parcel.getClass();
                return SensorAlertConfigId.box_impl(SensorAlertConfigId.constructor_impl(parcel.readString()));
            }
            case 22: {
                parcel.getClass();
                return SensorAlertEventId.box_impl(SensorAlertEventId.constructor_impl(parcel.readString()));
            }
            case 23: {
                parcel.getClass();
                return SensorId.box_impl(SensorId.constructor_impl(parcel.readString()));
            }
            case 24: {
                parcel.getClass();
                return SensorZoneId.box_impl(SensorZoneId.constructor_impl(parcel.readString()));
            }
            case 25: {
                parcel.getClass();
                return SerialNumber.box_impl(SerialNumber.constructor_impl(parcel.readString()));
            }
            case 26: {
                parcel.getClass();
                return SessionId.box_impl(SessionId.constructor_impl(parcel.readString()));
            }
            case 27: {
                parcel.getClass();
                return ShardDomain.box_impl(ShardDomain.constructor_impl(parcel.readString()));
            }
            case 28: {
                parcel.getClass();
                // Unlike its neighbours, kind 28 reads an int, so swapping its read call for
                // readString would misread the parcel.
                return ShardEnumValue.box_impl(ShardEnumValue.constructor_impl(parcel.readInt()));
            }
            // Catches kind 29 and every other value not listed above, including negatives, so no
            // kind goes unmatched.
            default: {
                parcel.getClass();
                return ShardName.box_impl(ShardName.constructor_impl(parcel.readString()));
            }
        }
    }

    /**
     * Builds an empty array of length i whose element type matches the object createFromParcel
     * makes for this kind. A negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Keep this mapping identical to the one in createFromParcel. A mismatch would allocate an
        // array of the wrong element type for the objects read.
        switch (kind) {
            case 0:
                // For example, kind 0 and i of 3 give an OrganizationName array of three null
                // slots.
                return new OrganizationName[i];
            case 1:
                return new OrganizationShortName[i];
            case 2:
                return new Origin[i];
            case 3:
                return new PasskeySetupToken[i];
            case 4:
                return new Password[i];
            case 5:
                return new PavaDeviceId[i];
            case 6:
                return new PavaMediaObjectId[i];
            case 7:
                return new PersonId[i];
            case 8:
                return new PhoneNumber[i];
            case 9:
                return new PtzPresetLocationId[i];
            case 10:
                return new PtzPresetName[i];
            case 11:
                // Kinds 11 to 14 hold the int-backed Ptz models, matching the readInt cases above.
                return new PtzPresetPanPosition[i];
            case 12:
                return new PtzPresetSortIndex[i];
            case 13:
                return new PtzPresetTiltPosition[i];
            case 14:
                return new PtzPresetZoomPosition[i];
            case 15:
                return new RecoveryCode[i];
            case 16:
                return new ResetToken[i];
            case 17:
                return new SamlAccessToken[i];
            case 18:
                return new SamlClientSecret[i];
            case 19:
                return new SamlContext[i];
            case 20:
                return new SamlProvider[i];
            case 21:
                // Kinds 21 to 24 map to the four Sensor types, as in createFromParcel.
                return new SensorAlertConfigId[i];
            case 22:
                return new SensorAlertEventId[i];
            case 23:
                return new SensorId[i];
            case 24:
                return new SensorZoneId[i];
            case 25:
                return new SerialNumber[i];
            case 26:
                return new SessionId[i];
            case 27:
                return new ShardDomain[i];
            case 28:
                // Kind 28, the int-backed ShardEnumValue.
                return new ShardEnumValue[i];
            default:
                // Same fallback as createFromParcel, for kind 29 and any unlisted value.
                return new ShardName[i];
        }
    }
}
