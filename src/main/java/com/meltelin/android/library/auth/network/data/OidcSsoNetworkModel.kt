package com.meltelin.android.library.auth.network.data

import android.os.Parcelable

import com.meltelin.android.library.common.models.OidcProvider

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import app.serializers.SingleProviderHolder

@Parcelize
@Serializable
internal data class OidcSsoNetworkModel(
    @SerialName("isOidcRequired")
    override val isRequired: Boolean,
    @SerialName("providerName")
    override val provider: OidcProvider,
) : SingleProviderHolder, Parcelable
