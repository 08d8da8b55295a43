/*
 * Converts an InvalidBlockMetadata to and from a two-element structure: a required int length at
 * index 0 and an optional blockType at index 1. The serializer for blockType is taken from the
 * type's lazily built $childSerializers. deserialize gathers both values with a bit mask of what
 * was read and passes them to the constructor; serialize lets the type's write$Self$e2ee emit the
 * fields between beginStructure and endStructure.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.InvalidBlockMetadata;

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

public final class InvalidBlockMetadataSerializer
    implements GeneratedSerializer
{

    public InvalidBlockMetadataSerializer()
    {
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // Only entry 1 of the lazy array is read here; slot 0 of the result is IntSerializer for
        // the int length.
        Lazy lazySerializers[] = InvalidBlockMetadata.$childSerializers;
        return (new KSerializer[] {
            IntSerializer.INSTANCE, (KSerializer)lazySerializers[1].getValue()
        });
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy lazySerializers[] = InvalidBlockMetadata.$childSerializers;
        int length = 0;
        // bit mask of the elements that were read
        int flags = 0;
        Object blockType = null;
        // With sequential decoding both elements arrive in order, so the mask is set to 3 at once.
        if(compositeDecoder.decodeSequentially())
        {
            length = compositeDecoder.decodeIntElement(descriptor, 0);
            blockType = compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), null);
            flags = 3;
        } else
        {
            for(boolean reading = true; reading;)
            {
                // In the general case indexes arrive in input order; blockType first and then
                // length still gives flags 2|1 = 3, and -1 stops the loop.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if(index == -1)
                {
                    reading = false;
                } else
                if(index == 0)
                {
                    // Reading length sets bit 1; if it is never read, length stays 0.
                    length = compositeDecoder.decodeIntElement(descriptor, 0);
                    flags |= 1;
                } else
                if(index == 1)
                {
                    blockType = compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), blockType);
                    flags |= 2;
                } else
                {
                    // unexpected element index
                    com.sun.jna.a_2.b(index);
                    // An index outside 0 and 1 returns null at once, skipping endStructure.
                    return null;
                }
            }

        }
        compositeDecoder.endStructure(descriptor);
        // blockType may be null when its bit is clear; the mask travels with it so an absent
        // element can be told apart from a decoded one.
        return new InvalidBlockMetadata(flags, length, ((E2EEBlockType) (blockType)), null);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj)
    {
        InvalidBlockMetadata metadata = (InvalidBlockMetadata)obj;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        InvalidBlockMetadata.write$Self$e2ee(metadata, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    public static final InvalidBlockMetadataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static 
    {
        INSTANCE = new InvalidBlockMetadataSerializer();
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.InvalidBlockMetadata", INSTANCE, 2);
        generatedDescriptor.addElement("length", false);
        // Passing true lets input omit blockType, while length stays required.
        generatedDescriptor.addElement("blockType", true);
        descriptor = generatedDescriptor;
    }
}
