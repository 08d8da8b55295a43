/*
 * Builds the kotlinx.serialization serializer for the sealed E2EEHeaderBlock type from its five
 * wrapped header block subclasses; each serializer() call constructs a new instance.
 */
package e2ee.serializers

import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.E2EEHeaderBlock
import com.meltelin.android.library.e2ee.types.NullWrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedHeaderBlock
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedHeaderBlock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object E2EEHeaderBlockSerializer {
    fun serializer(): KSerializer<E2EEHeaderBlock> {
        // Each listed serializer's serial name selects its subclass during decoding, so those
        // names must be distinct. A subclass left out of these arrays cannot be encoded or decoded
        // through this serializer.
        return SealedClassSerializer(
            "com.meltelin.android.library.e2ee.types.E2EEHeaderBlock",
            E2EEHeaderBlock::class,
            arrayOf(
                Aes256GcmWrappedHeaderBlock::class,
                Argon2idWrappedHeaderBlock::class,
                NullWrappedHeaderBlock::class,
                RsaOaepSha1WrappedHeaderBlock::class,
                RsaOaepSha256Aes128GcmWrappedHeaderBlock::class
            ),
            arrayOf(
                Aes256GcmWrappedHeaderBlockSerializer,
                Argon2idWrappedHeaderBlockSerializer,
                NullWrappedHeaderBlockSerializer,
                RsaOaepSha1WrappedHeaderBlockSerializer,
                RsaOaepSha256Aes128GcmWrappedHeaderBlockSerializer
            ),
            arrayOf()
        )
    }
}
