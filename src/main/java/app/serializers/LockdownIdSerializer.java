/*
 * Turns a LockdownId into its underlying string and back, using inline encoding so the value is
 * written bare instead of as an object. The static block sets INSTANCE and then builds the single
 * descriptor that serialize, deserialize and getDescriptor all share.
 */
package app.serializers;

import com.meltelin.android.library.common.models.LockdownId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LockdownIdSerializer implements GeneratedSerializer<LockdownId> {
    public static final LockdownIdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final LockdownId deserialize(Decoder decoder) {
        // decodeInline gives a decoder for this descriptor. The string it yields goes through
        // constructor_impl and box_impl to make the LockdownId.
        return LockdownId.box_impl(LockdownId.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
    }

    @Override
    public final void serialize(Encoder encoder, LockdownId lockdownId) {
        String value = lockdownId.unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // A null result from encodeInline means the call returns and writes nothing.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(value);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    static {
        LockdownIdSerializer lockdownIdSerializer = new LockdownIdSerializer();
        INSTANCE = lockdownIdSerializer;
        // The descriptor is handed the serializer, which is why INSTANCE is assigned first. The
        // serial name is the model's fully qualified class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.LockdownId", lockdownIdSerializer);
        // The only element, value, is not optional and lines up with StringSerializer in
        // childSerializers.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
