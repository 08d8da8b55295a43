/*
 * Serializes PasskeyLoginOptions, an inline wrapper around one JsonElement, so in a format it
 * appears as the bare JSON value rather than as an object. The descriptor is an
 * InlineClassDescriptor with a single required element named value. Decoding reads the JsonElement
 * through an inline decoder and wraps it with constructor_impl and box_impl. Encoding unboxes it
 * and writes it through an inline encoder.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class PasskeyLoginOptionsSerializer implements GeneratedSerializer<PasskeyLoginOptions> {

    public static final PasskeyLoginOptionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PasskeyLoginOptionsSerializer passkeyLoginOptionsSerializer = new PasskeyLoginOptionsSerializer();
        INSTANCE = passkeyLoginOptionsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.auth.data.model.PasskeyLoginOptions", passkeyLoginOptionsSerializer);
        // The false flag marks value required; it is the only element.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{JsonElementSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public final PasskeyLoginOptions deserialize(Decoder decoder) {
        decoder.getClass();
        // The inline decoder reads the wrapped element with JsonElementSerializer.
        // constructor_impl builds the underlying value and box_impl wraps it as a
        // PasskeyLoginOptions.
        return PasskeyLoginOptions.box_impl(PasskeyLoginOptions.constructor_impl(decoder.decodeInline(getDescriptor()).decodeSerializableValue(JsonElementSerializer.INSTANCE)));
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, PasskeyLoginOptions obj) {
        // Unboxing yields the wrapped JsonElement; the getClass call below throws
        // NullPointerException if it is null.
        JsonElement element = obj.unbox_impl();
        encoder.getClass();
        element.getClass();
        Encoder encodeInline = encoder.encodeInline(getDescriptor());
        // Nothing is written when encodeInline returns null.
        if (encodeInline != null) {
            encodeInline.encodeSerializableValue(JsonElementSerializer.INSTANCE, element);
        }
    }
}
