/*
 * Value object holding the sorted intercoms and camera statuses that IntercomsDataMapper builds,
 * with equality based on both fields.
 */
package app.background;

import app.accesspoints2.Intercoms;

import java.util.ArrayList;

public final class IntercomsData {
    public final Intercoms intercoms;

    public IntercomsData(Intercoms accessPoints2, ArrayList arraylist) {

        intercoms = accessPoints2;
        cameraStatuses = arraylist;
    }

    public final ArrayList cameraStatuses;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntercomsData) {
            obj = (IntercomsData)obj;
            // Both fields must be equal, and any other type, including null, is unequal.
            return intercoms.equals(((IntercomsData) (obj)).intercoms) && cameraStatuses.equals(((IntercomsData) (obj)).cameraStatuses);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the status list's hash plus 31 times the hash of the list held inside
        // intercoms.
        return cameraStatuses.hashCode() + intercoms.intercoms.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("IntercomsData(intercoms=").append(intercoms).append(", cameraStatuses=").append(cameraStatuses).append(')').toString();
    }
}
