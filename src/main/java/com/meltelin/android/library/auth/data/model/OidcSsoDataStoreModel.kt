/*
 * Parcelable, serializable record of whether OIDC sign-in is required and which provider to use,
 * exposed through SingleProviderHolder. In JSON the fields are stored under isOidcRequired and
 * providerName, with the provider written by OidcProviderSerializer.
 */
package com.meltelin.android.library.auth.data.model

import android.os.Parcelable
import com.meltelin.android.library.common.models.OidcProvider
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import app.serializers.OidcProviderSerializer
import app.serializers.SingleProviderHolder

@Parcelize
@Serializable
internal data class OidcSsoDataStoreModel(
    @SerialName("isOidcRequired") private val required: Boolean,
    @SerialName("providerName")
    @Serializable(with = OidcProviderSerializer::class)
    val provider: OidcProvider,
) : SingleProviderHolder, Parcelable {
    override fun isRequired(): Boolean = required

    /**
     * Returns the provider's raw string, which the secondary constructor wraps back into an
     * OidcProvider when copying another holder.
     */
    override fun getProvider_HI5AuCA(): String = provider.value

    constructor(oidcSso: SingleProviderHolder) : this(oidcSso.isRequired, OidcProvider(oidcSso.provider_HI5AuCA))
}
