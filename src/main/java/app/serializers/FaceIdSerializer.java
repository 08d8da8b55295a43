/*
 * Lets kotlinx.serialization write FaceId as its inner String and read it back as a boxed FaceId.
 * The descriptor is built once in the static block from the shared instance. Both serialize and
 * deserialize pass it to encodeInline or decodeInline so the format sees one string.
 */
package app.serializers;

import com.meltelin.android.library.common.models.FaceId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Custom serialization implementation for inline class FaceId (underlying type String).
 */
public final class FaceIdSerializer implements GeneratedSerializer<FaceId> {
    public static final FaceIdSerializer instance = new FaceIdSerializer();
    /** The same serializer, under the name some callers use. */
    public static final FaceIdSerializer INSTANCE = instance;

    private static final SerialDescriptor descriptor;

    static {
        // instance is declared earlier, so it is already set when the descriptor is built.
        PluginGeneratedSerialDescriptor surrogate = new InlineClassDescriptor("com.meltelin.android.library.common.models.FaceId", instance);
        surrogate.addElement("value", false);
        descriptor = surrogate;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor elements.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final FaceId deserialize(Decoder decoder) {
        // An encoded "f9" is read as the String "f9" and boxed into a FaceId holding "f9".
        return FaceId.box_impl(FaceId.constructor_impl(decoder.decodeInline(instance.getDescriptor()).decodeString()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, FaceId obj) {
        FaceId faceId = (FaceId)obj;

        String value = faceId.unbox_impl();
        Encoder encoder2 = encoder.encodeInline(instance.getDescriptor());
        // Nothing is written if encodeInline returns null.
        if (encoder2 != null) {
            encoder2.encodeString(value);
        }
    }
}
