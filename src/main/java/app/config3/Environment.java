/*
 * Three deployment environments with PRODUCTION as DEFAULT, made Parcelable by writing only the
 * constant's name. lookup holds the entries in declaration order.
 */
package app.config3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import parcels.ParcelCreator;

public enum Environment implements Parcelable {
    PRODUCTION,
    STAGING,
    GOVERNMENT;

    public static final EnumEntries<Environment> lookup = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<Environment> CREATOR;
    public static final Environment DEFAULT;

    static {
        CREATOR = new ParcelCreator(26);
        DEFAULT = Environment.PRODUCTION;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        parcel.getClass();
        // Only the name is written, so renaming a constant changes what goes into the parcel.
        parcel.writeString(this.name());
    }
}
