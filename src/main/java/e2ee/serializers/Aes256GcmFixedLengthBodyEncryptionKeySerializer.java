/*
 * Converts Aes256GcmFixedLengthBodyEncryptionKey values to and from kotlinx.serialization form as
 * four elements: an int encryptedBodyLength and three byte arrays, bodyId, wrappingKeyId and
 * aesGcmNonce. A single instance owns a static descriptor shared by deserialize and serialize.
 * Decoding takes the elements in fixed order when the decoder allows it, and otherwise in whatever
 * order the input gives. It builds a bitmask of the elements read, which goes to the key's
 * constructor. Encoding delegates the field writes to the key's write$Self$e2ee.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes256GcmFixedLengthBodyEncryptionKey;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.json3.DebugByteArraySerializer;

public final class Aes256GcmFixedLengthBodyEncryptionKeySerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block so the descriptor is built with this instance, not null.
     */
    public static final Aes256GcmFixedLengthBodyEncryptionKeySerializer INSTANCE = new Aes256GcmFixedLengthBodyEncryptionKeySerializer();
    private static final SerialDescriptor descriptor;
    
    static {
        // Element order sets the indexes: 0 encryptedBodyLength, 1 bodyId, 2 wrappingKeyId, 3
        // aesGcmNonce; all four are required.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.Aes256GcmFixedLengthBodyEncryptionKey", (GeneratedSerializer)INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("encryptedBodyLength", false);
        pluginGeneratedSerialDescriptor.addElement("bodyId", false);
        pluginGeneratedSerialDescriptor.addElement("wrappingKeyId", false);
        pluginGeneratedSerialDescriptor.addElement("aesGcmNonce", false);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // One serializer instance covers all three byte-array elements, indexes 1 to 3.
        final DebugByteArraySerializer byteArraySerializer = DebugByteArraySerializer.INSTANCE;
        return new KSerializer[] { (KSerializer)IntSerializer.INSTANCE, (KSerializer)byteArraySerializer, (KSerializer)byteArraySerializer, (KSerializer)byteArraySerializer };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = Aes256GcmFixedLengthBodyEncryptionKeySerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Bit n of i is set once element n is read; on the unordered path it starts at 0.
        int i = 0;
        byte[] bodyId;
        byte[] wrappingKeyId;
        byte[] aesGcmNonce;
        int encryptedBodyLength;
        // In sequential mode each element is read once in descriptor order: the int by
        // decodeIntElement and the arrays through the shared byte-array serializer.
        if (beginStructure.decodeSequentially()) {
            encryptedBodyLength = beginStructure.decodeIntElement(descriptor, 0);
            final DebugByteArraySerializer byteArraySerializer = DebugByteArraySerializer.INSTANCE;
            bodyId = (byte[])beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)byteArraySerializer, (Object)null);
            wrappingKeyId = (byte[])beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)byteArraySerializer, (Object)null);
            aesGcmNonce = (byte[])beginStructure.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)byteArraySerializer, (Object)null);
            // 15 is binary 1111, marking all four elements as read.
            i = 15;
        }
        else {
            bodyId = null;
            wrappingKeyId = null;
            aesGcmNonce = null;
            // A missing encryptedBodyLength leaves 0 here with bit 0x1 clear, so only the mask,
            // not the value, shows whether it arrived.
            encryptedBodyLength = 0;
            boolean decoding = true;
            while (decoding) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 is the library's end-of-structure index and ends the loop.
                if (decodeElementIndex == -1) {
                    decoding = false;
                }
                else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // unknown element index
                                com.sun.jna.a_2.b(decodeElementIndex);
                                // Indexes outside 0 to 3 make deserialize return null rather than
                                // a key.
                                return null;
                            }
                            else {
                                // Each array element passes its earlier value as the previous
                                // value, so a repeated element is decoded with that value
                                // available.
                                aesGcmNonce = (byte[])beginStructure.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, (Object)aesGcmNonce);
                                i |= 0x8;
                            }
                        }
                        else {
                            wrappingKeyId = (byte[])beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, (Object)wrappingKeyId);
                            i |= 0x4;
                        }
                    }
                    else {
                        bodyId = (byte[])beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, (Object)bodyId);
                        i |= 0x2;
                    }
                }
                else {
                    // The int element takes no previous value, so a repeat simply overwrites it.
                    // For example, input giving only bodyId and aesGcmNonce ends with i = 0x2 |
                    // 0x8 = 10.
                    encryptedBodyLength = beginStructure.decodeIntElement(descriptor, 0);
                    i |= 0x1;
                }
            }
        }
        // Closes the structure on both paths before construction.
        beginStructure.endStructure(descriptor);
        // Arrays that were not read are passed as null and the length as 0, with the mask i passed
        // first.
        return new Aes256GcmFixedLengthBodyEncryptionKey(i, encryptedBodyLength, bodyId, wrappingKeyId, aesGcmNonce, null);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return Aes256GcmFixedLengthBodyEncryptionKeySerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final Aes256GcmFixedLengthBodyEncryptionKey aes256GcmFixedLengthBodyEncryptionKey = (Aes256GcmFixedLengthBodyEncryptionKey)o;
        final SerialDescriptor descriptor = Aes256GcmFixedLengthBodyEncryptionKeySerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The key's write$Self$e2ee writes the four fields; this method only frames that call
        // between beginStructure and endStructure.
        Aes256GcmFixedLengthBodyEncryptionKey.write$Self$e2ee(aes256GcmFixedLengthBodyEncryptionKey, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
