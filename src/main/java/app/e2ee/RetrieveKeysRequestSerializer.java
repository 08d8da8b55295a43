/*
 * Converts RetrieveKeysRequest values to and from a structure with two elements: an int version at
 * index 0 and a string keyType at index 1, both marked optional in the descriptor. Decoding fills
 * locals and a presence mask, then builds the model through its constructor that takes the mask.
 * Encoding passes the work to the model's generated write method.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.RetrieveKeysRequest;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RetrieveKeysRequestSerializer implements GeneratedSerializer {

    public static final RetrieveKeysRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in element index order: int for version, then string for keyType.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String keyType;
        int version;
        int mask;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential formats supply both elements in order, so the mask becomes 3 with both bits
        // set.
        if (beginStructure.decodeSequentially()) {
            version = beginStructure.decodeIntElement(serialDescriptor, 0);
            keyType = beginStructure.decodeStringElement(serialDescriptor, 1);
            mask = 3;
        } else {
            int reading = 1;
            // These are the starting values for elements absent from the input: keyType stays null
            // and version stays 0, with their bits left clear. For example, input with only
            // keyType yields mask 2 and version 0.
            String keyTypeValue = null;
            int versionValue = 0;
            int seen = 0;
            while (reading != 0) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    versionValue = beginStructure.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    keyTypeValue = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // An unknown index is passed to this call, and decoding returns null before
                    // endStructure.
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
            keyType = keyTypeValue;
            version = versionValue;
            mask = seen;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask travels with the decoded values into the constructor.
        return new RetrieveKeysRequest(mask, version, keyType, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RetrieveKeysRequest retrieveKeysRequest = (RetrieveKeysRequest) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        RetrieveKeysRequest.write$Self$e2ee_api(retrieveKeysRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        RetrieveKeysRequestSerializer retrieveKeysRequestSerializer = new RetrieveKeysRequestSerializer();
        INSTANCE = retrieveKeysRequestSerializer;
        // The serializer instance is created first because the descriptor refers to it. true on
        // both elements marks them optional, so the input may leave either one out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.RetrieveKeysRequest", retrieveKeysRequestSerializer, 2);
        serialDescriptor.addElement("version", true);
        serialDescriptor.addElement("keyType", true);
        descriptor = serialDescriptor;
    }
}
