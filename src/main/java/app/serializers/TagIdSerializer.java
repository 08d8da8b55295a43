/*
 * Writes a TagId as its plain string and reads it back, treating the tag as an inline wrapper of
 * one value. The static block creates the shared descriptor with the type name and one required
 * element "value", and both directions pass it to encodeInline or decodeInline.
 */
package app.serializers;

import com.meltelin.android.library.common.models.TagId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TagIdSerializer implements GeneratedSerializer<TagId> {

    public static final TagIdSerializer instance = new TagIdSerializer();

    /**
     * Assigned once in the static block; instance is declared first, so it can be passed in.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public TagId deserialize(Decoder decoder) {
        // Example: the encoded "tag-5" becomes a TagId wrapping "tag-5" through constructor_impl,
        // then box_impl.
        Decoder inlineDecoder = decoder.decodeInline(descriptor);
        return TagId.box_impl(TagId
                .constructor_impl(inlineDecoder.decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, TagId tagId) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // A null inline encoder means the tag is not written.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(((TagId) tagId).unbox_impl());
    }

    @Override
    public KSerializer[] childSerializers() {
        // The single string child matches the one "value" element.
        return new KSerializer[] {
                StringSerializer.INSTANCE
        };
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.TagId", instance);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

}
