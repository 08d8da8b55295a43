/*
 * Room entity linking a user to a user group, stamped with an added value.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because userId alone is the primary key, the table holds at most one group per user.
 */
@Entity("user_groups")
data class UserGroupDatabaseModel(
    @JvmField val added: Long,
    @PrimaryKey
    @JvmField val userId: String,
    @JvmField val userGroupId: String,
) {
    // Hash and string form follow the order userId, added, userGroupId.
    override fun hashCode(): Int =
        (userId.hashCode() * 31 + added.hashCode()) * 31 + userGroupId.hashCode()

    /**
     * Lists the same three fields that the equality check compares.
     */
    override fun toString(): String =
        "UserGroupDatabaseModel(userId=$userId, added=$added, userGroupId=$userGroupId)"
}
