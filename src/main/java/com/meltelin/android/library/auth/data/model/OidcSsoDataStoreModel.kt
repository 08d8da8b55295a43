package com.meltelin.android.library.auth.data.model

import android.os.Parcelable
import com.meltelin.android.library.common.models.OidcProvider
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import sso.OidcProviderSerializer
import app.serializers.SingleProviderHolder

@Parcelize
@Serializable
internal data class OidcSsoDataStoreModel(
    override val isRequired: Boolean,
    @Serializable(with = OidcProviderSerializer::class)
    override val provider: OidcProvider,
) : SingleProviderHolder, Parcelable {

    /**
     * Builds this model from any SingleProviderHolder's isRequired and provider, so other
     * implementations convert to this stored form.
     */
    constructor(oidcSso: SingleProviderHolder) : this(oidcSso.isRequired, oidcSso.provider)
}
