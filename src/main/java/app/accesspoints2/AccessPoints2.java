/*
 * Immutable UI state pairing a total access-point count with a list of sections. Equality, hashing
 * and the string form use both fields, and copy builds a new instance from an existing one.
 */
package app.accesspoints2;

import app.strings.UiState;
import java.util.ArrayList;
import java.util.List;

public final class AccessPoints2 implements UiState {

    public final int totalNumberOfAccessPoints;
    public final List sections;

    public AccessPoints2(int totalNumberOfAccessPoints, List sections) {
        this.totalNumberOfAccessPoints = totalNumberOfAccessPoints;
        this.sections = sections;
    }

    /**
     * The result always keeps the original's total. Bit 2 of mask picks the original's sections,
     * otherwise the passed list is used, so mask 2 reproduces the original and mask 0 swaps in the
     * new list.
     */
    public static AccessPoints2 copy(AccessPoints2 original, ArrayList sections, int mask) {
        int total = original.totalNumberOfAccessPoints;
        List newSections = (mask & 2) != 0 ? original.sections : sections;
        original.getClass();
        return new AccessPoints2(total, newSections);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessPoints2)) {
            return false;
        }
        AccessPoints2 accessPoints2 = (AccessPoints2) obj;
        return this.totalNumberOfAccessPoints == accessPoints2.totalNumberOfAccessPoints && this.sections.equals(accessPoints2.sections);
    }

    @Override
    public final int hashCode() {
        // Adds the sections hash to 31 times Integer.hashCode(total), so a total of 1 adds 31 to
        // the list hash.
        return this.sections.hashCode() + Integer.hashCode(this.totalNumberOfAccessPoints) * 31;
    }

    @Override
    public final String toString() {
        return "AccessPoints(totalNumberOfAccessPoints=" + this.totalNumberOfAccessPoints + ", sections=" + this.sections + ")";
    }

}
