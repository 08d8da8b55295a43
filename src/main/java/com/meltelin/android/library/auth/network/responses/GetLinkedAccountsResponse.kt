package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.common.models.LinkedAccount
import kotlinx.serialization.Serializable

/**
 * Network response model for linked accounts.
 *
 * @param linkedAccounts a list of [LinkedAccount]
 */
@Serializable
internal data class GetLinkedAccountsResponse(
    val linkedAccounts: List<LinkedAccount>,
)
