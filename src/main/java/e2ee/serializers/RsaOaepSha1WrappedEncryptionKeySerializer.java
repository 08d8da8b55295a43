/*
 * Converts RsaOaepSha1WrappedEncryptionKey to and from a three-element structure of byte arrays:
 * keyId, wrappingKeyId and keyBytes, at indices 0 to 2, each handled by DebugByteArraySerializer.
 * The static initializer builds the shared instance and descriptor.
 * RsaOaepSha1WrappedHeaderBlockSerializer also uses that instance for its second element. Reading
 * gathers the arrays plus a mask of which elements arrived. Writing defers to the type's
 * write$Self$e2ee between beginStructure and endStructure.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedEncryptionKey;

import app.json3.DebugByteArraySerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RsaOaepSha1WrappedEncryptionKeySerializer implements GeneratedSerializer {

    public static final RsaOaepSha1WrappedEncryptionKeySerializer instance;

    private static final SerialDescriptor descriptor;

    public RsaOaepSha1WrappedEncryptionKeySerializer() {}

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        byte[] keyId = null;
        byte[] wrappingKeyId;
        byte[] keyBytes;
        // bit mask of the elements that were read
        int seenMask;
        // With sequential decoding all three arrays are read in index order and the mask becomes
        // 7, meaning bits 0 to 2.
        if (input.decodeSequentially()) {
            keyId = (byte[]) input.decodeSerializableElement(descriptor, 0, DebugByteArraySerializer.INSTANCE, null);
            wrappingKeyId = (byte[]) input.decodeSerializableElement(descriptor, 1, DebugByteArraySerializer.INSTANCE, null);
            keyBytes = (byte[]) input.decodeSerializableElement(descriptor, 2, DebugByteArraySerializer.INSTANCE, null);
            seenMask = 7;
        } else {
            boolean readMore = true;
            seenMask = 0;
            wrappingKeyId = null;
            keyBytes = null;
            // Here elements can come in any order or not at all, and absent ones stay null. Each
            // read ORs in 1, 2 or 4, so input holding only keyBytes ends with seenMask 4 and null
            // ids.
            while (readMore) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        readMore = false;
                        break;
                    case 0:
                        // The previously read array is passed back in, so a duplicated element is
                        // decoded with the first value available.
                        keyId = (byte[]) input.decodeSerializableElement(descriptor, 0, DebugByteArraySerializer.INSTANCE, keyId);
                        seenMask |= 1;
                        break;
                    case 1:
                        wrappingKeyId = (byte[]) input.decodeSerializableElement(descriptor, 1, DebugByteArraySerializer.INSTANCE, wrappingKeyId);
                        seenMask |= 2;
                        break;
                    case 2:
                        keyBytes = (byte[]) input.decodeSerializableElement(descriptor, 2, DebugByteArraySerializer.INSTANCE, keyBytes);
                        seenMask |= 4;
                        break;
                    default:
                        // unknown element index
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }
        input.endStructure(descriptor);
        // The mask is passed as the first constructor argument ahead of the three arrays.
        return new RsaOaepSha1WrappedEncryptionKey(seenMask, keyId, wrappingKeyId, keyBytes, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RsaOaepSha1WrappedEncryptionKeySerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RsaOaepSha1WrappedEncryptionKey key = (RsaOaepSha1WrappedEncryptionKey) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        RsaOaepSha1WrappedEncryptionKey.write$Self$e2ee(key, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one byte-array serializer per element, in the same index order as the
        // descriptor.
        return new KSerializer[]{DebugByteArraySerializer.INSTANCE, DebugByteArraySerializer.INSTANCE, DebugByteArraySerializer.INSTANCE};
    }

    static {
        // The instance has to exist before the descriptor, because the descriptor is constructed
        // with it as its owner.
        instance = new RsaOaepSha1WrappedEncryptionKeySerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedEncryptionKey", instance, 3);
        // All three elements are registered as required, in index order matching deserialize and
        // childSerializers.
        pluginDescriptor.addElement("keyId", false);
        pluginDescriptor.addElement("wrappingKeyId", false);
        pluginDescriptor.addElement("keyBytes", false);
        descriptor = pluginDescriptor;
    }

}
