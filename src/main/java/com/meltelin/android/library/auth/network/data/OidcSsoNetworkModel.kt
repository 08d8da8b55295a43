package com.meltelin.android.library.auth.network.data

import android.os.Parcelable

import com.meltelin.android.library.common.models.OidcProvider

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import app.serializers.SingleProviderHolder

@Parcelize
@Serializable
internal data class OidcSsoNetworkModel(
    override val isRequired: Boolean,
    override val provider: OidcProvider,
) : SingleProviderHolder, Parcelable
