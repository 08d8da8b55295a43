/*
 * Builds the kotlinx serializer for the sealed SsoProvider type, which encodes and decodes each
 * provider through its own subclass serializer, OidcProvider or SamlProvider.
 */
package app.serializers

import com.meltelin.android.library.common.models.OidcProvider
import com.meltelin.android.library.common.models.SamlProvider
import com.meltelin.android.library.common.models.SsoProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object SsoProviderSerializer {
    /**
     * The subclasses and subclassSerializers arrays are matched by position, so both must list the
     * same types in the same order.
     */
    fun serializer(): KSerializer<SsoProvider> = SealedClassSerializer(
        serialName = "com.meltelin.android.library.common.models.SsoProvider",
        baseClass = SsoProvider::class,
        subclasses = arrayOf(OidcProvider::class, SamlProvider::class),
        subclassSerializers = arrayOf(OidcProviderSerializer, SamlProviderSerializer),
        classAnnotations = emptyArray(),
    )
}
