/*
 * Returns the one serializer for RsaOaepSha1WrappedEncryptionKey, created once in that
 * serializer's static initializer and shared by every caller.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedEncryptionKey;

import kotlinx.serialization.KSerializer;

public final class RsaOaepSha1WrappedEncryptionKeyCompanion {

    public final KSerializer<RsaOaepSha1WrappedEncryptionKey> serializer() {
        return RsaOaepSha1WrappedEncryptionKeySerializer.instance;
    }

}
