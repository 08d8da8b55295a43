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
     * Values are raw strings. The OrganizationId, OrganizationName, OrganizationShortName and
     * ShardName helpers format, hash and compare them.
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
    public String getOrganizationId_bm0hgK4() {
        return this.organizationId;
    }

    @Override
    public String getOrganizationName_pKfVyXU() {
        return this.organizationName;
    }

    @Override
    public String getOrganizationShortName_EyiRmA8() {
        return this.organizationShortName;
    }

    @Override
    public String getShardName_8ohUZUs() {
        return this.shardName;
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
        // Hashes are combined as ((id*31 + name)*31 + shortName)*31 + shard, and int overflow
        // wraps. If every part hashes to 1: 32, 993, 30783, then 30784.
        return ((((OrganizationId.hashCode_impl(this.organizationId) * 31 + OrganizationName.hashCode_impl(this.organizationName)) * 31
                + OrganizationShortName.hashCode_impl(this.organizationShortName))
                * 31)
                + ShardName.hashCode_impl(this.shardName));
    }

    @Override
    public boolean equals(Object obj) {
        // Any OrganizationModel may be equal to this one if its four values match, not only this
        // class. Another implementation must compare the same way for equals to be symmetric and
        // for equal objects to have equal hashes.
        if (!(obj instanceof OrganizationModel)) {
            return false;
        }

        OrganizationModel other = (OrganizationModel) obj;
        return (OrganizationId.equals_impl0(
                this.organizationId, other.getOrganizationId_bm0hgK4())
                && OrganizationName.equals_impl0(
                this.organizationName, other.getOrganizationName_pKfVyXU())
                && OrganizationShortName.equals_impl0(
                this.organizationShortName,
                other.getOrganizationShortName_EyiRmA8())
                && ShardName.equals_impl0(this.shardName, other.getShardName_8ohUZUs()));
    }
}
