package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.config3.Environment;

/**
 * Parcel creator chosen by kind. Kind 26 is Environment, which writes only its constant's name.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return Environment.valueOf(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new Environment[i];
    }
}
