/*
 * Room table of unique emails, the single column being the primary key.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "engineeringAccessEmails")
data class EngineeringAccessEmailsDatabaseModel(
    @PrimaryKey
    @JvmField val email: String,
)
