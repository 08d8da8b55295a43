/*
 * Rebuilds boxed value types from an Android Parcel and allocates typed arrays of them, with the
 * integer given to the constructor choosing which of thirty types applies. newArray and
 * createFromParcel switch on the same classId with identical case numbering, so a given number
 * maps to the same type in both. Most types are read back as one string, while Latitude and
 * Longitude read a double and ModelId an int. Each value read is passed through that type's
 * constructor_impl and then box_impl.
 */
package app.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelin.android.library.common.models.DeviceId;
import com.meltelin.android.library.common.models.DeviceModelId;
import com.meltelin.android.library.common.models.DeviceType;
import com.meltelin.android.library.common.models.DoorId;
import com.meltelin.android.library.common.models.Email;
import com.meltelin.android.library.common.models.EntityGroupId;
import com.meltelin.android.library.common.models.EntityId;
import com.meltelin.android.library.common.models.EventId;
import com.meltelin.android.library.common.models.ExportId;
import com.meltelin.android.library.common.models.FaceId;
import com.meltelin.android.library.common.models.FcmRegistrationToken;
import com.meltelin.android.library.common.models.FisheyeMode;
import com.meltelin.android.library.common.models.FloorId;
import com.meltelin.android.library.common.models.FloorPlanId;
import com.meltelin.android.library.common.models.GatewayId;
import com.meltelin.android.library.common.models.HubDeviceId;
import com.meltelin.android.library.common.models.IntercomId;
import com.meltelin.android.library.common.models.LabelId;
import com.meltelin.android.library.common.models.Latitude;
import com.meltelin.android.library.common.models.LicensePlate;
import com.meltelin.android.library.common.models.LicensePlateId;
import com.meltelin.android.library.common.models.LockdownId;
import com.meltelin.android.library.common.models.Longitude;
import com.meltelin.android.library.common.models.MacAddress;
import com.meltelin.android.library.common.models.MagicCode;
import com.meltelin.android.library.common.models.MagicToken;
import com.meltelin.android.library.common.models.ModelId;
import com.meltelin.android.library.common.models.OidcProvider;
import com.meltelin.android.library.common.models.OneTimePassword;
import com.meltelin.android.library.common.models.OrganizationId;

