/*
 * Room table of feature flag ids per organization; each organization-flag pair is unique.
 */
package app.database.entities

import androidx.room.Entity

@Entity(tableName = "featureFlags", primaryKeys = ["organizationId", "featureFlagId"])
data class FeatureFlagsDatabaseModel(
    @JvmField val organizationId: String,
    @JvmField val featureFlagId: String,
)
