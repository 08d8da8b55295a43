/*
 * Room entity for linked accounts, one row per organization and user pair, with the email,
 * organization names and initials used for display plus the isActive and signedIn flags. Each
 * column name is set explicitly, so renaming a property keeps its column.
 */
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
 * Because the key is composite, one userId may appear under several organizations, and a row is
 * replaced or conflicts only when both keys match.
 */
data class LinkedAccountDatabaseModel(
    @ColumnInfo("organizationId")
    @JvmField val organizationId: String,
    @ColumnInfo("userId")
    @JvmField val userId: String,
    @ColumnInfo("userEmail")
    @JvmField val userEmail: String,
    @ColumnInfo("organizationName")
    @JvmField val organizationName: String,
    @ColumnInfo("organizationShortName")
    @JvmField val organizationShortName: String,
    @ColumnInfo("initials")
    @JvmField val initials: String,
    @ColumnInfo("isActive")
    @JvmField val isActive: Boolean,
    @ColumnInfo("signedIn")
    @JvmField val signedIn: Boolean,
)
