/*
 * Encodes ExportId as a bare String through kotlinx.serialization's inline descriptor and decodes
 * it back into a boxed ExportId. The serializer is exposed through the static instance field. The
 * static block builds the descriptor from it, and serialize and deserialize both fetch that
 * descriptor through instance.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ExportId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Custom serialization implementation for inline class ExportId (underlying type String).
 */
public final class ExportIdSerializer implements GeneratedSerializer<ExportId> {
    public static final ExportIdSerializer instance = new ExportIdSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Relies on instance being assigned above, since static initializers run top to bottom.
        PluginGeneratedSerialDescriptor surrogate = new InlineClassDescriptor("com.meltelin.android.library.common.models.ExportId", instance);
        surrogate.addElement("value", false);
        descriptor = surrogate;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, matching the single "value" element of the descriptor.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final ExportId deserialize(Decoder decoder) {
        // Reads the underlying string, passes it through constructor_impl, then box_impl wraps it
        // as an ExportId object.
        return ExportId.box_impl(ExportId.constructor_impl(decoder.decodeInline(instance.getDescriptor()).decodeString()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ExportId obj) {
        ExportId exportId = (ExportId)obj;

        String value = exportId.unbox_impl();
        Encoder encoder2 = encoder.encodeInline(instance.getDescriptor());
        if (encoder2 != null) {
            encoder2.encodeString(value);
        }
    }
}
