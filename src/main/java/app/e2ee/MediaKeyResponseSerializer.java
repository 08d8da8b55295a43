/*
 * Maps GetMediaKeyResponse, an inline wrapper around a byte array, to and from the bare array
 * instead of a structure. serialize unboxes the array and writes it through an inline encoder.
 * deserialize reads an array through an inline decoder and wraps it back. Both directions share
 * the single-element descriptor built in the static block.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.GetMediaKeyResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;

/**
 * Serializer for the inline class {@link GetMediaKeyResponse}, which wraps a byte array.
 */
public final class MediaKeyResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final MediaKeyResponseSerializer instance = new MediaKeyResponseSerializer();

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        byte[] bytes = ((GetMediaKeyResponse) obj).unbox_impl();
        Encoder encoderEncodeInline = encoder.encodeInline(descriptor);
        // When encodeInline yields null, the method returns and nothing is written.
        if (encoderEncodeInline == null) {
            return;
        }
        encoderEncodeInline.encodeSerializableValue(ByteArraySerializer.INSTANCE, bytes);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // The decoded array passes through constructor_impl and then box_impl, giving the boxed
        // object that the Object return type needs.
        return GetMediaKeyResponse.box_impl(GetMediaKeyResponse.constructor_impl(decoder.decodeInline(descriptor)
                .decodeSerializableValue(ByteArraySerializer.INSTANCE)));
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ByteArraySerializer.INSTANCE};
    }

    static {
        // Declares one non-optional element named value, and instance already exists at this point
        // because its field initializer runs before this block.
        InlineClassDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.e2ee.api.GetMediaKeyResponse", instance);
        inlineClassDescriptor.addElement("value", false);
        descriptor = inlineClassDescriptor;
    }
}
