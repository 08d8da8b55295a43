package app.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Linked account entity.
 * Each linked account corresponds to a user in a specific organization.
 */
@Entity(
    tableName = "linked_accounts",
    primaryKeys = ["organizationId", "userId"],
)
/**
 * The key is the pair (organizationId, userId), so one user can have a row in each organization,
 * but never two rows for the same pair.
 */
data class LinkedAccountDatabaseModel(
    @ColumnInfo("organizationId")
    val organizationId: String,
    @ColumnInfo("userId")
    val userId: String,
    @ColumnInfo("userEmail")
    val userEmail: String,
    @ColumnInfo("organizationName")
    val organizationName: String,
    @ColumnInfo("organizationShortName")
    val organizationShortName: String,
    @ColumnInfo("initials")
    val initials: String,
    @ColumnInfo("isActive")
    val isActive: Boolean,
    @ColumnInfo("signedIn")
    val signedIn: Boolean,
)
