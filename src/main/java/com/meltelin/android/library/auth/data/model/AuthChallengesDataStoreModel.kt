package com.meltelin.android.library.auth.data.model

import android.os.Parcelable
import app.serializers.SsoProvider2
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so stored data lacking either still decodes.
 */
@Serializable
@Parcelize
internal data class AuthChallengesDataStoreModel(
  @Serializable(OidcSsoDataStoreModelSerializer::class)
  override val oidcSSO: OidcSsoDataStoreModel? = null,
  @Serializable(SamlSsoDataStoreModelSerializer::class)
  override val samlSSO: SamlSsoDataStoreModel? = null
) : SsoProvider2, Parcelable {

  /**
   * A null provider stays null instead of being wrapped.
   */
  constructor(authChallenges: SsoProvider2) : this(
    oidcSSO = authChallenges.oidcSSO?.let(::OidcSsoDataStoreModel),
    samlSSO = authChallenges.samlSSO?.let(::SamlSsoDataStoreModel)
  )
}
