/*
 * Row model for a stored lockdown; lockdownId, organizationId, enabled and name are required,
 * while both timestamps and message may be null.
 */
package lockdown

import com.meltelin.android.library.common.models.LockdownId
import com.meltelin.android.library.common.models.OrganizationId
import kotlinx.datetime.Instant

data class LockdownDatabaseModel(
    val lockdownId: LockdownId,
    val organizationId: OrganizationId,
    val createdAt: Instant?,
    val lastEnabledAt: Instant?,
    val enabled: Boolean,
    val name: String,
    val message: String?,
)
