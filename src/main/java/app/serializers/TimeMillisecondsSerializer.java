/*
 * Encodes a TimeMilliseconds as a bare long and decodes it back, treating it as an inline wrapper
 * around one 64-bit value. Unlike the string wrappers, it uses encodeLong and decodeLong, so the
 * format carries a number. The static block builds the one descriptor, with the type name and a
 * single required element "value", which serialize and deserialize pass to encodeInline and
 * decodeInline.
 */
package app.serializers;

import com.meltelin.android.library.common.models.TimeMilliseconds;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TimeMillisecondsSerializer implements GeneratedSerializer<TimeMilliseconds> {

    /**
     * Must come before the static block, because that block passes instance to the descriptor it
     * builds.
     */
    public static final TimeMillisecondsSerializer instance = new TimeMillisecondsSerializer();
    /** The same serializer, under the name some callers use. */
    public static final TimeMillisecondsSerializer INSTANCE = instance;

    /**
     * Set once in the static block after instance exists.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public TimeMilliseconds deserialize(Decoder decoder) {
        // Example: an encoded 1500 is read by decodeLong and wrapped by constructor_impl and
        // box_impl into a TimeMilliseconds holding 1500.
        Decoder inlineDecoder = decoder.decodeInline(descriptor);
        return TimeMilliseconds.box_impl(TimeMilliseconds
                .constructor_impl(inlineDecoder.decodeLong()));
    }

    @Override
    public void serialize(Encoder encoder, TimeMilliseconds timeMilliseconds) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // If no inline encoder is returned, the method exits and the time is not written.
        if (inlineEncoder == null) {
            return;
        }
        // The value is written as a long, mirroring decodeLong above, so a written value reads
        // back as the same number.
        inlineEncoder.encodeLong(((TimeMilliseconds) timeMilliseconds).unbox_impl());
    }

    @Override
    public KSerializer[] childSerializers() {
        // The long child matches the descriptor's single element, rather than the string child
        // used by the other wrappers.
        return new KSerializer[] {
                LongSerializer.INSTANCE
        };
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.TimeMilliseconds", instance);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

}
