/*
 * Converts Aes256GcmBodyEncryptionKey values to and from a kotlinx.serialization format as a
 * structure of three byte arrays, bodyId, wrappingKeyId and aesGcmNonce, each handled by
 * DebugByteArraySerializer. The static descriptor, childSerializers, deserialize and the type's
 * write$Self$e2ee all use the element indices 0 to 2. Decoding records which fields arrived in a
 * bit mask and passes it to the type's constructor.
 */
package e2ee.serializers;

import app.json3.DebugByteArraySerializer;

import com.meltelin.android.library.e2ee.types.Aes256GcmBodyEncryptionKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for {@link Aes256GcmBodyEncryptionKey} with the fields
 * `(bodyId, wrappingKeyId, aesGcmNonce)`.
 */
public final class Aes256GcmBodyEncryptionKeySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor takes it as
     * owner.
     */
    public static final Aes256GcmBodyEncryptionKeySerializer instance = new Aes256GcmBodyEncryptionKeySerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.e2ee.types.Aes256GcmBodyEncryptionKey", instance, 3);
        // All three elements are required, and their order here sets the indices used below.
        generatedDescriptor.addElement("bodyId", false);
        generatedDescriptor.addElement("wrappingKeyId", false);
        generatedDescriptor.addElement("aesGcmNonce", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer serves all three elements, repeated once per index.
        KSerializer byteArrayKSerializer = DebugByteArraySerializer.INSTANCE;
        return new KSerializer[]{byteArrayKSerializer, byteArrayKSerializer, byteArrayKSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        // bit n is set once field n has been read
        int bmask = 0;
        int i = 1;
        byte[] bodyId = null;
        byte[] wrappingKeyId = null;
        byte[] aesGcmNonce = null;
        // In sequential mode all three arrays come in order, so mask 7 marks every field as read.
        if (decoder2.decodeSequentially()) {
            KSerializer kSerializer = DebugByteArraySerializer.INSTANCE;
            bodyId = (byte[]) decoder2.decodeSerializableElement(descriptor, 0, kSerializer, null);
            wrappingKeyId = (byte[]) decoder2.decodeSerializableElement(descriptor, 1, kSerializer, null);
            aesGcmNonce = (byte[]) decoder2.decodeSerializableElement(descriptor, 2, kSerializer, null);
            bmask = 7;
        } else {
            // Unordered mode reads until the end signal (-1). A field never seen stays null and
            // leaves its bit clear, so bodyId plus aesGcmNonce gives mask 5.
            while (i != 0) {
                int index = decoder2.decodeElementIndex(descriptor);
                if (index == -1) {
                    i = 0;
                } else if (index == 0) {
                    // The earlier bodyId is passed back, so a duplicate key reaches the child
                    // serializer with the first result.
                    bodyId = (byte[]) decoder2.decodeSerializableElement(descriptor, 0, DebugByteArraySerializer.INSTANCE, bodyId);
                    bmask |= 1;
                } else if (index == 1) {
                    wrappingKeyId = (byte[]) decoder2.decodeSerializableElement(descriptor, 1, DebugByteArraySerializer.INSTANCE, wrappingKeyId);
                    bmask |= 2;
                } else if (index == 2) {
                    aesGcmNonce = (byte[]) decoder2.decodeSerializableElement(descriptor, 2, DebugByteArraySerializer.INSTANCE, aesGcmNonce);
                    bmask |= 4;
                } else {
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        }
        // Closes the structure opened above before the value is built.
        decoder2.endStructure(descriptor);
        return new Aes256GcmBodyEncryptionKey(bmask, bodyId, wrappingKeyId, aesGcmNonce, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Aes256GcmBodyEncryptionKey value = (Aes256GcmBodyEncryptionKey) obj;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        Aes256GcmBodyEncryptionKey.write$Self$e2ee(value, encoder2, descriptor);
        encoder2.endStructure(descriptor);
    }
}
