/*
 * Holds the SAML single sign-on reply: whether SAML is required and which providers may serve it.
 * It is decoded from JSON and can also travel through an Android Parcel. The parcel format is
 * written by hand, so writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order.
 */
package com.meltelin.android.library.auth.network.data

import android.os.Parcel
import android.os.Parcelable
import com.meltelin.android.library.common.models.SamlProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.MultiProviderHolder

@Serializable
data class SamlSsoNetworkModel(
    @SerialName("isSamlRequired") private val required: Boolean,
    @SerialName("providerNames") private val providerList: List<SamlProvider>,
) : MultiProviderHolder, Parcelable {

    /**
     * Throws NoSuchElementException when the list is empty, and getProvider__wIFIIA inherits that
     * failure.
     */
    val provider: SamlProvider get() = providerList.first()

    override fun isRequired(): Boolean = required

    override fun getProviders(): List<SamlProvider> = providerList

    override fun getProvider__wIFIIA(): String = provider.value

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The layout is a flag int, a count, then one parcelable per provider; true with two
        // providers writes 1, 2, p0, p1.
        writeInt(if (required) 1 else 0)
        writeInt(providerList.size)
        for (p in providerList) writeParcelable(p as Parcelable, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SamlSsoNetworkModel> {
            override fun createFromParcel(parcel: Parcel) = SamlSsoNetworkModel(
                parcel.readInt() == 1,
                with(parcel) { List(readInt()) { readParcelable<SamlProvider>(SamlProvider::class.java.classLoader)!! } },
            )

            override fun newArray(size: Int) = arrayOfNulls<SamlSsoNetworkModel>(size)
        }
    }
}
