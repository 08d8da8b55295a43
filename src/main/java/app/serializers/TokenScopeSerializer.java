/*
 * Converts TokenScope to and from the string it wraps, treating it as an inline class so the
 * encoded form is a bare string. The static block sets up the only instance and the descriptor
 * that serialize, deserialize and getDescriptor share.
 */
package app.serializers;

import com.meltelin.android.library.common.models.TokenScope;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TokenScopeSerializer implements GeneratedSerializer<TokenScope> {

    public static final TokenScopeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The String child serializer corresponds to the single "value" element of the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public TokenScope deserialize(Decoder decoder) {
        // decodeInline uses the same descriptor as encoding, so a scope written as "read" is read
        // back as "read" and boxed into a TokenScope.
        return TokenScope.box_impl(TokenScope.constructor_impl(decoder.decodeInline(descriptor).decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, TokenScope value) {
        String unboxed = ((TokenScope) value).unbox_impl();
        Encoder inlineEncoder = encoder.encodeInline(this.getDescriptor());
        // If encodeInline returns null, no string is emitted.
        if (inlineEncoder != null) {
            inlineEncoder.encodeString(unboxed);
        }

    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        TokenScopeSerializer serializer = new TokenScopeSerializer();
        INSTANCE = serializer;
        // The serial name is the model's fully qualified class name, and "value" is added as a
        // non-optional element.
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.TokenScope", serializer);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }
}
