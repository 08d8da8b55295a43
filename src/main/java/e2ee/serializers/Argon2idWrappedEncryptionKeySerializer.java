/*
 * Converts Argon2idWrappedEncryptionKey to and from a four-element structure of byte arrays:
 * keyId, wrappingKeyId, argon2idSalt and keyBytes, at indices 0 to 3. Every element goes through
 * DebugByteArraySerializer. The static initializer creates the shared instance and its descriptor.
 * Reading fills the four arrays and a bit mask of which elements were present, then passes both to
 * the constructor. Writing delegates the fields to the type's write$Self$e2ee inside a begin/end
 * structure pair, so the descriptor order, childSerializers and both read paths must agree.
 */
package e2ee.serializers;

import app.json3.DebugByteArraySerializer;

import com.meltelin.android.library.e2ee.types.Argon2idWrappedEncryptionKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Argon2idWrappedEncryptionKeySerializer implements GeneratedSerializer {

    public static final Argon2idWrappedEncryptionKeySerializer instance;

    private static final SerialDescriptor descriptor;

    public Argon2idWrappedEncryptionKeySerializer() {}

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        byte[] keyId = null;
        byte[] wrappingKeyId;
        byte[] argon2idSalt;
        byte[] keyBytes;
        // bit mask of the elements that were read
        int seenMask;
        // Sequential decoding reads all four arrays strictly in index order and sets the mask to
        // 15, meaning bits 0 through 3.
        if (input.decodeSequentially()) {
            keyId = (byte[]) input.decodeSerializableElement(descriptor, 0, DebugByteArraySerializer.INSTANCE, null);
            wrappingKeyId = (byte[]) input.decodeSerializableElement(descriptor, 1, DebugByteArraySerializer.INSTANCE, null);
            argon2idSalt = (byte[]) input.decodeSerializableElement(descriptor, 2, DebugByteArraySerializer.INSTANCE, null);
            keyBytes = (byte[]) input.decodeSerializableElement(descriptor, 3, DebugByteArraySerializer.INSTANCE, null);
            seenMask = 15;
        } else {
            boolean readMore = true;
            seenMask = 0;
            wrappingKeyId = null;
            argon2idSalt = null;
            keyBytes = null;
            // In the general path any element may be missing, and missing ones stay null. Each
            // read ORs in its own bit (1, 2, 4 or 8): for example, receiving only keyId and
            // argon2idSalt gives 1 | 4 = 5.
            while (readMore) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        readMore = false;
                        break;
                    case 0:
                        // Passing the array already held as the previous value means a repeated
                        // key is decoded with the earlier result available.
                        keyId = (byte[]) input.decodeSerializableElement(descriptor, 0, DebugByteArraySerializer.INSTANCE, keyId);
                        seenMask |= 1;
                        break;
                    case 1:
                        wrappingKeyId = (byte[]) input.decodeSerializableElement(descriptor, 1, DebugByteArraySerializer.INSTANCE, wrappingKeyId);
                        seenMask |= 2;
                        break;
                    case 2:
                        argon2idSalt = (byte[]) input.decodeSerializableElement(descriptor, 2, DebugByteArraySerializer.INSTANCE, argon2idSalt);
                        seenMask |= 4;
                        break;
                    case 3:
                        keyBytes = (byte[]) input.decodeSerializableElement(descriptor, 3, DebugByteArraySerializer.INSTANCE, keyBytes);
                        seenMask |= 8;
                        break;
                    default:
                        // unknown element index
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }
        input.endStructure(descriptor);
        // The mask is handed over as the first constructor argument, together with the four
        // arrays.
        return new Argon2idWrappedEncryptionKey(seenMask, keyId, wrappingKeyId, argon2idSalt, keyBytes, null);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return Argon2idWrappedEncryptionKeySerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Argon2idWrappedEncryptionKey key = (Argon2idWrappedEncryptionKey) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Argon2idWrappedEncryptionKey.write$Self$e2ee(key, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There are four identical byte-array serializers, one for each descriptor element in
        // index order.
        return new KSerializer[]{DebugByteArraySerializer.INSTANCE, DebugByteArraySerializer.INSTANCE,
                DebugByteArraySerializer.INSTANCE, DebugByteArraySerializer.INSTANCE};
    }

    static {
        // The instance is created first because the descriptor constructor takes it as its owning
        // serializer.
        instance = new Argon2idWrappedEncryptionKeySerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.Argon2idWrappedEncryptionKey", instance, 4);
        // Element names must be added in index order. Only keyBytes is marked optional; keyId,
        // wrappingKeyId and argon2idSalt are required.
        pluginDescriptor.addElement("keyId", false);
        pluginDescriptor.addElement("wrappingKeyId", false);
        pluginDescriptor.addElement("argon2idSalt", false);
        pluginDescriptor.addElement("keyBytes", true);
        descriptor = pluginDescriptor;
    }
}
