/*
 * Reads and writes a NullNullBodyBlock as three elements in this order: metadata,
 * bodyEncryptionKey and data. The first two are nested structures handled by
 * NullNullBodyMetadataSerializer.INSTANCE and NullNullBodyEncryptionKeySerializer.instance, so
 * decoding one block recurses into those serializers. data is a byte array read and written
 * through DebugByteArraySerializer. The descriptor's element order sets the indexes that
 * childSerializers and deserialize both follow.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.NullNullBodyBlock;
import com.meltelin.android.library.e2ee.types.NullNullBodyEncryptionKey;
import com.meltelin.android.library.e2ee.types.NullNullBodyMetadata;

import app.json3.DebugByteArraySerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NullNullBodyBlockSerializer
    implements GeneratedSerializer
{

    public NullNullBodyBlockSerializer()
    {
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // Entries follow descriptor indexes 0, 1, 2; reordering either this array or the
        // addElement calls without the other would pair elements with the wrong serializer.
        return (new KSerializer[] {
            NullNullBodyMetadataSerializer.INSTANCE, NullNullBodyEncryptionKeySerializer.instance, DebugByteArraySerializer.INSTANCE
        });
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        NullNullBodyMetadata metadata = null;
        NullNullBodyEncryptionKey key = null;
        byte data[] = null;
        // bit mask of the elements that were read
        int flags = 0;
        // Sequential formats supply all three elements in order, so each is read once with no
        // previous value and the mask is 1|2|4 = 7.
        if(compositeDecoder.decodeSequentially())
        {
            metadata = (NullNullBodyMetadata)compositeDecoder.decodeSerializableElement(descriptor, 0, NullNullBodyMetadataSerializer.INSTANCE, null);
            key = (NullNullBodyEncryptionKey)compositeDecoder.decodeSerializableElement(descriptor, 1, NullNullBodyEncryptionKeySerializer.instance, null);
            data = (byte[])compositeDecoder.decodeSerializableElement(descriptor, 2, DebugByteArraySerializer.INSTANCE, null);
            flags = 7;
        } else
        {
            for(boolean reading = true; reading;)
            {
                // Otherwise indexes come back as the input lists them, ending with -1; a block
                // holding only metadata and data finishes with flags 1|4 = 5.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if(index == -1)
                {
                    reading = false;
                } else
                if(index == 0)
                {
                    // Each branch passes the value read so far as the previous value and ORs in
                    // the element's bit.
                    metadata = (NullNullBodyMetadata)compositeDecoder.decodeSerializableElement(descriptor, 0, NullNullBodyMetadataSerializer.INSTANCE, metadata);
                    flags |= 1;
                } else
                if(index == 1)
                {
                    key = (NullNullBodyEncryptionKey)compositeDecoder.decodeSerializableElement(descriptor, 1, NullNullBodyEncryptionKeySerializer.instance, key);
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
                    // An index other than 0, 1, 2 or -1 makes deserialize return null without
                    // ending the structure.
                    return null;
                }
            }

        }
        compositeDecoder.endStructure(descriptor);
        // Any element whose bit is clear reaches the constructor as null.
        return new NullNullBodyBlock(flags, metadata, key, data, null);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj)
    {
        NullNullBodyBlock block = (NullNullBodyBlock)obj;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The block's own write$Self$e2ee writes each element; this method only opens and closes
        // the structure around it.
        NullNullBodyBlock.write$Self$e2ee(block, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    public static final NullNullBodyBlockSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static 
    {
        INSTANCE = new NullNullBodyBlockSerializer();
        // The descriptor is built with the singleton, so INSTANCE is assigned first; the string is
        // the serial name and 3 is the element count.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.types.NullNullBodyBlock", INSTANCE, 3);
        generatedDescriptor.addElement("metadata", false);
        generatedDescriptor.addElement("bodyEncryptionKey", false);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }
}
