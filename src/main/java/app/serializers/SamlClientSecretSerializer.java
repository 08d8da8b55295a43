/*
 * Serializes a SamlClientSecret as its single wrapped string through an inline-class descriptor,
 * so the encoded form is just that string. Deserializing reads the string and rebuilds the
 * SamlClientSecret from it.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SamlClientSecret;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SamlClientSecretSerializer implements GeneratedSerializer<SamlClientSecret> {
    /**
     * INSTANCE is assigned before the static block runs, so the descriptor is built with a
     * non-null serializer reference.
     */
    public static final SamlClientSecretSerializer INSTANCE = new SamlClientSecretSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.SamlClientSecret", INSTANCE);
        // The single required element is named value, and it matches the one StringSerializer in
        // childSerializers.
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SamlClientSecret deserialize(Decoder decoder) {
        decoder.getClass();
        // The inline decoder returns the bare string, with no enclosing structure.
        String value = decoder.decodeInline(descriptor).decodeString();
        // constructor_impl produces the underlying value from the string, and box_impl wraps it
        // into a SamlClientSecret object.
        return SamlClientSecret.box_impl(SamlClientSecret.constructor_impl(value));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder en, SamlClientSecret value) {
        String inlineValue = value.unbox_impl();
        en.getClass();
        // These getClass calls throw NullPointerException on null, so both the encoder and the
        // unwrapped string must be present before encoding starts.
        inlineValue.getClass();
        Encoder encoder = en.encodeInline(descriptor);
        // A null encoder from encodeInline means nothing is written.
        if (encoder == null) {
            return;
        }
        encoder.encodeString(inlineValue);
    }
}
