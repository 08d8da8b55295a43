package com.meltelin.android.library.auth.network.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import serializers.AuthChallenges

/**
 * Both fields default to null, so a response that omits either key still decodes. Both may be null
 * at once.
 */
@Parcelize
@Serializable
internal data class AuthChallengesNetworkModel(
    override val oidcSSO: OidcSsoNetworkModel? = null,
    override val samlSSO: SamlSsoNetworkModel? = null,
) : AuthChallenges, Parcelable
