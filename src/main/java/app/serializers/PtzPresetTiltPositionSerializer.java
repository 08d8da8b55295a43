/*
 * Writes PtzPresetTiltPosition as its bare int and reads it back as a boxed PtzPresetTiltPosition
 * using kotlinx.serialization inline encoding. The shared instance is used to build the descriptor
 * in the static block. Each direction opens the inline value through that descriptor before
 * handling the int.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PtzPresetTiltPosition;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Custom serialization implementation for inline class PtzPresetTiltPosition (underlying type Int).
 */
public final class PtzPresetTiltPositionSerializer implements GeneratedSerializer<PtzPresetTiltPosition> {
    public static final PtzPresetTiltPositionSerializer instance = new PtzPresetTiltPositionSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // instance, declared above, is already assigned when this block runs.
        PluginGeneratedSerialDescriptor surrogate = new InlineClassDescriptor("com.meltelin.android.library.common.models.PtzPresetTiltPosition", instance);
        surrogate.addElement("value", false);
        descriptor = surrogate;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // IntSerializer, since the single "value" element is an int.
        return new KSerializer[] { IntSerializer.INSTANCE };
    }

    @Override
    public final PtzPresetTiltPosition deserialize(Decoder decoder) {
        // For example, an encoded -15 is read as -15 and boxed into a PtzPresetTiltPosition
        // holding -15.
        return PtzPresetTiltPosition.box_impl(PtzPresetTiltPosition.constructor_impl(decoder.decodeInline(instance.getDescriptor()).decodeInt()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PtzPresetTiltPosition obj) {
        PtzPresetTiltPosition ptzPresetTiltPosition = (PtzPresetTiltPosition)obj;

        int value = ptzPresetTiltPosition.unbox_impl();
        Encoder encoder2 = encoder.encodeInline(instance.getDescriptor());
        // If encodeInline returns null, the int is not written.
        if (encoder2 != null) {
            encoder2.encodeInt(value);
        }
    }
}
