/*
 * Decodes the OIDC entry of the challenge response: whether the server requires it, and which
 * provider to use.
 */
package com.meltelin.android.library.auth.network.data

import android.os.Parcelable

import com.meltelin.android.library.common.models.OidcProvider

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import app.serializers.SingleProviderHolder

@Parcelize
@Serializable
data class OidcSsoNetworkModel(
    @SerialName("isOidcRequired") private val required: Boolean,
    @SerialName("providerName")
    val provider: OidcProvider,
) : SingleProviderHolder, Parcelable {
    override fun isRequired(): Boolean = required

    /**
     * Returns the raw string wrapped by OidcProvider, under the JVM method name that the interface
     * declares.
     */
    override fun getProvider_HI5AuCA(): String = provider.value
}
