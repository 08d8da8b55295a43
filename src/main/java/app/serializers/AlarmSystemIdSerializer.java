/*
 * Converts AlarmSystemId values to and from one bare string using the kotlinx.serialization
 * inline-value calls, so the encoded form holds no wrapping object. The static block creates the
 * single INSTANCE and then the descriptor. getDescriptor, serialize and deserialize all use that
 * one descriptor.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmSystemId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AlarmSystemIdSerializer implements GeneratedSerializer<AlarmSystemId> {
    public static final AlarmSystemIdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final AlarmSystemId deserialize(Decoder decoder) {
        // Gets a decoder from decodeInline for this descriptor, reads the string from it, then
        // passes the string through constructor_impl and box_impl to build the AlarmSystemId.
        return AlarmSystemId.box_impl(AlarmSystemId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
    }

    @Override
    public final void serialize(Encoder encoder, AlarmSystemId alarmSystemId) {
        String value = alarmSystemId.unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When encodeInline gives back null, the method returns and writes nothing.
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
        AlarmSystemIdSerializer alarmSystemIdSerializer = new AlarmSystemIdSerializer();
        INSTANCE = alarmSystemIdSerializer;
        // INSTANCE has to exist before this line because the descriptor is given the serializer
        // itself. The serial name is the model's fully qualified class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.AlarmSystemId", alarmSystemIdSerializer);
        // Declares the one non-optional element, value, which childSerializers describes with
        // StringSerializer.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
