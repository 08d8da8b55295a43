package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.config3.Environment;

/**
 * Parcelable.Creator of the app's enum values, picked by kind; 26 is Environment, which is
 * written as its constant's name.
 */
public final class ParcelCreator implements Parcelable.Creator<Environment> {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Environment createFromParcel(Parcel parcel) {
        return Environment.valueOf(parcel.readString());
    }

    @Override
    public Environment[] newArray(int size) {
        return new Environment[size];
    }
}
