/*
 * Room table of favorited ids per organization; the pair must be unique.
 */
package app.database.entities

import androidx.room.Entity

@Entity(tableName = "favorites", primaryKeys = ["id", "organizationId"])
data class FavoritesDatabaseModel(
    @JvmField val id: String,
    @JvmField val organizationId: String,
)
