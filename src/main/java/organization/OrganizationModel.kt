package organization

import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.OrganizationName
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.ShardName

/**
 * One of a user's organizations as the identity service gives it (user/get_orgs) and the identity
 * database keeps it.
 */
interface OrganizationModel {
    val organizationId: OrganizationId
    val organizationName: OrganizationName
    val organizationShortName: OrganizationShortName
    val shardName: ShardName
}
