/*
 * Converts RsaOaepSha256Aes128GcmFixedLengthBodyMetadata values to and from a
 * kotlinx.serialization format as two elements: an int length and an optional blockType of type
 * E2EEBlockType. The serializer for blockType comes from entry 1 of the type's $childSerializers
 * table via getValue(), both in childSerializers and in both decoding paths. Decoding records the
 * present fields in a two-bit mask and hands it to the type's constructor.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyMetadata;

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

/**
 * Serializer for {@link RsaOaepSha256Aes128GcmFixedLengthBodyMetadata} with the fields
 * `(length, blockType)`; `blockType` is optional.
 */
public final class RsaOaepSha256Aes128GcmFixedLengthBodyMetadataSerializer
        implements GeneratedSerializer {
    /**
     * Sits above the static block so the descriptor is built with a set owner, since static
     * initialization follows text order.
     */
    public static final RsaOaepSha256Aes128GcmFixedLengthBodyMetadataSerializer
            instance = new RsaOaepSha256Aes128GcmFixedLengthBodyMetadataSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyMetadata",
                RsaOaepSha256Aes128GcmFixedLengthBodyMetadataSerializer.instance, 2);
        generatedDescriptor.addElement("length", false);
        // True marks blockType optional, so a format may leave it out, while length stays
        // required.
        generatedDescriptor.addElement("blockType", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: IntSerializer for index 0, the blockType serializer for
        // index 1.
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                (KSerializer) RsaOaepSha256Aes128GcmFixedLengthBodyMetadata.$childSerializers[1].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        // bit n is set once field n has been read
        int bmask = 0;
        int i = 1;
        // An absent length stays 0 with bit 0 clear.
        int length = 0;
        E2EEBlockType blockType = null;
        // Sequential mode reads both elements in order and sets mask 3.
        if (decoder2.decodeSequentially()) {
            length = decoder2.decodeIntElement(descriptor, 0);
            blockType = (E2EEBlockType) decoder2.decodeSerializableElement(
                    descriptor, 1,
                    (DeserializationStrategy) RsaOaepSha256Aes128GcmFixedLengthBodyMetadata.$childSerializers[1].getValue(),
                    null);
            bmask = 3;
        } else {
            // Otherwise the loop runs until -1. Input with only length leaves blockType null and
            // the mask at 1, so the constructor sees that blockType never arrived.
            while (i != 0) {
                int index = decoder2.decodeElementIndex(descriptor);
                if (index == -1) {
                    i = 0;
                } else if (index == 0) {
                    length = decoder2.decodeIntElement(descriptor, 0);
                    bmask |= 1;
                } else if (index == 1) {
                    blockType = (E2EEBlockType) decoder2.decodeSerializableElement(
                            descriptor, 1,
                            (DeserializationStrategy) RsaOaepSha256Aes128GcmFixedLengthBodyMetadata.$childSerializers[1].getValue(),
                            blockType);
                    bmask |= 2;
                } else {
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        }
        // Pairs with beginStructure above, closing it before the value is built.
        decoder2.endStructure(descriptor);
        return new RsaOaepSha256Aes128GcmFixedLengthBodyMetadata(bmask, length, blockType, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RsaOaepSha256Aes128GcmFixedLengthBodyMetadata value = (RsaOaepSha256Aes128GcmFixedLengthBodyMetadata) obj;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        // The type writes its own fields between the begin and end calls on this descriptor.
        RsaOaepSha256Aes128GcmFixedLengthBodyMetadata.write$Self$e2ee(value, encoder2, descriptor);
        encoder2.endStructure(descriptor);
    }
}
