/*
 * Encodes UserAgent as a plain String via kotlinx.serialization inline support and decodes it into
 * a boxed UserAgent. The single instance feeds the static block that builds the descriptor. Each
 * direction passes that descriptor to encodeInline or decodeInline.
 */
package app.serializers;

import com.meltelin.android.library.common.models.UserAgent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Custom serialization implementation for inline class UserAgent (underlying type String).
 */
public final class UserAgentSerializer implements GeneratedSerializer<UserAgent> {
    public static final UserAgentSerializer instance = new UserAgentSerializer();
    /** The same serializer, under the name some callers use. */
    public static final UserAgentSerializer INSTANCE = instance;

    private static final SerialDescriptor descriptor;

    static {
        // Runs after both instance fields are set, so the descriptor receives a non-null
        // serializer.
        PluginGeneratedSerialDescriptor surrogate = new InlineClassDescriptor("com.meltelin.android.library.common.models.UserAgent", instance);
        surrogate.addElement("value", false);
        descriptor = surrogate;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child, lined up with the single "value" element.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final UserAgent deserialize(Decoder decoder) {
        // For example, an encoded "agent/1" is read as that String and boxed into a UserAgent
        // holding it.
        return UserAgent.box_impl(UserAgent.constructor_impl(decoder.decodeInline(instance.getDescriptor()).decodeString()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, UserAgent obj) {
        UserAgent userAgent = (UserAgent)obj;

        String value = userAgent.unbox_impl();
        Encoder encoder2 = encoder.encodeInline(instance.getDescriptor());
        // Skipped when encodeInline returns null.
        if (encoder2 != null) {
            encoder2.encodeString(value);
        }
    }
}
