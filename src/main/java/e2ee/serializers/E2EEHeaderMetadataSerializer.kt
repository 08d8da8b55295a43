/*
 * Supplies the sealed-class serializer for E2EEHeaderMetadata and registers its five wrapped
 * header metadata subclasses, in the same way as E2EEHeaderBlockSerializer.
 */
package e2ee.serializers

import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderMetadata
import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderMetadata
import com.meltelin.android.library.e2ee.types.E2EEHeaderMetadata
import com.meltelin.android.library.e2ee.types.NullWrappedHeaderMetadata
import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedHeaderMetadata
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedHeaderMetadata
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object E2EEHeaderMetadataSerializer {
    fun serializer(): KSerializer<E2EEHeaderMetadata> {
        // Entries are paired by index, so the i-th class and the i-th serializer must describe the
        // same subclass, and both arrays must have the same length.
        return SealedClassSerializer(
            "com.meltelin.android.library.e2ee.types.E2EEHeaderMetadata",
            E2EEHeaderMetadata::class,
            arrayOf(
                Aes256GcmWrappedHeaderMetadata::class,
                Argon2idWrappedHeaderMetadata::class,
                NullWrappedHeaderMetadata::class,
                RsaOaepSha1WrappedHeaderMetadata::class,
                RsaOaepSha256Aes128GcmWrappedHeaderMetadata::class
            ),
            arrayOf(
                Aes256GcmWrappedHeaderMetadataSerializer,
                Argon2idWrappedHeaderMetadataSerializer,
                NullWrappedHeaderMetadataSerializer,
                RsaOaepSha1WrappedHeaderMetadataSerializer,
                RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer
            ),
            arrayOf()
        )
    }
}
