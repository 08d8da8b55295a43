/*
 * Encodes a SensorAlertConfigId as its plain string and decodes it back, treating the id as an
 * inline wrapper of one value. The static block builds the one descriptor, naming the type and
 * declaring one required element "value", and serialize and deserialize pass it to encodeInline
 * and decodeInline.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SensorAlertConfigId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SensorAlertConfigIdSerializer implements GeneratedSerializer<SensorAlertConfigId> {

    public static final SensorAlertConfigIdSerializer instance = new SensorAlertConfigIdSerializer();

    /**
     * Filled once by the static block, after instance already exists.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public SensorAlertConfigId deserialize(Decoder decoder) {
        // Example: the encoded "cfg-9" is read as a string and wrapped via constructor_impl and
        // box_impl into a SensorAlertConfigId holding "cfg-9".
        Decoder inlineDecoder = decoder.decodeInline(descriptor);
        return SensorAlertConfigId.box_impl(SensorAlertConfigId
                .constructor_impl(inlineDecoder.decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, SensorAlertConfigId phoneNumber) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When no inline encoder is returned, nothing is written for the id.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(((SensorAlertConfigId) phoneNumber).unbox_impl());
    }

    @Override
    public KSerializer[] childSerializers() {
        // A single string serializer, matching the one element in the descriptor.
        return new KSerializer[] {
                StringSerializer.INSTANCE
        };
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.SensorAlertConfigId", instance);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

}
