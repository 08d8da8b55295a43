/*
 * Serializes CameraState as its underlying String and rebuilds it on decode, using
 * kotlinx.serialization's inline support. One shared instance feeds the static descriptor, and
 * both directions open the inline value with that descriptor before reading or writing the string.
 */
package app.serializers;

import com.meltelin.android.library.common.models.CameraState;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Custom serialization implementation for inline class CameraState (underlying type String).
 */
public final class CameraStateSerializer implements GeneratedSerializer<CameraState> {
    /**
     * Must stay declared before the static block, which reads it while building the descriptor.
     */
    public static final CameraStateSerializer instance = new CameraStateSerializer();
    /** The same serializer, under the name some callers use. */
    public static final CameraStateSerializer INSTANCE = instance;

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor surrogate = new InlineClassDescriptor("com.meltelin.android.library.common.models.CameraState", instance);
        // Named "value" and marked not optional, matching the lone child serializer.
        surrogate.addElement("value", false);
        descriptor = surrogate;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final CameraState deserialize(Decoder decoder) {
        // decodeInline returns the decoder for the wrapped value and decodeString reads it, so an
        // encoded "s1" becomes a CameraState holding "s1".
        return CameraState.box_impl(CameraState.constructor_impl(decoder.decodeInline(instance.getDescriptor()).decodeString()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, CameraState obj) {
        CameraState cameraState = (CameraState)obj;

        String value = cameraState.unbox_impl();
        Encoder encoder2 = encoder.encodeInline(instance.getDescriptor());
        // When encodeInline yields null, no string is written.
        if (encoder2 != null) {
            encoder2.encodeString(value);
        }
    }
}