// One creator class shared by several value types; classId selects which one.
public final class IdParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and final, so each instance serves a single type for its whole
     * life. Values 0 to 28 select specific types; any other value, such as 29 or -1, falls to the
     * default branch and means OrganizationId.
     */
    public final int classId;

    public IdParcelCreator(int i) {
        // The argument is stored as given, with no range check.
        this.classId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the selected type with length i, so callers get a properly typed
        // array rather than Object[]; for example classId 13 with i equal to 4 yields a
        // FloorPlanId array of four null slots. A negative i makes the allocation throw
        // NegativeArraySizeException.
        switch (this.classId) {
            case 0:
                return new DeviceId[i];
            case 1:
                return new DeviceModelId[i];
            case 2:
                return new DeviceType[i];
            case 3:
                return new DoorId[i];
            case 4:
                return new Email[i];
            case 5:
                return new EntityGroupId[i];
            case 6:
                return new EntityId[i];
            case 7:
                return new EventId[i];
            case 8:
                return new ExportId[i];
            case 9:
                return new FaceId[i];
            case 10:
                return new FcmRegistrationToken[i];
            case 11:
                return new FisheyeMode[i];
            case 12:
                return new FloorId[i];
            case 13:
                return new FloorPlanId[i];
            case 14:
                return new GatewayId[i];
            case 15:
                return new HubDeviceId[i];
            case 16:
                return new IntercomId[i];
            case 17:
                return new LabelId[i];
            case 18:
                return new Latitude[i];
            case 19:
                return new LicensePlate[i];
            case 20:
                return new LicensePlateId[i];
            case 21:
                return new LockdownId[i];
            case 22:
                return new Longitude[i];
            case 23:
                return new MacAddress[i];
            case 24:
                return new MagicCode[i];
            case 25:
                return new MagicToken[i];
            case 26:
                return new ModelId[i];
            case 27:
                return new OidcProvider[i];
            case 28:
                return new OneTimePassword[i];
            default:
                // Reached for every classId outside 0 to 28, for example 29 or -1.
                return new OrganizationId[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads exactly one primitive from the parcel's current position and wraps it in the
        // selected type. Parcel reads are positional and untyped, so the primitive read here must
        // match what was written for that type; reading a different kind would return wrong data
        // and misalign every later read from the same parcel.
        switch (this.classId) {
            case 0:
                // String-backed cases use readString, which returns null when a null string was
                // written; that null is handed to constructor_impl as is.
                return DeviceId.box_impl(DeviceId.constructor_impl(parcel.readString()));
            case 1:
                return DeviceModelId.box_impl(DeviceModelId.constructor_impl(parcel.readString()));
            case 2:
                return DeviceType.box_impl(DeviceType.constructor_impl(parcel.readString()));
            case 3:
                return DoorId.box_impl(DoorId.constructor_impl(parcel.readString()));
            case 4:
                return Email.box_impl(Email.constructor_impl(parcel.readString()));
            case 5:
                return EntityGroupId.box_impl(EntityGroupId.constructor_impl(parcel.readString()));
            case 6:
                return EntityId.box_impl(EntityId.constructor_impl(parcel.readString()));
            case 7:
                return EventId.box_impl(EventId.constructor_impl(parcel.readString()));
            case 8:
                return ExportId.box_impl(ExportId.constructor_impl(parcel.readString()));
            case 9:
                return FaceId.box_impl(FaceId.constructor_impl(parcel.readString()));
            case 10:
                return FcmRegistrationToken.box_impl(FcmRegistrationToken.constructor_impl(parcel.readString()));
            case 11:
                return FisheyeMode.box_impl(FisheyeMode.constructor_impl(parcel.readString()));
            case 12:
                return FloorId.box_impl(FloorId.constructor_impl(parcel.readString()));
            case 13:
                return FloorPlanId.box_impl(FloorPlanId.constructor_impl(parcel.readString()));
            case 14:
                return GatewayId.box_impl(GatewayId.constructor_impl(parcel.readString()));
            case 15:
                return HubDeviceId.box_impl(HubDeviceId.constructor_impl(parcel.readString()));
            case 16:
                return IntercomId.box_impl(IntercomId.constructor_impl(parcel.readString()));
            case 17:
                return LabelId.box_impl(LabelId.constructor_impl(parcel.readString()));
            case 18:
                // Latitude is backed by a double, so this case reads with readDouble instead of
                // readString.
                return Latitude.box_impl(Latitude.constructor_impl(parcel.readDouble()));
            case 19:
                return LicensePlate.box_impl(LicensePlate.constructor_impl(parcel.readString()));
            case 20:
                return LicensePlateId.box_impl(LicensePlateId.constructor_impl(parcel.readString()));
            case 21:
                return LockdownId.box_impl(LockdownId.constructor_impl(parcel.readString()));
            case 22:
                // Longitude is double-backed like Latitude and likewise reads a double.
                return Longitude.box_impl(Longitude.constructor_impl(parcel.readDouble()));
            case 23:
                return MacAddress.box_impl(MacAddress.constructor_impl(parcel.readString()));
            case 24:
                return MagicCode.box_impl(MagicCode.constructor_impl(parcel.readString()));
            case 25:
                return MagicToken.box_impl(MagicToken.constructor_impl(parcel.readString()));
            case 26:
                // ModelId is the only type in this switch read with readInt.
                return ModelId.box_impl(ModelId.constructor_impl(parcel.readInt()));
            case 27:
                return OidcProvider.box_impl(OidcProvider.constructor_impl(parcel.readString()));
            case 28:
                return OneTimePassword.box_impl(OneTimePassword.constructor_impl(parcel.readString()));
            default:
                // Mirrors the default in newArray, so an out-of-range classId reads a string and
                // returns an OrganizationId.
                return OrganizationId.box_impl(OrganizationId.constructor_impl(parcel.readString()));
        }
    }
}
