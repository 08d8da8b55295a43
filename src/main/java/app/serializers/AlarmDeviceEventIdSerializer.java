/*
 * Serializes the AlarmDeviceEventId wrapper as its bare string through kotlinx.serialization's
 * inline-class path. One shared INSTANCE, built in the static block together with its descriptor,
 * handles both encoding and decoding.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmDeviceEventId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AlarmDeviceEventIdSerializer implements GeneratedSerializer<AlarmDeviceEventId> {

    public static final AlarmDeviceEventIdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The one child is the String serializer for the single "value" element, matching the
        // element the static block adds to the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public AlarmDeviceEventId deserialize(Decoder decoder) {
        // Reads the string through decodeInline, so a format such as JSON sees a bare value, then
        // constructor_impl and box_impl turn it into the wrapper; for example "e1" yields a
        // wrapper holding "e1".
        return AlarmDeviceEventId.box_impl(AlarmDeviceEventId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, AlarmDeviceEventId value) {
        String unboxed = ((AlarmDeviceEventId) value).unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(this.getDescriptor());
        // When encodeInline returns null, nothing is written for this value.
        if (inlineEncoder != null) {
            inlineEncoder.encodeString(unboxed);
        }

    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        AlarmDeviceEventIdSerializer serializer = new AlarmDeviceEventIdSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.AlarmDeviceEventId", serializer);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }
}
