/*
 * Encodes a PasskeySetupToken as its underlying string and decodes it back through the
 * inline-value calls, so the token appears as a bare string with no field wrapper. The class-load
 * block creates the one INSTANCE and then the descriptor. getDescriptor, serialize and deserialize
 * all read that shared descriptor.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PasskeySetupToken;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PasskeySetupTokenSerializer implements GeneratedSerializer<PasskeySetupToken> {
    public static final PasskeySetupTokenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final PasskeySetupToken deserialize(Decoder decoder) {
        // Reads the string through the decoder that decodeInline returns for this descriptor, then
        // passes it through constructor_impl and box_impl to build the PasskeySetupToken.
        return PasskeySetupToken.box_impl(PasskeySetupToken.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
    }

    @Override
    public final void serialize(Encoder encoder, PasskeySetupToken passkeySetupToken) {
        String value = passkeySetupToken.unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When encodeInline yields null, the method writes nothing and returns.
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
        PasskeySetupTokenSerializer passkeySetupTokenSerializer = new PasskeySetupTokenSerializer();
        INSTANCE = passkeySetupTokenSerializer;
        // Comes after the INSTANCE assignment because the descriptor is given the serializer
        // itself. The serial name is the model's fully qualified class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.PasskeySetupToken", passkeySetupTokenSerializer);
        // Declares value as the single element and marks it not optional, in step with the
        // StringSerializer returned by childSerializers.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
