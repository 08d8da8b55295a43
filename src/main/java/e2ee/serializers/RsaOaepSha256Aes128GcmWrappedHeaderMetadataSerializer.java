/*
 * Converts RsaOaepSha256Aes128GcmWrappedHeaderMetadata values to and from kotlinx.serialization
 * form as an int length and a blockType. The blockType is read with a serializer taken from the
 * class's lazy $childSerializers array. A single instance owns the static descriptor shared by
 * both directions. Decoding reads in order when the decoder allows it, otherwise by index, and
 * passes a bitmask of the elements read to the constructor. Encoding delegates to write$Self$e2ee.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedHeaderMetadata;

import kotlin.Lazy;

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

public final class RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer implements GeneratedSerializer {
    /**
     * Comes before the static block so the descriptor is built with this instance rather than
     * null.
     */
    public static final RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer INSTANCE = new RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer();
    private static final SerialDescriptor descriptor;
    
    static {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedHeaderMetadata", (GeneratedSerializer)INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("length", false);
        // blockType is added as optional, so input may leave it out; length is required.
        pluginGeneratedSerialDescriptor.addElement("blockType", true);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 1 of the lazy array is used, for blockType; getValue builds that serializer on
        // first access.
        final Lazy[] $childSerializers = RsaOaepSha256Aes128GcmWrappedHeaderMetadata.$childSerializers;
        return new KSerializer[] { (KSerializer)IntSerializer.INSTANCE, (KSerializer)$childSerializers[1].getValue() };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy[] $childSerializers = RsaOaepSha256Aes128GcmWrappedHeaderMetadata.$childSerializers;
        int i = 0;
        E2EEBlockType e2EEBlockType;
        int intElement;
        if (beginStructure.decodeSequentially()) {
            intElement = beginStructure.decodeIntElement(descriptor, 0);
            e2EEBlockType = (E2EEBlockType)beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)$childSerializers[1].getValue(), (Object)null);
            // 3 is binary 11: both elements have been read.
            i = 3;
        }
        else {
            e2EEBlockType = null;
            // If length is absent it stays 0, and bit 0x1 stays clear.
            intElement = 0;
            boolean decoding = true;
            while (decoding) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                }
                else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // unknown element index
                        com.sun.jna.a_2.b(decodeElementIndex);
                        // An index other than 0 or 1 makes deserialize return null.
                        return null;
                    }
                    else {
                        // The earlier blockType goes in as the previous value, and bit 0x2 marks
                        // it as read. Input holding only length leaves i = 1 and blockType null.
                        e2EEBlockType = (E2EEBlockType)beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)$childSerializers[1].getValue(), (Object)e2EEBlockType);
                        i |= 0x2;
                    }
                }
                else {
                    intElement = beginStructure.decodeIntElement(descriptor, 0);
                    i |= 0x1;
                }
            }
        }
        // Closes the structure on both paths before construction.
        beginStructure.endStructure(descriptor);
        return new RsaOaepSha256Aes128GcmWrappedHeaderMetadata(i, intElement, e2EEBlockType, null);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final RsaOaepSha256Aes128GcmWrappedHeaderMetadata rsaOaepSha256Aes128GcmWrappedHeaderMetadata = (RsaOaepSha256Aes128GcmWrappedHeaderMetadata)o;
        final SerialDescriptor descriptor = RsaOaepSha256Aes128GcmWrappedHeaderMetadataSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // write$Self$e2ee writes the fields; this method only frames that call with beginStructure
        // and endStructure.
        RsaOaepSha256Aes128GcmWrappedHeaderMetadata.write$Self$e2ee(rsaOaepSha256Aes128GcmWrappedHeaderMetadata, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
