/*
 * Holds an organization's id, name, short name and shard name as plain strings and serves them
 * through OrganizationModel, boxing each one into its typed wrapper in the getters. equals,
 * hashCode and toString pass the raw strings to the wrappers' static helpers instead. Equality is
 * tested against any OrganizationModel, and the other side is unwrapped with getValue.
 */
package app.database.users;

import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.OrganizationName;
import com.meltelin.android.library.common.models.OrganizationShortName;
import com.meltelin.android.library.common.models.ShardName;

import organization.OrganizationModel;

/**
 * A database model class to store details about the organization
 */
public final class OrganizationDatabaseModel implements OrganizationModel {
    /**
     * Set once in the constructor with no null or format checks.
     */
    public final String organizationId;
    public final String organizationName;
    public final String organizationShortName;
    public final String shardName;

    public OrganizationDatabaseModel(String organizationId, String organizationName,
                                     String organizationShortName, String shardName) {
        super();
        this.organizationId = organizationId;
        this.organizationName = organizationName;
        this.organizationShortName = organizationShortName;
        this.shardName = shardName;
    }

    @Override
    public OrganizationId getOrganizationId() {
        return OrganizationId.box_impl(this.organizationId);
    }

    @Override
    public OrganizationName getOrganizationName() {
        return OrganizationName.box_impl(this.organizationName);
    }

    @Override
    public OrganizationShortName getOrganizationShortName() {
        return OrganizationShortName.box_impl(this.organizationShortName);
    }

    @Override
    public ShardName getShardName() {
        return ShardName.box_impl(this.shardName);
    }

    @Override
    public String toString() {
        return "OrganizationDatabaseModel(organizationId="
                + OrganizationId.toString_impl(this.organizationId)
                + ", organizationName="
                + OrganizationName.toString_impl(this.organizationName)
                + ", organizationShortName="
                + OrganizationShortName.toString_impl(this.organizationShortName)
                + ", shardName="
                + ShardName.toString_impl(this.shardName)
                + ")";
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31 in int arithmetic, which wraps on
        // overflow; for field hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        return ((((OrganizationId.hashCode_impl(this.organizationId) * 31 + OrganizationName.hashCode_impl(this.organizationName)) * 31
                + OrganizationShortName.hashCode_impl(this.organizationShortName))
                * 31)
                + ShardName.hashCode_impl(this.shardName));
    }

    @Override
    public boolean equals(Object obj) {
        // Any OrganizationModel implementation can compare equal to this class, not just this
        // class itself; a null obj fails the instanceof test and returns false.
        if (!(obj instanceof OrganizationModel)) {
            return false;
        }

        OrganizationModel other = (OrganizationModel) obj;
        // Fields are compared in declaration order, and the check stops at the first mismatch; if
        // a getter of other that is reached returns null, calling getValue on it throws
        // NullPointerException.
        return (OrganizationId.equals_impl0(
                this.organizationId, other.getOrganizationId().getValue())
                && OrganizationName.equals_impl0(
                this.organizationName, other.getOrganizationName().getValue())
                && OrganizationShortName.equals_impl0(
                this.organizationShortName,
                other.getOrganizationShortName().getValue())
                && ShardName.equals_impl0(this.shardName, other.getShardName().getValue()));
    }
}
