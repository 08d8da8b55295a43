/*
 * Encodes Longitude as a bare double and decodes it back, describing the type to kotlinx
 * serialization as an inline class with one non-optional element named value. The static
 * descriptor is built once and shared by all methods, and childSerializers reports
 * DoubleSerializer, not a string serializer, for that element.
 */
package app.serializers;

import com.meltelin.android.library.common.models.Longitude;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LongitudeSerializer implements GeneratedSerializer<Longitude> {

    public static final LongitudeSerializer INSTANCE = new LongitudeSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already assigned here because it is declared above this static block.
        PluginGeneratedSerialDescriptor inlineClassDesc =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.Longitude", INSTANCE);
        inlineClassDesc.addElement("value", false);
        descriptor = inlineClassDesc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] { DoubleSerializer.INSTANCE };
    }

    @Override
    public Longitude deserialize(Decoder decoder) {
        // Reads a double through the inline decoder, so 12.5 in the input becomes a Longitude
        // wrapping 12.5 via constructor_impl and box_impl.
        return Longitude.box_impl(Longitude.constructor_impl(decoder.decodeInline(descriptor).decodeDouble()));
    }

    @Override
    public void serialize(Encoder encoder, Longitude value) {
        double unboxed = ((Longitude) value).unbox_impl();
        Encoder encoder1 = encoder.encodeInline(descriptor);
        // When encodeInline returns null, no double is written.
        if (encoder1 == null)
            return;
        encoder1.encodeDouble(unboxed);
    }
}
