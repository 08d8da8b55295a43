/*
 * Converts Aes256GcmFixedLengthBodyBlock values to and from kotlinx.serialization encoders and
 * decoders as a three-element structure: metadata, bodyEncryptionKey and data. One shared instance
 * holds a static descriptor, which both directions pass to beginStructure, to the element decoders
 * and to endStructure. Decoding reads the elements in order when the format allows it, and
 * otherwise by index in any order. Either way it records each element read in a bitmask that goes
 * to the block's constructor. Encoding leaves the field writes to the block's own write$Self$e2ee.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes256GcmFixedLengthBodyBlock;
import com.meltelin.android.library.e2ee.types.Aes256GcmFixedLengthBodyEncryptionKey;
import com.meltelin.android.library.e2ee.types.Aes256GcmFixedLengthBodyMetadata;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.json3.DebugByteArraySerializer;

public final class Aes256GcmFixedLengthBodyBlockSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so the descriptor built there receives this instance rather
     * than null, because static initializers run in textual order.
     */
    public static final Aes256GcmFixedLengthBodyBlockSerializer INSTANCE = new Aes256GcmFixedLengthBodyBlockSerializer();
    private static final SerialDescriptor descriptor;
    
    static {
        // Three elements, all added as required (isOptional false); their order here fixes the
        // indexes 0, 1 and 2 that deserialize and childSerializers rely on.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.Aes256GcmFixedLengthBodyBlock", (GeneratedSerializer)INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("metadata", false);
        pluginGeneratedSerialDescriptor.addElement("bodyEncryptionKey", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order: index 0 metadata, 1 the encryption key, 2 the raw data
        // bytes.
        return new KSerializer[] { (KSerializer)Aes256GcmFixedLengthBodyMetadataSerializer.INSTANCE, (KSerializer)Aes256GcmFixedLengthBodyEncryptionKeySerializer.INSTANCE, (KSerializer)DebugByteArraySerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = Aes256GcmFixedLengthBodyBlockSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int i;
        Aes256GcmFixedLengthBodyMetadata aes256GcmFixedLengthBodyMetadata;
        Aes256GcmFixedLengthBodyEncryptionKey aes256GcmFixedLengthBodyEncryptionKey;
        byte[] data;
        // Sequential decoding means the format promises that all elements arrive in descriptor
        // order, so each one is read once by fixed index with no previous value.
        if (beginStructure.decodeSequentially()) {
            aes256GcmFixedLengthBodyMetadata = (Aes256GcmFixedLengthBodyMetadata)beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)Aes256GcmFixedLengthBodyMetadataSerializer.INSTANCE, (Object)null);
            aes256GcmFixedLengthBodyEncryptionKey = (Aes256GcmFixedLengthBodyEncryptionKey)beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)Aes256GcmFixedLengthBodyEncryptionKeySerializer.INSTANCE, (Object)null);
            data = (byte[])beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, (Object)null);
            // 7 is binary 111: bits 0, 1 and 2 are set, marking all three elements as read.
            i = 7;
        }
        else {
            Aes256GcmFixedLengthBodyMetadata decodedMetadata = null;
            boolean decoding = true;
            byte[] bytes = null;
            i = 0;
            aes256GcmFixedLengthBodyEncryptionKey = null;
            // Loops until decodeElementIndex returns -1, the library's done marker; elements may
            // come in any order and may repeat.
            while (decoding) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                }
                else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // unknown element index
                            com.sun.jna.a_2.b(decodeElementIndex);
                            // For any index outside 0 to 2, deserialize returns null instead of a
                            // block.
                            return null;
                        }
                        else {
                            // The earlier bytes are passed as the previous value, so a repeated
                            // data element is decoded with the first result available to the
                            // serializer; bit 0x4 marks element 2.
                            bytes = (byte[])beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)DebugByteArraySerializer.INSTANCE, (Object)bytes);
                            i |= 0x4;
                        }
                    }
                    else {
                        aes256GcmFixedLengthBodyEncryptionKey = (Aes256GcmFixedLengthBodyEncryptionKey)beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)Aes256GcmFixedLengthBodyEncryptionKeySerializer.INSTANCE, (Object)aes256GcmFixedLengthBodyEncryptionKey);
                        i |= 0x2;
                    }
                }
                else {
                    // Bit 0x1 marks metadata. If, say, only metadata and data arrive, the mask
                    // ends as 0x1 | 0x4 = 5 and bodyEncryptionKey stays null.
                    decodedMetadata = (Aes256GcmFixedLengthBodyMetadata)beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)Aes256GcmFixedLengthBodyMetadataSerializer.INSTANCE, (Object)decodedMetadata);
                    i |= 0x1;
                }
            }
            data = bytes;
            aes256GcmFixedLengthBodyMetadata = decodedMetadata;
        }
        // Closes the structure opened above, on both decoding paths, before the block is built.
        beginStructure.endStructure(descriptor);
        // Passes the mask i first, followed by the three decoded values; any element that was not
        // read is passed as null.
        return new Aes256GcmFixedLengthBodyBlock(i, aes256GcmFixedLengthBodyMetadata, aes256GcmFixedLengthBodyEncryptionKey, data, null);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return Aes256GcmFixedLengthBodyBlockSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final Aes256GcmFixedLengthBodyBlock aes256GcmFixedLengthBodyBlock = (Aes256GcmFixedLengthBodyBlock)o;
        final SerialDescriptor descriptor = Aes256GcmFixedLengthBodyBlockSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Field writing is left to the block's write$Self$e2ee; this method only opens the
        // structure before it and closes it after.
        Aes256GcmFixedLengthBodyBlock.write$Self$e2ee(aes256GcmFixedLengthBodyBlock, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
