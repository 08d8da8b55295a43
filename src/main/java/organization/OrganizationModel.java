package organization;

import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.OrganizationName;
import com.meltelin.android.library.common.models.OrganizationShortName;
import com.meltelin.android.library.common.models.ShardName;

/**
 * One of a user's organizations as the identity service gives it (user/get_orgs) and the identity
 * database keeps it. A Java interface so that OrganizationDatabaseModel (Java) can implement it;
 * Kotlin reads the getters as properties (organization.organizationId).
 */
public interface OrganizationModel {
    OrganizationId getOrganizationId();

    OrganizationName getOrganizationName();

    OrganizationShortName getOrganizationShortName();

    ShardName getShardName();
}
