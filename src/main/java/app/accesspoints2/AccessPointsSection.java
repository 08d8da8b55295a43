/*
 * Immutable value for one section of access points: a badge prefix, a display name and the list of
 * points, compared, hashed and printed field by field.
 */
package app.accesspoints2;

import app.strings.AlertMessage;
import java.util.List;
import app.expandable.SectionBadge;

public final class AccessPointsSection {

    public final SectionBadge namePrefix;
    public final AlertMessage name;
    public final List accessPoints;

    public AccessPointsSection(SectionBadge namePrefix, AlertMessage name, List accessPoints) {
        this.namePrefix = namePrefix;
        this.name = name;
        this.accessPoints = accessPoints;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessPointsSection)) {
            return false;
        }
        AccessPointsSection accessPointsSection = (AccessPointsSection) obj;
        return this.namePrefix.equals(accessPointsSection.namePrefix) && this.name.equals(accessPointsSection.name) && this.accessPoints.equals(accessPointsSection.accessPoints);
    }

    @Override
    public final int hashCode() {
        // The prefix hash times 31 seeds StringBuilderHelper.hashField, which mixes in the name,
        // and the list hash is added last. All three fields must be non-null, since each one is
        // dereferenced.
        return this.accessPoints.hashCode() + StringBuilderHelper.hashField(this.name, this.namePrefix.hashCode() * 31, 31);
    }

    public final String toString() {
        return "AccessPointsSection(namePrefix=" + this.namePrefix + ", name=" + this.name + ", accessPoints=" + this.accessPoints + ")";
    }

}
