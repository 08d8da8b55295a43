/*
 * Serializable, parcelable snapshot of the SSO challenges. The OIDC and SAML entries are stored
 * under the oidcSSO and samlSSO keys, and both default to null.
 */
package com.meltelin.android.library.auth.data.model

import android.os.Parcelable
import app.serializers.SsoProvider2
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class AuthChallengesDataStoreModel(
  @SerialName("oidcSSO") private val oidc: OidcSsoDataStoreModel? = null,
  @SerialName("samlSSO") private val saml: SamlSsoDataStoreModel? = null
) : SsoProvider2, Parcelable {
  override fun getOidcSSO(): OidcSsoDataStoreModel? = oidc

  override fun getSamlSSO(): SamlSsoDataStoreModel? = saml

  /**
   * Copies any SsoProvider2 by wrapping each present provider in its data-store model and keeping
   * absent ones null.
   */
  constructor(authChallenges: SsoProvider2) : this(
    authChallenges.oidcSSO?.let(::OidcSsoDataStoreModel),
    authChallenges.samlSSO?.let(::SamlSsoDataStoreModel)
  )
}
