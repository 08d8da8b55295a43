/*
 * Writes an AuthToken as its plain string and reads it back the same way, treating the token as an
 * inline wrapper of one value. One descriptor, created in the static block from the type name and
 * a single required element "value", is used for both directions through encodeInline and
 * decodeInline.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AuthToken;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthTokenSerializer implements GeneratedSerializer<AuthToken> {

    public static final AuthTokenSerializer instance = new AuthTokenSerializer();

    /**
     * Filled once by the static block, after instance exists.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public AuthToken deserialize(Decoder decoder) {
        // Example: an encoded "t123" is read as a string and wrapped by constructor_impl and
        // box_impl into a token holding "t123".
        Decoder inlineDecoder = decoder.decodeInline(descriptor);
        return AuthToken.box_impl(AuthToken
                .constructor_impl(inlineDecoder.decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, AuthToken token) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When no inline encoder is returned, the method exits and the token is not written.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(token.unbox_impl());
    }

    @Override
    public KSerializer[] childSerializers() {
        // The single string child matches the one element declared in the descriptor.
        return new KSerializer[] {
                StringSerializer.INSTANCE
        };
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.AuthToken", instance);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

}
