/*
 * Stores the SAML SSO settings, whether SAML is required and which providers are offered, in a
 * form that serializes under the keys isRequired and providerNames and can also be written to an
 * Android Parcel. The secondary constructor copies any MultiProviderHolder. writeToParcel and
 * CREATOR must stay in step: first the required flag as 1 or 0, then the provider count, then each
 * provider.
 */
package com.meltelin.android.library.auth.data.model

import android.os.Parcel
import android.os.Parcelable
import app.serializers.SamlProviderSerializer
import app.serializers.MultiProviderHolder
import com.meltelin.android.library.common.models.SamlProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SamlSsoDataStoreModel(
    @SerialName("isSamlRequired") private val required: Boolean,
    @SerialName("providerNames") private val providerList: List<
            @Serializable(with = SamlProviderSerializer::class)
            SamlProvider>
) : MultiProviderHolder, Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(samlSso: MultiProviderHolder) : this(samlSso.isRequired, samlSso.providers as List<SamlProvider>)

    override fun isRequired(): Boolean = required

    override fun getProviders(): List<SamlProvider> = providerList

    override fun getProvider__wIFIIA(): String = provider.value

    /**
     * single() throws NoSuchElementException on an empty list and IllegalArgumentException when
     * there is more than one provider; getProvider__wIFIIA inherits both.
     */
    val provider: SamlProvider
        get() = providerList.single()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (required) 1 else 0)
        dest.writeInt(providerList.size)
        providerList.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SamlSsoDataStoreModel> =
            object : Parcelable.Creator<SamlSsoDataStoreModel> {
                override fun createFromParcel(parcel: Parcel): SamlSsoDataStoreModel {
                    val isRequired = parcel.readInt() == 1
                    val size = parcel.readInt()
                    val providers = ArrayList<SamlProvider>(size)
                    repeat(size) {
                        // Passing SamlProvider's class loader lets the parcel rebuild provider
                        // instances of that class.
                        providers.add(parcel.readParcelable<SamlProvider>(SamlProvider::class.java.classLoader) as SamlProvider)
                    }
                    return SamlSsoDataStoreModel(isRequired, providers)
                }

                override fun newArray(size: Int): Array<SamlSsoDataStoreModel?> = arrayOfNulls(size)
            }
    }
}
