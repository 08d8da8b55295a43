/*
 * Reads and writes a ResetToken as its underlying string through inline encoding, so the encoded
 * form is the plain string and not an object. The static block makes the single INSTANCE first and
 * then the descriptor that serialize, deserialize and getDescriptor share.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ResetToken;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ResetTokenSerializer implements GeneratedSerializer<ResetToken> {
    public static final ResetTokenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ResetToken deserialize(Decoder decoder) {
        // Reads the string from the inline decoder for this descriptor and wraps it with
        // constructor_impl and box_impl.
        return ResetToken.box_impl(ResetToken.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
    }

    @Override
    public final void serialize(Encoder encoder, ResetToken resetToken) {
        String value = resetToken.unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // If encodeInline gives null, the call ends with nothing written.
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
        ResetTokenSerializer resetTokenSerializer = new ResetTokenSerializer();
        INSTANCE = resetTokenSerializer;
        // The descriptor takes the serializer, so it is built only after INSTANCE is set. Its
        // serial name is the model's full class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.ResetToken", resetTokenSerializer);
        // The one element, value, is not optional and matches StringSerializer in
        // childSerializers.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
