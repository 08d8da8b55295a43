/*
 * Models a linked account as one user plus the organizations it belongs to; every nested type is
 * @Serializable, so kotlinx.serialization can encode and decode the whole tree, and User keeps its
 * own organizationId.
 */
package com.meltelin.android.library.common.models

import kotlinx.serialization.Serializable

@Serializable
data class LinkedAccount(
    val organizations: List<Organization>,
    val user: User,
) {
    @Serializable
    data class Organization(
        val organizationId: OrganizationId,
        val organizationName: OrganizationName,
        val organizationShortName: OrganizationShortName,
        val created: Long,
        val modified: Long,
        val contactUserId: UserId?,
        val defaultCameraGroupId: SiteId?,
    ) {
        companion object
    }

    @Serializable
    data class User(
        val organizationId: OrganizationId,
        val userId: UserId,
        val userName: UserName,
        val email: Email,
        val created: Long,
        val modified: Long,
        val fcmRegistrationTokens: List<FcmRegistrationToken>?,
    ) {
        companion object
    }

    companion object
}
