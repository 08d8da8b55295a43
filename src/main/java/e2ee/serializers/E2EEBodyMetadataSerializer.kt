/*
 * Builds the polymorphic kotlinx.serialization serializer for the sealed E2EEBodyMetadata type by
 * pairing each of its six subclasses with its own serializer, so that decoding can pick the
 * matching subclass.
 */
package e2ee.serializers

import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyMetadata
import com.meltelin.android.library.e2ee.types.Aes256GcmBodyMetadata
import com.meltelin.android.library.e2ee.types.Aes256GcmFixedLengthBodyMetadata
import com.meltelin.android.library.e2ee.types.E2EEBodyMetadata
import com.meltelin.android.library.e2ee.types.NullNullBodyMetadata
import com.meltelin.android.library.e2ee.types.RsaOaepSha1BodyMetadata
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyMetadata
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object E2EEBodyMetadataSerializer {
    fun serializer(): KSerializer<E2EEBodyMetadata> {
        // The two arrays are matched by index, so a new subclass must go at the same position in
        // both. The first string is the base type's serial name, and the empty last array means no
        // class annotations are supplied.
        return SealedClassSerializer(
            "com.meltelin.android.library.e2ee.types.E2EEBodyMetadata",
            E2EEBodyMetadata::class,
            arrayOf(
                Aes128CbcNullBodyMetadata::class,
                Aes256GcmBodyMetadata::class,
                Aes256GcmFixedLengthBodyMetadata::class,
                NullNullBodyMetadata::class,
                RsaOaepSha1BodyMetadata::class,
                RsaOaepSha256Aes128GcmFixedLengthBodyMetadata::class
            ),
            arrayOf(
                Aes128CbcNullBodyMetadataSerializer,
                Aes256GcmBodyMetadataSerializer,
                Aes256GcmFixedLengthBodyMetadataSerializer,
                NullNullBodyMetadataSerializer,
                RsaOaepSha1BodyMetadataSerializer,
                RsaOaepSha256Aes128GcmFixedLengthBodyMetadataSerializer
            ),
            arrayOf()
        )
    }
}
