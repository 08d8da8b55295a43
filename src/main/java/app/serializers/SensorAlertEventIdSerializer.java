/*
 * Converts a SensorAlertEventId to a bare string and back, treating the id as an inline wrapper of
 * one value. One descriptor, made in the static block with the type name and one required element
 * "value", is used by both directions through encodeInline and decodeInline.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SensorAlertEventId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SensorAlertEventIdSerializer implements GeneratedSerializer<SensorAlertEventId> {

    public static final SensorAlertEventIdSerializer instance = new SensorAlertEventIdSerializer();

    /**
     * Set only by the static block, which runs after instance is created.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public SensorAlertEventId deserialize(Decoder decoder) {
        // Example: an encoded "evt-42" is read by decodeString and boxed by constructor_impl and
        // box_impl into an id wrapping "evt-42".
        Decoder inlineDecoder = decoder.decodeInline(descriptor);
        return SensorAlertEventId.box_impl(SensorAlertEventId
                .constructor_impl(inlineDecoder.decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, SensorAlertEventId phoneNumber) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // If encodeInline gives back null, the method returns without writing the id.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(((SensorAlertEventId) phoneNumber).unbox_impl());
    }

    @Override
    public KSerializer[] childSerializers() {
        // One string child, matching the descriptor's single element.
        return new KSerializer[] {
                StringSerializer.INSTANCE
        };
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.SensorAlertEventId", instance);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

}
