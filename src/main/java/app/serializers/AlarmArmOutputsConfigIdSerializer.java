/*
 * Converts an AlarmArmOutputsConfigId to and from one encoded string by treating it as an inline
 * wrapper around a single value. The static block builds one shared descriptor that names the
 * wrapped type and has one non-optional element "value". serialize and deserialize both hand that
 * descriptor to encodeInline or decodeInline, so the format writes the bare string with nothing
 * around it.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmArmOutputsConfigId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AlarmArmOutputsConfigIdSerializer implements GeneratedSerializer<AlarmArmOutputsConfigId> {

    public static final AlarmArmOutputsConfigIdSerializer instance = new AlarmArmOutputsConfigIdSerializer();

    /**
     * Assigned only in the static block; instance is declared above that block, so it is already
     * set when the descriptor is built from it.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public AlarmArmOutputsConfigId deserialize(Decoder decoder) {
        // Example: an encoded "out-1" is read by decodeString and wrapped through
        // constructor_impl, then box_impl, into an id holding "out-1".
        Decoder inlineDecoder = decoder.decodeInline(descriptor);
        return AlarmArmOutputsConfigId.box_impl(AlarmArmOutputsConfigId
                .constructor_impl(inlineDecoder.decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, AlarmArmOutputsConfigId id) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // If encodeInline yields null, the method returns and writes nothing for this value.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(((AlarmArmOutputsConfigId) id).unbox_impl());
    }

    @Override
    public KSerializer[] childSerializers() {
        // Lists the one wrapped element's serializer, a string, matching the single element added
        // to the descriptor.
        return new KSerializer[] {
                StringSerializer.INSTANCE
        };
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.AlarmArmOutputsConfigId", instance);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

}
