/*
 * Maps a RsaOaepSha256Aes128GcmFixedLengthBodyBlock to and from a three-element structure:
 * metadata, bodyEncryptionKey and data, at indexes 0, 1 and 2. Metadata and key are nested objects
 * handled by their own serializers' instance fields, while data is raw bytes through
 * DebugByteArraySerializer. deserialize collects the three values and a bit mask of which were
 * read, then builds the block from them; serialize wraps the type's write$Self$e2ee in
 * beginStructure and endStructure. The descriptor is built once in the static block and shared by
 * every call.
 */
package e2ee.serializers;

import app.json3.DebugByteArraySerializer;

import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyBlock;
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey;
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyMetadata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RsaOaepSha256Aes128GcmFixedLengthBodyBlockSerializer
    implements GeneratedSerializer
{

    public RsaOaepSha256Aes128GcmFixedLengthBodyBlockSerializer()
    {
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // The order must match the addElement calls: metadata serializer at 0, key serializer at
        // 1, byte array at 2.
        return (new KSerializer[] {
            RsaOaepSha256Aes128GcmFixedLengthBodyMetadataSerializer.instance, RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.instance, DebugByteArraySerializer.INSTANCE
        });
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        RsaOaepSha256Aes128GcmFixedLengthBodyMetadata metadata = null;
        RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey key = null;
        byte data[] = null;
        // bit mask of the elements that were read
        int flags = 0;
        // If the decoder reads sequentially, elements come in declared order and all are present,
        // so the three calls run in order with no previous value and flags becomes 7.
        if(compositeDecoder.decodeSequentially())
        {
            metadata = (RsaOaepSha256Aes128GcmFixedLengthBodyMetadata)compositeDecoder.decodeSerializableElement(descriptor, 0, RsaOaepSha256Aes128GcmFixedLengthBodyMetadataSerializer.instance, null);
            key = (RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey)compositeDecoder.decodeSerializableElement(descriptor, 1, RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.instance, null);
            data = (byte[])compositeDecoder.decodeSerializableElement(descriptor, 2, DebugByteArraySerializer.INSTANCE, null);
            flags = 7;
        } else
        {
            for(boolean reading = true; reading;)
            {
                // Otherwise each reported index fills its slot until -1 arrives; input with key
                // and data but no metadata ends with flags 2|4 = 6 and metadata null.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if(index == -1)
                {
                    reading = false;
                } else
                if(index == 0)
                {
                    // The metadata decoded so far is passed as the previous value, which matters
                    // only if index 0 repeats.
                    metadata = (RsaOaepSha256Aes128GcmFixedLengthBodyMetadata)compositeDecoder.decodeSerializableElement(descriptor, 0, RsaOaepSha256Aes128GcmFixedLengthBodyMetadataSerializer.instance, metadata);
                    flags |= 1;
                } else
                if(index == 1)
                {
                    key = (RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKey)compositeDecoder.decodeSerializableElement(descriptor, 1, RsaOaepSha256Aes128GcmFixedLengthBodyEncryptionKeySerializer.instance, key);
                    flags |= 2;
                } else
                if(index == 2)
                {
                    data = (byte[])compositeDecoder.decodeSerializableElement(descriptor, 2, DebugByteArraySerializer.INSTANCE, data);
                    flags |= 4;
                } else
                {
                    // unexpected element index
                    com.sun.jna.a_2.b(index);
                    // Unrecognised indexes end decoding with a null result, and endStructure is
                    // not called on this path.
                    return null;
                }
            }

        }
        // Closing the structure after the loop lets the format finish reading this structure
        // before the caller continues.
        compositeDecoder.endStructure(descriptor);
        // Metadata, key and data go to the constructor alongside the mask that records which of
        // them were read.
        return new RsaOaepSha256Aes128GcmFixedLengthBodyBlock(flags, metadata, key, data, null);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj)
    {
        RsaOaepSha256Aes128GcmFixedLengthBodyBlock block = (RsaOaepSha256Aes128GcmFixedLengthBodyBlock)obj;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writing the elements is delegated to the type, which is given the same descriptor used
        // for reading.
        RsaOaepSha256Aes128GcmFixedLengthBodyBlock.write$Self$e2ee(block, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    public static final RsaOaepSha256Aes128GcmFixedLengthBodyBlockSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static 
    {
        INSTANCE = new RsaOaepSha256Aes128GcmFixedLengthBodyBlockSerializer();
        // INSTANCE is assigned first because the descriptor takes it; the string is the serial
        // name and 3 is the element count.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyBlock", INSTANCE, 3);
        // false makes each of the three elements required in the descriptor.
        generatedDescriptor.addElement("metadata", false);
        generatedDescriptor.addElement("bodyEncryptionKey", false);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }
}
