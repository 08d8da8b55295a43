/*
 * Writes a FisheyeMode as its underlying string and reads it back, using the inline-value calls so
 * the encoded form is just that string. The class-load block creates the single INSTANCE and then
 * the descriptor. getDescriptor, serialize and deserialize share that one descriptor.
 */
package app.serializers;

import com.meltelin.android.library.common.models.FisheyeMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FisheyeModeSerializer implements GeneratedSerializer<FisheyeMode> {
    public static final FisheyeModeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final FisheyeMode deserialize(Decoder decoder) {
        // Reads a string from the inline decoder for this descriptor, then runs it through
        // constructor_impl and box_impl to get the FisheyeMode.
        return FisheyeMode.box_impl(FisheyeMode.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
    }

    @Override
    public final void serialize(Encoder encoder, FisheyeMode fisheyeMode) {
        String value = fisheyeMode.unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // With a null inline encoder the call returns early and writes nothing.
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
        FisheyeModeSerializer fisheyeModeSerializer = new FisheyeModeSerializer();
        INSTANCE = fisheyeModeSerializer;
        // Must follow the INSTANCE assignment, since the descriptor takes the serializer. The
        // serial name is the model's fully qualified class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.FisheyeMode", fisheyeModeSerializer);
        // Registers value as the only element, not optional, matching the StringSerializer listed
        // in childSerializers.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
