package com.meltelin.android.library.auth.network.data

import android.os.Parcel
import android.os.Parcelable
import com.meltelin.android.library.common.models.SamlProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.MultiProviderHolder

@Serializable
data class SamlSsoNetworkModel(
    @SerialName("isSamlRequired")
    override val isRequired: Boolean,
    @SerialName("providerNames")
    override val providers: List<SamlProvider>,
) : MultiProviderHolder, Parcelable {

    /**
     * An empty providers list makes this throw NoSuchElementException.
     */
    override val provider: SamlProvider get() = providers.first()

    override fun describeContents(): Int = 0

    /**
     * Write order (isRequired as 1/0, provider count, then each provider) must match the read
     * order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isRequired) 1 else 0)
        writeInt(providers.size)
        for (p in providers) writeParcelable(p as Parcelable, flags)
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
