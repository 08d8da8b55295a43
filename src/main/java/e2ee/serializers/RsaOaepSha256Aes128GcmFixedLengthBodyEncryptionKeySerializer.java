/*
 * Converts RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey values to and from a
 * kotlinx.serialization format as five elements: an int encryptedBodyLength followed by four byte
 * arrays, bodyId, wrappingKeyId, rsaWrappedBytes and aesGcmNonce. The int goes through
 * decodeIntElement and IntSerializer, and the arrays through DebugByteArraySerializer. One static
 * descriptor fixes indices 0 to 4, shared by childSerializers, deserialize and the type's
 * write$Self$e2ee. Decoding builds a five-bit presence mask that the type's constructor receives
 * with the values.
 */
package e2ee.serializers;

import app.json3.DebugByteArraySerializer;

import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for {@link RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey} with the fields
 * `(encryptedBodyLength, bodyId, wrappingKeyId, rsaWrappedBytes, aesGcmNonce)`.
 */
public final class RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer
        implements GeneratedSerializer {
    /**
     * Declared ahead of the static block so the descriptor below gets a non-null owner, since
     * static initializers run top to bottom.
     */
    public static final RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer
            instance = new RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey",
                RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.instance, 5);
        // All five elements are required, and this order is the index order every method in the
        // class uses.
        generatedDescriptor.addElement("encryptedBodyLength", false);
        generatedDescriptor.addElement("bodyId", false);
        generatedDescriptor.addElement("wrappingKeyId", false);
        generatedDescriptor.addElement("rsaWrappedBytes", false);
        generatedDescriptor.addElement("aesGcmNonce", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer byteArrayKsrzr = DebugByteArraySerializer.INSTANCE;
        // Index 0 is the int length, and indices 1 to 4 share the byte-array serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, byteArrayKsrzr, byteArrayKsrzr, byteArrayKsrzr, byteArrayKsrzr};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder decoder2 = decoder.beginStructure(RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor);
        // bit n is set once field n has been read
        int bmask = 31;
        // An absent length stays 0, the int default, with its mask bit clear.
        int encryptedBodyLength = 0;
        int i = 1;
        byte[] bodyId = null;
        byte[] wrappingKeyId = null;
        byte[] rsaWrappedBytes = null;
        byte[] aesGcmNonce = null;

        // In sequential mode the format gives all five elements in order, so they are read
        // straight by index.
        if (decoder2.decodeSequentially()) {
            encryptedBodyLength = decoder2.decodeIntElement(RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor, 0);
            KSerializer kSerializerArr = DebugByteArraySerializer.INSTANCE;
            bodyId = (byte[]) decoder2.decodeSerializableElement(RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor, 1, kSerializerArr, null);
            wrappingKeyId = (byte[]) decoder2.decodeSerializableElement(RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor, 2, kSerializerArr, null);
            rsaWrappedBytes = (byte[]) decoder2.decodeSerializableElement(RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor, 3, kSerializerArr, null);
            aesGcmNonce = (byte[]) decoder2.decodeSerializableElement(RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor, 4, kSerializerArr, null);
        } else {
            // Unordered mode must start from an empty mask, since bits are set here only as fields
            // arrive.
            bmask = 0;
            while (i != 0) {
                int index = decoder2.decodeElementIndex(RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor);
                // Each case reads one field and sets its bit, so a stream with only
                // encryptedBodyLength, bodyId and aesGcmNonce gives 1|2|16 = 19.
                switch (index) {
                    case -1:
                        i = 0;
                        break;
                    case 0:
                        // A repeated length overwrites the earlier one, while repeated arrays are
                        // passed their previous value.
                        encryptedBodyLength = decoder2.decodeIntElement(RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor, 0);
                        bmask |= 1;
                        break;
                    case 1:
                        bodyId = (byte[]) decoder2.decodeSerializableElement(
                                RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor, 1,
                                DebugByteArraySerializer.INSTANCE, bodyId);
                        bmask |= 2;
                        break;
                    case 2:
                        wrappingKeyId = (byte[]) decoder2.decodeSerializableElement(RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor, 2, DebugByteArraySerializer.INSTANCE, wrappingKeyId);
                        bmask |= 4;
                        break;
                    case 3:
                        rsaWrappedBytes = (byte[]) decoder2.decodeSerializableElement(
                                RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor, 3,
                                DebugByteArraySerializer.INSTANCE, rsaWrappedBytes);
                        bmask |= 8;
                        break;
                    case 4:
                        aesGcmNonce = (byte[]) decoder2.decodeSerializableElement(
                                RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor, 4,
                                DebugByteArraySerializer.INSTANCE, aesGcmNonce);
                        bmask |= 16;
                        break;
                    default:
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }

        // Closes the structure after all elements, before the constructor runs.
        decoder2.endStructure(RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.descriptor);
        return new RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey(bmask, encryptedBodyLength, bodyId, wrappingKeyId, rsaWrappedBytes, aesGcmNonce, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey value = (RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey) obj;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        // The type writes its five fields inside this structure.
        RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey.write$Self$e2ee(value, encoder2, descriptor);
        encoder2.endStructure(descriptor);
    }
}
