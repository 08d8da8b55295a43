/*
 * Converts Aes256GcmWrappedHeaderMetadata to and from a kotlinx.serialization structure with two
 * elements: an int length at index 0 and a blockType at index 1. The static initializer builds one
 * shared instance and its descriptor. Reading and writing both go by that descriptor's element
 * order, so deserialize, childSerializers and the descriptor must stay in step. Reading collects
 * the elements plus a mask of which ones arrived. Writing hands the fields to the type's own
 * write$Self$e2ee between beginStructure and endStructure.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderMetadata;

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

public final class Aes256GcmWrappedHeaderMetadataSerializer implements GeneratedSerializer {

    public static final Aes256GcmWrappedHeaderMetadataSerializer instance;

    private static final SerialDescriptor descriptor;

    public Aes256GcmWrappedHeaderMetadataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = Aes256GcmWrappedHeaderMetadata.$childSerializers;
        // The order must match the descriptor: index 0 is length as an int, and index 1 takes the
        // lazily created blockType serializer from the type's $childSerializers.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = Aes256GcmWrappedHeaderMetadata.$childSerializers;
        int length;
        E2EEBlockType blockType;
        // bit mask of the elements that were read
        int seenMask;
        // When the decoder promises every element in index order, both are read directly and the
        // mask is set to 3, meaning bits 0 and 1.
        if (input.decodeSequentially()) {
            length = input.decodeIntElement(descriptor, 0);
            blockType = (E2EEBlockType) input.decodeSerializableElement(descriptor, 1,
                    (DeserializationStrategy) childSerializers[1].getValue(), null);
            seenMask = 3;
        } else {
            boolean readMore = true;
            length = 0;
            seenMask = 0;
            blockType = null;
            // Otherwise elements may come in any order or be absent, and the loop runs until
            // decodeElementIndex returns -1. It ORs in 1 for length and 2 for blockType, so input
            // carrying only blockType leaves seenMask at 2 and length at 0.
            while (readMore) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        readMore = false;
                        break;
                    case 0:
                        length = input.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The earlier blockType is passed as the previous value, so a repeated
                        // element is decoded with the first result in hand.
                        blockType = (E2EEBlockType) input.decodeSerializableElement(descriptor, 1,
                                (DeserializationStrategy) childSerializers[1].getValue(), blockType);
                        seenMask |= 2;
                        break;
                    default:
                        // unknown element index
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }
        input.endStructure(descriptor);
        // The mask goes in as the first constructor argument, next to the values that were read.
        return new Aes256GcmWrappedHeaderMetadata(seenMask, length, blockType, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return Aes256GcmWrappedHeaderMetadataSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Aes256GcmWrappedHeaderMetadata metadata = (Aes256GcmWrappedHeaderMetadata) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Aes256GcmWrappedHeaderMetadata.write$Self$e2ee(metadata, output, descriptor);
        output.endStructure(descriptor);
    }

    static {
        // The instance must exist before the descriptor, which is built with it as its owning
        // serializer.
        instance = new Aes256GcmWrappedHeaderMetadataSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderMetadata", instance, 2);
        // The second argument marks the element as optional: length is required and blockType is
        // optional.
        pluginDescriptor.addElement("length", false);
        pluginDescriptor.addElement("blockType", true);
        descriptor = pluginDescriptor;
    }
}
