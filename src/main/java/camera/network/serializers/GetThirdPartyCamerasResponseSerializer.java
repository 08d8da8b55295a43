/*
 * Converts the third-party cameras list response to and from kotlinx.serialization formats as a
 * structure of two required list elements: cameras at index 0 and boxIds at index 1. Both list
 * serializers come lazily from the response class's $childSerializers array. childSerializers and
 * deserialize read that array in the descriptor's index order. Deserialize records each element it
 * reads as a bit in a mask and passes the mask and both lists to the constructor; serialize hands
 * element writing to the response class.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetThirdPartyCamerasListRequest$Response;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetThirdPartyCamerasResponseSerializer implements GeneratedSerializer {
    public static final GetThirdPartyCamerasResponseSerializer INSTANCE = new GetThirdPartyCamerasResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetThirdPartyCamerasListRequest.Response", INSTANCE, 2);
        // Element order here fixes the indices used below, cameras 0 and boxIds 1, and false marks
        // both as not optional.
        pluginGeneratedSerialDescriptor.addElement("cameras", false);
        pluginGeneratedSerialDescriptor.addElement("boxIds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = GetThirdPartyCamerasListRequest$Response.$childSerializers;
        // getValue creates each list serializer on first access; array positions must follow the
        // descriptor's indices.
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List cameras;
        List boxIds;
        // bit mask of the elements that were read
        int seenFields;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = GetThirdPartyCamerasListRequest$Response.$childSerializers;
        // In sequential mode both lists are read in order, and the mask becomes 1|2 = 3.
        if (beginStructure.decodeSequentially()) {
            cameras = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            boxIds = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            seenFields = 3;
        } else {
            boolean decoding = true;
            seenFields = 0;
            boxIds = null;
            cameras = null;
            while (decoding) {
                // -1 ends the loop, and each known index sets its own bit, so reading only boxIds
                // yields mask 2.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The list read so far goes in as the previous value, so a repeated cameras
                    // key is decoded with it available.
                    cameras = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), cameras);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    boxIds = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), boxIds);
                    seenFields |= 2;
                } else {
                    // unexpected element index
                    com.sun.jna.a_2.b(decodeElementIndex);
                    // Any index above 1 makes deserialize return null before endStructure is
                    // called.
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor receives the mask first, then cameras and boxIds in descriptor order.
        return new GetThirdPartyCamerasListRequest$Response(seenFields, cameras, boxIds, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The response class writes both lists itself between the paired beginStructure and
        // endStructure calls.
        GetThirdPartyCamerasListRequest$Response.write$Self$camera((GetThirdPartyCamerasListRequest$Response) obj, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
