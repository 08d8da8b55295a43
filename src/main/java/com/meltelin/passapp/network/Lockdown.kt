/*
 * Holds one lockdown as a kotlinx-serializable record: an enabled flag, a name, a nullable
 * message, its buildings and two lists of user group strings.
 */
package com.meltelin.passapp.network

import com.meltelin.android.library.common.models.LockdownId
import com.meltelin.android.library.common.models.OrganizationId
import kotlinx.serialization.Serializable
import app.serializers.LockdownIdSerializer
import app.serializers.OrganizationIdSerializer

/**
 * Both identifier fields are encoded by the serializers named on them, not by any default for
 * their types.
 */
@Serializable
data class Lockdown(
    @Serializable(with = LockdownIdSerializer::class)
    val lockdownId: LockdownId,

    @Serializable(with = OrganizationIdSerializer::class)
    val organizationId: OrganizationId,

    val enabled: Boolean,
    val name: String,
    val message: String?,
    val buildings: List<Building>,
    val userGroupsWithDisableAccess: List<String>,
    val userGroupsWithEnableAccess: List<String>,
)
