/*
 * Serializes Latitude as one double through the inline-class path, so a value such as 52.5 is
 * written as the bare number 52.5. The static INSTANCE and its descriptor are shared by both
 * directions.
 */
package app.serializers;

import com.meltelin.android.library.common.models.Latitude;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LatitudeSerializer implements GeneratedSerializer<Latitude> {

    public static final LatitudeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The child serializer is DoubleSerializer because the wrapper holds a double, unlike the
        // string-backed wrappers beside it.
        return new KSerializer[]{DoubleSerializer.INSTANCE};
    }

    @Override
    public Latitude deserialize(Decoder decoder) {
        // decodeDouble reads the raw number, then constructor_impl and box_impl produce the
        // Latitude.
        return Latitude.box_impl(Latitude.constructor_impl(decoder.decodeInline(descriptor).decodeDouble()));
    }

    @Override
    public void serialize(Encoder encoder, Latitude value) {
        double unboxed = ((Latitude) value).unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(this.getDescriptor());
        if (inlineEncoder != null) {
            // encodeDouble runs only when encodeInline returns a non-null encoder.
            inlineEncoder.encodeDouble(unboxed);
        }

    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        LatitudeSerializer serializer = new LatitudeSerializer();
        INSTANCE = serializer;
        // The descriptor takes the model's fully qualified name and this instance, so INSTANCE is
        // assigned before this line.
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.Latitude", serializer);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }
}
