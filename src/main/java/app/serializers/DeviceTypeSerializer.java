/*
 * Serializes a DeviceType as the single string it wraps, using an inline-class descriptor so that
 * the value appears in the output as a bare string. Deserializing rebuilds the DeviceType from
 * that string.
 */
package app.serializers;

import com.meltelin.android.library.common.models.DeviceType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceTypeSerializer implements GeneratedSerializer<DeviceType> {
    /**
     * This field is initialised before the static block runs, so the descriptor receives a
     * non-null serializer.
     */
    public static final DeviceTypeSerializer INSTANCE = new DeviceTypeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.DeviceType", INSTANCE);
        // There is one required element, named value, and it corresponds to the StringSerializer
        // returned by childSerializers.
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final DeviceType deserialize(Decoder decoder) {
        decoder.getClass();
        // The inline decoder yields the raw string directly, with no surrounding structure to
        // read.
        String value = decoder.decodeInline(descriptor).decodeString();
        // constructor_impl turns the string into the underlying value, and box_impl then wraps it
        // in a DeviceType instance.
        return DeviceType.box_impl(DeviceType.constructor_impl(value));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder en, DeviceType value) {
        String inlineValue = ((DeviceType) value).unbox_impl();
        en.getClass();
        // These getClass calls act as null checks: a null encoder or a null unwrapped string
        // throws before any output is written.
        inlineValue.getClass();
        Encoder encoder = en.encodeInline(descriptor);
        // A null result from encodeInline ends the call without writing.
        if (encoder == null) {
            return;
        }
        encoder.encodeString(inlineValue);
    }
}
