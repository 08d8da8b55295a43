/*
 * Converts UnlockMediaKeysRequest values to and from a structure with two elements. mediaKeys is a
 * list whose serializer comes lazily from the model's $childSerializers, and ttlSeconds is a long;
 * the descriptor marks both as required. Decoding builds the list and the long, plus a presence
 * mask for the model constructor. Encoding uses the model's generated write method.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.UnlockMediaKeysRequest;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnlockMediaKeysRequestSerializer implements GeneratedSerializer {

    public static final UnlockMediaKeysRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is resolved from its Lazy holder here, and index 1 uses the long
        // serializer.
        return new KSerializer[]{(KSerializer) UnlockMediaKeysRequest.$childSerializers[0].getValue(), LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit 0 marks mediaKeys as read and bit 1 marks ttlSeconds. Input with only ttlSeconds
        // gives mask 2, a null list and the decoded long.
        int mask = 0;
        List list = null;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = UnlockMediaKeysRequest.$childSerializers;
        // ttlSeconds stays 0 if the element never appears.
        long ttlSeconds = 0;
        // Sequential formats hand over both elements in declaration order, so the mask is 3.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            ttlSeconds = beginStructure.decodeLongElement(serialDescriptor, 1);
            mask = 3;
        } else {
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list read so far is passed as the previous value when mediaKeys appears
                    // again.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    mask |= 1;
                } else if (index == 1) {
                    ttlSeconds = beginStructure.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    // Indices other than 0 and 1 go to this call, and decoding returns null
                    // without ending the structure.
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new UnlockMediaKeysRequest(mask, list, ttlSeconds, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnlockMediaKeysRequest unlockMediaKeysRequest = (UnlockMediaKeysRequest) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        UnlockMediaKeysRequest.write$Self$e2ee_api(unlockMediaKeysRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        UnlockMediaKeysRequestSerializer unlockMediaKeysRequestSerializer = new UnlockMediaKeysRequestSerializer();
        INSTANCE = unlockMediaKeysRequestSerializer;
        // The serializer is assigned to INSTANCE before the descriptor is built, because the
        // descriptor takes it as an argument. false on both elements marks them as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.UnlockMediaKeysRequest", unlockMediaKeysRequestSerializer, 2);
        serialDescriptor.addElement("mediaKeys", false);
        serialDescriptor.addElement("ttlSeconds", false);
        descriptor = serialDescriptor;
    }
}
