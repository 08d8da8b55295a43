/*
 * Encodes EventId as the plain string it wraps, and decodes it the same way, through
 * kotlinx.serialization's inline-class support. The static block creates the only instance and the
 * descriptor that serialize, deserialize and getDescriptor all share.
 */
package app.serializers;

import com.meltelin.android.library.common.models.EventId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventIdSerializer implements GeneratedSerializer<EventId> {

    public static final EventIdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // There is one child serializer, String, which covers element index 0, named "value".
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public EventId deserialize(Decoder decoder) {
        return EventId.box_impl(EventId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, EventId value) {
        // unbox_impl yields the raw String held by the wrapper. That string is exactly what gets
        // written, so an id "ev-42" goes out as "ev-42".
        String unboxed = ((EventId) value).unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(this.getDescriptor());
        if (inlineEncoder != null) {
            inlineEncoder.encodeString(unboxed);
        }

    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        EventIdSerializer serializer = new EventIdSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.EventId", serializer);
        // false marks "value" as a required element. The descriptor records this element name,
        // while the wire form stays a bare string.
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }
}
