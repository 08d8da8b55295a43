/*
 * Holds the OIDC and SAML single sign-on challenges decoded from the JSON keys oidcSSO and
 * samlSSO, and exposes them through SsoProvider2. It is Parcelable so it can be passed between
 * Android components.
 */
package com.meltelin.android.library.auth.network.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import app.serializers.Requirable
import app.serializers.SsoProvider2

@Parcelize
@Serializable
data class AuthChallengesNetworkModel(
    @SerialName("oidcSSO") private val oidc: OidcSsoNetworkModel? = null,
    @SerialName("samlSSO") private val saml: SamlSsoNetworkModel? = null,
) : SsoProvider2, Parcelable {
    /**
     * Both getters return the decoded value as is, which is null when that key was absent.
     */
    override fun getOidcSSO(): OidcSsoNetworkModel? = oidc

    override fun getSamlSSO(): SamlSsoNetworkModel? = saml

    /** The challenges (OIDC, SAML) that the server marks as required; empty when none is. */
    fun requiredChallenges(): List<Requirable> = listOfNotNull<Requirable>(oidc, saml).filter { it.isRequired }
}
