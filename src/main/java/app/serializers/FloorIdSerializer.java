/*
 * Handles FloorId as a bare string on the wire through inline encoding and decoding, with no
 * wrapping object. The static block makes the single INSTANCE first and then the descriptor that
 * getDescriptor, serialize and deserialize all use.
 */
package app.serializers;

import com.meltelin.android.library.common.models.FloorId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FloorIdSerializer implements GeneratedSerializer<FloorId> {
    public static final FloorIdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final FloorId deserialize(Decoder decoder) {
        // Takes the string from the decoder that decodeInline returns, then builds the FloorId
        // through constructor_impl and box_impl.
        return FloorId.box_impl(FloorId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
    }

    @Override
    public final void serialize(Encoder encoder, FloorId floorId) {
        String value = floorId.unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // Nothing is written when encodeInline returns null.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(value);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    static {
        FloorIdSerializer floorIdSerializer = new FloorIdSerializer();
        INSTANCE = floorIdSerializer;
        // The descriptor receives the serializer, so INSTANCE is set before this line. Its name is
        // the model's full class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.FloorId", floorIdSerializer);
        // Declares one non-optional element, value, paired with the StringSerializer in
        // childSerializers.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
