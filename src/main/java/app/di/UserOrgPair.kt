package app.di

import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId
import di.UserOrgState

/** The signed-in user and the organization they are signed in to. */
data class UserOrgPair(val id: UserId, val organizationId: OrganizationId) : UserOrgState
