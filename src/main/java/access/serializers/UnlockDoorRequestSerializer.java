/*
 * Serializes the door unlock request, whose single optional element is the unlock method. This
 * class does not hold that element's serializer; childSerializers and deserialize both read it
 * from the request class's lazily built child serializer array. Decoding records in a one-bit mask
 * whether the method arrived, and encoding hands the write to the request class.
 */
package access.serializers;

import com.meltelin.android.library.access.network.requests.UnlockDoorRequest;
import com.meltelin.android.library.access.network.requests.UnlockMethod;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnlockDoorRequestSerializer implements GeneratedSerializer {
    public static final UnlockDoorRequestSerializer INSTANCE = new UnlockDoorRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // getValue on the Lazy creates the serializer on first use and returns the same one
        // afterwards.
        return new KSerializer[]{(KSerializer) UnlockDoorRequest.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = UnlockDoorRequest.$childSerializers;
        // Bit mask of the elements that were read, handed to the constructor.
        int seenMask = 1;
        UnlockMethod unlockMethod = null;
        if (compositeDecoder.decodeSequentially()) {
            unlockMethod = (UnlockMethod) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
        } else {
            int decoding = 1;
            // Stays 0 if unlockMethod never appears, leaving the method null; reading it once sets
            // the mask to 1.
            int mask = 0;
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = 0;
                } else {
                    if (index != 0) {
                        // Any index other than 0 goes to this call, and the method returns null
                        // without ending the structure.
                        com.sun.jna.a_2.b(index);
                        return null;
                    }
                    // The method read so far is passed as the previous value in case the key
                    // repeats.
                    unlockMethod = (UnlockMethod) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), unlockMethod);
                    mask = 1;
                }
            }
            seenMask = mask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new UnlockDoorRequest(seenMask, unlockMethod, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnlockDoorRequest unlockDoorRequest = (UnlockDoorRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        UnlockDoorRequest.write$Self$access(unlockDoorRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.access.network.requests.UnlockDoorRequest", INSTANCE, 1);
        // The true flag marks unlockMethod as optional, which is why the loop path may finish with
        // mask 0.
        pluginGeneratedSerialDescriptor.addElement("unlockMethod", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

}
