/*
 * Reads and writes an Aes128CbcNullBodyEncryptionKey as a three-element structure of byte arrays
 * named bodyId, wrappingKeyId and iv, each handled by DebugByteArraySerializer. The static block
 * builds one descriptor, and its element order fixes the indexes 0 to 2. deserialize matches those
 * indexes, and childSerializers lists the serializers in the same order. Decoding collects the
 * elements plus a bit mask of which were seen and passes both to the type's constructor; encoding
 * lets the type's write$Self$e2ee write the fields between beginStructure and endStructure.
 */
package e2ee.serializers;

import app.json3.DebugByteArraySerializer;

import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyEncryptionKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Aes128CbcNullBodyEncryptionKeySerializer
    implements GeneratedSerializer
{

    public Aes128CbcNullBodyEncryptionKeySerializer()
    {
    }

    /**
     * Position in this array must line up with the descriptor's element index; all three elements
     * are byte arrays.
     */
    @Override
    public final KSerializer[] childSerializers()
    {
        return (new KSerializer[] {
            DebugByteArraySerializer.INSTANCE, DebugByteArraySerializer.INSTANCE, DebugByteArraySerializer.INSTANCE
        });
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        byte bodyId[] = null;
        byte wrappingKeyId[] = null;
        byte iv[] = null;
        // bit mask of the elements that were read
        int flags = 0;
        // When the format promises elements in declared order and all present, they are read
        // straight through and every bit is set: 1|2|4 = 7.
        if(compositeDecoder.decodeSequentially())
        {
            bodyId = (byte[])compositeDecoder.decodeSerializableElement(descriptor, 0, DebugByteArraySerializer.INSTANCE, null);
            wrappingKeyId = (byte[])compositeDecoder.decodeSerializableElement(descriptor, 1, DebugByteArraySerializer.INSTANCE, null);
            iv = (byte[])compositeDecoder.decodeSerializableElement(descriptor, 2, DebugByteArraySerializer.INSTANCE, null);
            flags = 7;
        } else
        {
            // Otherwise the decoder reports indexes in whatever order the input holds them, until
            // it returns -1; input carrying only bodyId and iv ends with flags 1|4 = 5, leaving
            // bit 2 clear for the absent wrappingKeyId.
            for(boolean reading = true; reading;)
            {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if(index == -1)
                {
                    reading = false;
                } else
                if(index == 0)
                {
                    // The value read so far is handed back as the previous value in case the key
                    // appears more than once.
                    bodyId = (byte[])compositeDecoder.decodeSerializableElement(descriptor, 0, DebugByteArraySerializer.INSTANCE, bodyId);
                    flags |= 1;
                } else
                if(index == 1)
                {
                    wrappingKeyId = (byte[])compositeDecoder.decodeSerializableElement(descriptor, 1, DebugByteArraySerializer.INSTANCE, wrappingKeyId);
                    flags |= 2;
                } else
                if(index == 2)
                {
                    iv = (byte[])compositeDecoder.decodeSerializableElement(descriptor, 2, DebugByteArraySerializer.INSTANCE, iv);
                    flags |= 4;
                } else
                {
                    // unexpected element index
                    com.sun.jna.a_2.b(index);
                    // Any other index stops decoding here and returns null before endStructure is
                    // reached.
                    return null;
                }
            }

        }
        // endStructure runs only after every element has been consumed, letting the format close
        // the structure.
        compositeDecoder.endStructure(descriptor);
        // Any of the three arrays may still be null here; the mask records which ones were
        // actually read.
        return new Aes128CbcNullBodyEncryptionKey(flags, bodyId, wrappingKeyId, iv, null);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj)
    {
        Aes128CbcNullBodyEncryptionKey key = (Aes128CbcNullBodyEncryptionKey)obj;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Aes128CbcNullBodyEncryptionKey.write$Self$e2ee(key, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    public static final Aes128CbcNullBodyEncryptionKeySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static 
    {
        INSTANCE = new Aes128CbcNullBodyEncryptionKeySerializer();
        // INSTANCE must exist before this line because the descriptor is built with it; 3 is the
        // element count.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyEncryptionKey", INSTANCE, 3);
        // false marks each element as required; the names are the keys used in the encoded form.
        generatedDescriptor.addElement("bodyId", false);
        generatedDescriptor.addElement("wrappingKeyId", false);
        generatedDescriptor.addElement("iv", false);
        descriptor = generatedDescriptor;
    }
}
