/*
 * Serializes PtzPresetSortIndex as a bare int through the inline-class path, so an index of 3 is
 * written as the number 3 rather than an object. The static block creates the one instance and its
 * descriptor, and both serialization directions use them.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PtzPresetSortIndex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PtzPresetSortIndexSerializer implements GeneratedSerializer<PtzPresetSortIndex> {

    public static final PtzPresetSortIndexSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The child is IntSerializer because this wrapper holds an int, not a string.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public PtzPresetSortIndex deserialize(Decoder decoder) {
        // decodeInt reads the raw number, then constructor_impl and box_impl turn it into the
        // PtzPresetSortIndex.
        return PtzPresetSortIndex.box_impl(PtzPresetSortIndex.constructor_impl(decoder.decodeInline(descriptor).decodeInt()));
    }

    @Override
    public void serialize(Encoder encoder, PtzPresetSortIndex value) {
        int unboxed = ((PtzPresetSortIndex) value).unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(this.getDescriptor());
        // encodeInt is skipped when encodeInline returns null.
        if (inlineEncoder != null) {
            inlineEncoder.encodeInt(unboxed);
        }

    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PtzPresetSortIndexSerializer serializer = new PtzPresetSortIndexSerializer();
        INSTANCE = serializer;
        // The descriptor gets the model's fully qualified name and this instance, then gains one
        // required "value" element.
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.PtzPresetSortIndex", serializer);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }
}
