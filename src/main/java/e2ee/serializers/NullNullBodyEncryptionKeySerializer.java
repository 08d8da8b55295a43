/*
 * Converts NullNullBodyEncryptionKey values to and from a kotlinx.serialization format as a
 * two-element structure of byte arrays, bodyId then wrappingKeyId, both through
 * DebugByteArraySerializer. The descriptor built once in the static block fixes indices 0 and 1
 * for childSerializers, deserialize and the type's write$Self$e2ee. Decoding passes a two-bit
 * presence mask to the type's constructor.
 */
package e2ee.serializers;

import app.json3.DebugByteArraySerializer;

import com.meltelin.android.library.e2ee.types.NullNullBodyEncryptionKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for {@link NullNullBodyEncryptionKey} with the fields
 * `(bodyId, wrappingKeyId)`.
 */
public final class NullNullBodyEncryptionKeySerializer implements GeneratedSerializer {
    /**
     * Comes before the static block, because static initializers run in order and the descriptor
     * needs this instance as its owner.
     */
    public static final NullNullBodyEncryptionKeySerializer instance = new NullNullBodyEncryptionKeySerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.e2ee.types.NullNullBodyEncryptionKey", instance, 2);
        // Both elements are required, and renaming or reordering them changes the keys and indices
        // every method here uses.
        generatedDescriptor.addElement("bodyId", false);
        generatedDescriptor.addElement("wrappingKeyId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer byteArrayKSerializer = DebugByteArraySerializer.INSTANCE;
        return new KSerializer[]{byteArrayKSerializer, byteArrayKSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        // bit n is set once field n has been read
        int bmask = 0;
        int i = 1;
        byte[] bodyId = null;
        byte[] wrappingKeyId = null;
        // Sequential mode supplies both elements in order, so mask 3 (bits 0 and 1) marks both as
        // read.
        if (decoder2.decodeSequentially()) {
            KSerializer kSerializer = DebugByteArraySerializer.INSTANCE;
            bodyId = (byte[]) decoder2.decodeSerializableElement(descriptor, 0, kSerializer, null);
            wrappingKeyId = (byte[]) decoder2.decodeSerializableElement(descriptor, 1, kSerializer, null);
            bmask = 3;
        } else {
            // Otherwise indices are read until -1. An absent wrappingKeyId stays null and leaves
            // the mask at 1, and a repeated key is merged with the value read before.
            while (i != 0) {
                int index = decoder2.decodeElementIndex(descriptor);
                if (index == -1) {
                    i = 0;
                } else if (index == 0) {
                    bodyId = (byte[]) decoder2.decodeSerializableElement(descriptor, 0, DebugByteArraySerializer.INSTANCE, bodyId);
                    bmask |= 1;
                } else if (index == 1) {
                    wrappingKeyId = (byte[]) decoder2.decodeSerializableElement(descriptor, 1, DebugByteArraySerializer.INSTANCE, wrappingKeyId);
                    bmask |= 2;
                } else {
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        }
        // Must pair with beginStructure above, after the last element and before construction.
        decoder2.endStructure(descriptor);
        return new NullNullBodyEncryptionKey(bmask, bodyId, wrappingKeyId, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NullNullBodyEncryptionKey value = (NullNullBodyEncryptionKey) obj;
        // The type writes its own two fields inside this structure.
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        NullNullBodyEncryptionKey.write$Self$e2ee(value, encoder2, descriptor);
        encoder2.endStructure(descriptor);
    }
}
