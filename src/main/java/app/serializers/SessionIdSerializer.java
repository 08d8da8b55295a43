/*
 * Converts SessionId to its bare String for kotlinx.serialization and back into a boxed SessionId.
 * It is reached through the static instance field. The static block also uses that field to build
 * the inline descriptor that serialize and deserialize pass to the encoder and decoder.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SessionId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Custom serialization implementation for inline class SessionId (underlying type String).
 */
public final class SessionIdSerializer implements GeneratedSerializer<SessionId> {
    public static final SessionIdSerializer instance = new SessionIdSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Depends on instance being assigned first, since static initializers run in source order.
        PluginGeneratedSerialDescriptor surrogate = new InlineClassDescriptor("com.meltelin.android.library.common.models.SessionId", instance);
        // Required element, matching the one StringSerializer child.
        surrogate.addElement("value", false);
        descriptor = surrogate;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final SessionId deserialize(Decoder decoder) {
        // For example, an encoded "s-42" is decoded as that String, run through constructor_impl,
        // and boxed as a SessionId.
        return SessionId.box_impl(SessionId.constructor_impl(decoder.decodeInline(instance.getDescriptor()).decodeString()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SessionId obj) {
        SessionId sessionId = (SessionId)obj;

        String value = sessionId.unbox_impl();
        Encoder encoder2 = encoder.encodeInline(instance.getDescriptor());
        // A null inline encoder means nothing is written.
        if (encoder2 != null) {
            encoder2.encodeString(value);
        }
    }
}
