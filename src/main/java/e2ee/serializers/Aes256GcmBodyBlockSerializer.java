/*
 * Converts Aes256GcmBodyBlock values to and from a kotlinx.serialization format as a three-element
 * structure: metadata, bodyEncryptionKey and a raw byte array. One static descriptor fixes the
 * indices 0 to 2 shared by childSerializers, deserialize and the type's write$Self$e2ee. Nested
 * fields go to this package's metadata and body-encryption-key serializers, and the byte array
 * goes to DebugByteArraySerializer. Decoding collects the fields and a presence mask, then builds
 * the value with the mask-taking constructor.
 */
package e2ee.serializers;

import app.json3.DebugByteArraySerializer;

import com.meltelin.android.library.e2ee.types.Aes256GcmBodyBlock;
import com.meltelin.android.library.e2ee.types.Aes256GcmBodyEncryptionKey;
import com.meltelin.android.library.e2ee.types.Aes256GcmBodyMetadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for {@link Aes256GcmBodyBlock} with the fields
 * `(metadata, bodyEncryptionKey, data)`.
 */
public final class Aes256GcmBodyBlockSerializer implements GeneratedSerializer {
    /**
     * Must stay declared above the static block, because static initializers run in text order and
     * the descriptor takes this instance as its owner, which would otherwise still be null.
     */
    public static final Aes256GcmBodyBlockSerializer instance = new Aes256GcmBodyBlockSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.e2ee.types.Aes256GcmBodyBlock", instance, 3);
        // False marks each element as required, and these names are the keys the format writes and
        // reads.
        generatedDescriptor.addElement("metadata", false);
        generatedDescriptor.addElement("bodyEncryptionKey", false);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow the descriptor's element order, so index n here serves element n.
        return new KSerializer[]{
                Aes256GcmBodyMetadataSerializer.INSTANCE,
                Aes256GcmBodyEncryptionKeySerializer.instance,
                DebugByteArraySerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        // bit n is set once field n has been read
        int bmask = 0;
        // Loop flag that stays 1 until the decoder reports the end of the structure.
        int i = 1;
        Aes256GcmBodyMetadata metadata = null;
        Aes256GcmBodyEncryptionKey key = null;
        byte[] data = null;
        // Sequential mode means the format supplies all three elements in order, so they are read
        // by index without a loop and the mask is set to 7 (bits 0, 1 and 2).
        if (decoder2.decodeSequentially()) {
            metadata = (Aes256GcmBodyMetadata) decoder2.decodeSerializableElement(
                    descriptor, 0, Aes256GcmBodyMetadataSerializer.INSTANCE, null);
            key = (Aes256GcmBodyEncryptionKey) decoder2.decodeSerializableElement(
                    descriptor, 1, Aes256GcmBodyEncryptionKeySerializer.instance, null);
            data = (byte[]) decoder2.decodeSerializableElement(
                    descriptor, 2, DebugByteArraySerializer.INSTANCE, null);
            bmask = 7;
        } else {
            // Otherwise fields may come in any order or be absent. Each read passes back the
            // earlier value, so a repeated index hands its previous result to the child
            // serializer. A stream with only metadata and data yields mask 1|4 = 5.
            while (i != 0) {
                int index = decoder2.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure signal.
                if (index == -1) {
                    i = 0;
                } else if (index == 0) {
                    metadata = (Aes256GcmBodyMetadata) decoder2.decodeSerializableElement(
                            descriptor, 0, Aes256GcmBodyMetadataSerializer.INSTANCE, metadata);
                    bmask |= 1;
                } else if (index == 1) {
                    key = (Aes256GcmBodyEncryptionKey) decoder2.decodeSerializableElement(
                            descriptor, 1, Aes256GcmBodyEncryptionKeySerializer.instance, key);
                    bmask |= 2;
                } else if (index == 2) {
                    data = (byte[]) decoder2.decodeSerializableElement(
                            descriptor, 2, DebugByteArraySerializer.INSTANCE, data);
                    bmask |= 4;
                } else {
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        }
        // Closes the structure opened by beginStructure, after the last element and before the
        // value is built.
        decoder2.endStructure(descriptor);
        return new Aes256GcmBodyBlock(bmask, metadata, key, data, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Aes256GcmBodyBlock value = (Aes256GcmBodyBlock) obj;
        // The type writes its own fields between beginStructure and endStructure on the same
        // descriptor.
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        Aes256GcmBodyBlock.write$Self$e2ee(value, encoder2, descriptor);
        encoder2.endStructure(descriptor);
    }
}
