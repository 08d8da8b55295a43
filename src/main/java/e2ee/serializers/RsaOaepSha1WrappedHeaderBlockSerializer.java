/*
 * Converts RsaOaepSha1WrappedHeaderBlock to and from a two-element structure: metadata at index 0
 * and the wrapped encryption key at index 1. Each element is a nested structure with its own
 * serializer: RsaOAEPSHA1WrappedHeaderMetadataSerializer.INSTANCE for metadata and
 * RsaOaepSha1WrappedEncryptionKeySerializer.instance for the key. Reading a block therefore runs
 * the key serializer's deserialize inside this one. The descriptor, childSerializers and both read
 * paths must list the two elements in the same order.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedEncryptionKey;
import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedHeaderMetadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RsaOaepSha1WrappedHeaderBlockSerializer implements GeneratedSerializer {

    public static final RsaOaepSha1WrappedHeaderBlockSerializer instance;

    private static final SerialDescriptor descriptor;

    public RsaOaepSha1WrappedHeaderBlockSerializer() {}

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        RsaOaepSha1WrappedHeaderMetadata metadata;
        RsaOaepSha1WrappedEncryptionKey key;
        // bit mask of the elements that were read
        int seenMask;
        // When the decoder guarantees in-order elements, both nested objects are read directly and
        // the mask is set to 3.
        if (input.decodeSequentially()) {
            metadata = (RsaOaepSha1WrappedHeaderMetadata) input.decodeSerializableElement(descriptor, 0, RsaOAEPSHA1WrappedHeaderMetadataSerializer.INSTANCE, null);
            key = (RsaOaepSha1WrappedEncryptionKey) input.decodeSerializableElement(descriptor, 1, RsaOaepSha1WrappedEncryptionKeySerializer.instance, null);
            seenMask = 3;
        } else {
            boolean readMore = true;
            seenMask = 0;
            metadata = null;
            key = null;
            // In the general path either element may be absent and then stays null. Each read ORs
            // in 1 or 2, so a block with only the key decodes to seenMask 2 and null metadata.
            while (readMore) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        readMore = false;
                        break;
                    case 0:
                        metadata = (RsaOaepSha1WrappedHeaderMetadata) input.decodeSerializableElement(descriptor, 0, RsaOAEPSHA1WrappedHeaderMetadataSerializer.INSTANCE, metadata);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The key already read is passed as the previous value, so a repeated
                        // element is decoded with the first result available.
                        key = (RsaOaepSha1WrappedEncryptionKey) input.decodeSerializableElement(descriptor, 1, RsaOaepSha1WrappedEncryptionKeySerializer.instance, key);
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
        // The mask goes in first, followed by the metadata and key objects.
        return new RsaOaepSha1WrappedHeaderBlock(seenMask, metadata, key, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RsaOaepSha1WrappedHeaderBlockSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RsaOaepSha1WrappedHeaderBlock block = (RsaOaepSha1WrappedHeaderBlock) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        RsaOaepSha1WrappedHeaderBlock.write$Self$e2ee(block, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nested serializers appear in descriptor order: metadata first, then the wrapped key.
        return new KSerializer[]{RsaOAEPSHA1WrappedHeaderMetadataSerializer.INSTANCE, RsaOaepSha1WrappedEncryptionKeySerializer.instance};
    }

    static {
        // The instance is created before the descriptor, which takes it as its owning serializer.
        instance = new RsaOaepSha1WrappedHeaderBlockSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedHeaderBlock", instance, 2);
        pluginDescriptor.addElement("metadata", false);
        // The descriptor's element name, wrappedEncryptionKey rather than the local name key, is
        // what a named format uses. Both elements are required.
        pluginDescriptor.addElement("wrappedEncryptionKey", false);
        descriptor = pluginDescriptor;
    }

}
