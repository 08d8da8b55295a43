/*
 * Carries EncryptedMasterWrappingKeyData through a serial format as its raw bytes, treating the
 * data as an inline wrapper around one byte array. Unlike a plain string value, the bytes are not
 * a primitive, so both directions delegate to ByteArraySerializer through encodeSerializableValue
 * and decodeSerializableValue. A single descriptor, built in the static block with one required
 * element "value", is passed to encodeInline and decodeInline, so no extra structure surrounds the
 * bytes.
 */
package app.serializers;

import com.meltelin.android.library.common.models.EncryptedMasterWrappingKeyData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializes/deserializes a byte array into to an {@link EncryptedMasterWrappingKeyData} instance.
 */
public final class EncryptedMasterWrappingKeyDataSerializer implements GeneratedSerializer<EncryptedMasterWrappingKeyData> {

    public static final EncryptedMasterWrappingKeyDataSerializer instance = new EncryptedMasterWrappingKeyDataSerializer();

    /**
     * Set once in the static block; instance is initialized first, so the descriptor can be built
     * from it.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public EncryptedMasterWrappingKeyData deserialize(Decoder decoder) {
        Decoder inlineDecoder = decoder.decodeInline(descriptor);
        // The byte array is decoded as a collection of bytes by ByteArraySerializer, rather than
        // by a primitive decode call.
        byte[] decodedBytes = inlineDecoder.decodeSerializableValue(ByteArraySerializer.INSTANCE);
        // Example: the decoded bytes {1, 2} are wrapped by constructor_impl and box_impl into a
        // value holding that same array.
        return EncryptedMasterWrappingKeyData.box_impl(EncryptedMasterWrappingKeyData
                .constructor_impl(decodedBytes));
    }

    @Override
    public void serialize(Encoder encoder, EncryptedMasterWrappingKeyData value) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // A null inline encoder means nothing is written for this value.
        if (inlineEncoder == null) {
            return;
        }
        byte[] bytes = ((EncryptedMasterWrappingKeyData) value).unbox_impl();
        // The unwrapped array goes back through ByteArraySerializer, mirroring deserialize, so
        // data written here can be read back by the same serializer.
        inlineEncoder.encodeSerializableValue(ByteArraySerializer.INSTANCE, bytes);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The byte-array child matches the descriptor's single element.
        return new KSerializer[]{
                ByteArraySerializer.INSTANCE
        };
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.EncryptedMasterWrappingKeyData", instance);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }
}
