/*
 * Reads and writes an Aes128CbcNullBodyMetadata as two elements: an int length and a blockType.
 * The serializer for blockType comes lazily from index 1 of the type's $childSerializers array.
 * The descriptor marks blockType optional, so input may omit it and its mask bit stays clear.
 * Decoded values and the mask go to the type's constructor; encoding is handed to write$Self$e2ee
 * inside beginStructure and endStructure.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyMetadata;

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

public final class Aes128CbcNullBodyMetadataSerializer
    implements GeneratedSerializer
{

    public Aes128CbcNullBodyMetadataSerializer()
    {
    }

    /**
     * Slot 0 is a plain int serializer; only slot 1 comes from the lazy array, which is resolved
     * on its first getValue call.
     */
    @Override
    public final KSerializer[] childSerializers()
    {
        Lazy lazySerializers[] = Aes128CbcNullBodyMetadata.$childSerializers;
        return (new KSerializer[] {
            IntSerializer.INSTANCE, (KSerializer)lazySerializers[1].getValue()
        });
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy lazySerializers[] = Aes128CbcNullBodyMetadata.$childSerializers;
        // length defaults to 0 and blockType to null when the loop never sees them.
        int length = 0;
        // bit mask of the elements that were read
        int flags = 0;
        Object blockType = null;
        // Sequential mode reads both elements in order and sets flags to 1|2 = 3.
        if(compositeDecoder.decodeSequentially())
        {
            length = compositeDecoder.decodeIntElement(descriptor, 0);
            blockType = compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), null);
            flags = 3;
        } else
        {
            for(boolean reading = true; reading;)
            {
                // -1 ends the loop; input with only a length yields flags 1, leaving blockType
                // null and its bit clear.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if(index == -1)
                {
                    reading = false;
                } else
                if(index == 0)
                {
                    length = compositeDecoder.decodeIntElement(descriptor, 0);
                    flags |= 1;
                } else
                if(index == 1)
                {
                    // Passing the current blockType as the previous value covers a key that
                    // appears twice.
                    blockType = compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), blockType);
                    flags |= 2;
                } else
                {
                    // unexpected element index
                    com.sun.jna.a_2.b(index);
                    // Unknown indexes return null without calling endStructure.
                    return null;
                }
            }

        }
        compositeDecoder.endStructure(descriptor);
        // The decoded object is cast to E2EEBlockType to match the constructor's parameter.
        return new Aes128CbcNullBodyMetadata(flags, length, ((E2EEBlockType) (blockType)), null);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj)
    {
        Aes128CbcNullBodyMetadata metadata = (Aes128CbcNullBodyMetadata)obj;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Aes128CbcNullBodyMetadata.write$Self$e2ee(metadata, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    private static final SerialDescriptor descriptor;
    public static final Aes128CbcNullBodyMetadataSerializer INSTANCE;

    static 
    {
        INSTANCE = new Aes128CbcNullBodyMetadataSerializer();
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyMetadata", INSTANCE, 2);
        generatedDescriptor.addElement("length", false);
        // true makes blockType optional, unlike length, which must be present.
        generatedDescriptor.addElement("blockType", true);
        descriptor = generatedDescriptor;
    }
}
