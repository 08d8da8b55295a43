/*
 * Converts NullWrappedHeaderBlock values to and from kotlinx.serialization form as two required
 * elements, metadata and wrappedEncryptionKey, each handled by its own serializer singleton. One
 * shared instance holds the static descriptor used to open, read and close the structure. Decoding
 * either reads both elements in order or loops over element indexes, recording a two-bit mask of
 * what was read for the constructor. Encoding hands the field writes to the block's
 * write$Self$e2ee.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.NullWrappedEncryptionKey;
import com.meltelin.android.library.e2ee.types.NullWrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.NullWrappedHeaderMetadata;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NullWrappedHeaderBlockSerializer implements GeneratedSerializer {
    /**
     * Placed ahead of the static block so the descriptor receives this instance and not null.
     */
    public static final NullWrappedHeaderBlockSerializer INSTANCE = new NullWrappedHeaderBlockSerializer();
    private static final SerialDescriptor descriptor;
    
    static {
        // Index 0 is metadata and index 1 is wrappedEncryptionKey, matching childSerializers and
        // both decode paths.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.NullWrappedHeaderBlock", (GeneratedSerializer)INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("metadata", false);
        pluginGeneratedSerialDescriptor.addElement("wrappedEncryptionKey", false);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer)NullWrappedHeaderMetadataSerializer.INSTANCE, (KSerializer)NullWrappedEncryptionKeySerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = NullWrappedHeaderBlockSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int i = 0;
        NullWrappedHeaderMetadata nullWrappedHeaderMetadata;
        NullWrappedEncryptionKey nullWrappedEncryptionKey;
        // In sequential mode both elements are read once in order, and 3 (binary 11) marks both as
        // read.
        if (beginStructure.decodeSequentially()) {
            nullWrappedHeaderMetadata = (NullWrappedHeaderMetadata)beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)NullWrappedHeaderMetadataSerializer.INSTANCE, (Object)null);
            nullWrappedEncryptionKey = (NullWrappedEncryptionKey)beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)NullWrappedEncryptionKeySerializer.INSTANCE, (Object)null);
            i = 3;
        }
        else {
            NullWrappedEncryptionKey decodedKey = null;
            boolean decoding = true;
            NullWrappedHeaderMetadata decodedMetadata = null;
            // Reads until decodeElementIndex returns -1; the two elements may come in either
            // order.
            while (decoding) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                }
                else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // unknown element index
                        com.sun.jna.a_2.b(decodeElementIndex);
                        // Any index other than 0 or 1 makes deserialize return null.
                        return null;
                    }
                    else {
                        // The earlier key is passed as the previous value, so a repeated element
                        // is decoded with it available; bit 0x2 marks index 1.
                        decodedKey = (NullWrappedEncryptionKey)beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)NullWrappedEncryptionKeySerializer.INSTANCE, (Object)decodedKey);
                        i |= 0x2;
                    }
                }
                else {
                    decodedMetadata = (NullWrappedHeaderMetadata)beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)NullWrappedHeaderMetadataSerializer.INSTANCE, (Object)decodedMetadata);
                    // If only metadata arrives, i ends as 1 and the key passed to the constructor
                    // is null.
                    i |= 0x1;
                }
            }
            nullWrappedHeaderMetadata = decodedMetadata;
            nullWrappedEncryptionKey = decodedKey;
        }
        // Closes the structure on both paths before construction.
        beginStructure.endStructure(descriptor);
        return new NullWrappedHeaderBlock(i, nullWrappedHeaderMetadata, nullWrappedEncryptionKey, null);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return NullWrappedHeaderBlockSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final NullWrappedHeaderBlock nullWrappedHeaderBlock = (NullWrappedHeaderBlock)o;
        final SerialDescriptor descriptor = NullWrappedHeaderBlockSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The field writes live in write$Self$e2ee; this method only frames them between
        // beginStructure and endStructure.
        NullWrappedHeaderBlock.write$Self$e2ee(nullWrappedHeaderBlock, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
