/*
 * Serializes a PavaDeviceId as the one string it wraps, described as an inline class so that
 * formats emit the string itself rather than an object. Decoding reverses this by reading the
 * string and rewrapping it.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PavaDeviceId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PavaDeviceIdSerializer implements GeneratedSerializer<PavaDeviceId> {
    /**
     * This single stateless instance is created before the static block, which hands it to the
     * descriptor.
     */
    public static final PavaDeviceIdSerializer INSTANCE = new PavaDeviceIdSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.PavaDeviceId", INSTANCE);
        // The element value is marked non-optional and is paired with the StringSerializer child.
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final PavaDeviceId deserialize(Decoder decoder) {
        decoder.getClass();
        // The string is read through the inline decoder for this descriptor.
        String value = decoder.decodeInline(descriptor).decodeString();
        // constructor_impl derives the underlying value from the string, and box_impl wraps it as
        // a PavaDeviceId object.
        return PavaDeviceId.box_impl(PavaDeviceId.constructor_impl(value));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder en, PavaDeviceId value) {
        String inlineValue = ((PavaDeviceId) value).unbox_impl();
        en.getClass();
        // Calling getClass on null throws NullPointerException, so a null encoder or a null
        // wrapped string stops serialization here.
        inlineValue.getClass();
        Encoder encoder = en.encodeInline(descriptor);
        // If encodeInline returns null, the method returns without writing.
        if (encoder == null) {
            return;
        }
        encoder.encodeString(inlineValue);
    }
}
