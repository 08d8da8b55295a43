/*
 * Converts the batch lookup response to and from a three-element structure of lists: cameras,
 * cameraStatus and models. Each list is read and written with the serializer at the same index of
 * the response's lazily built $childSerializers array. When the decoder allows sequential reading,
 * decoding reads all three elements in order; otherwise it loops over element indices as the input
 * supplies them and sets one mask bit per element. The mask and the three lists go to the
 * response's mask-taking constructor, and encoding is delegated to the response's
 * write$Self$camera.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.CameraBatchLookupRequest$Response;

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

public final class CameraBatchLookupResponseSerializer implements GeneratedSerializer {
    public static final CameraBatchLookupResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CameraBatchLookupResponseSerializer serializer = new CameraBatchLookupResponseSerializer();
        instance = serializer;
        // The element count 3 must agree with the three addElement calls and with the three
        // entries from childSerializers, since the indices 0 to 2 link them.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.CameraBatchLookupRequest.Response", serializer, 3);
        serialDescriptor.addElement("cameras", false);
        serialDescriptor.addElement("cameraStatus", false);
        serialDescriptor.addElement("models", false);
        descriptor = serialDescriptor;
    }


    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = CameraBatchLookupRequest$Response.$childSerializers;
        // Order matters: position i in this array is the serializer for element i of the
        // descriptor.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return CameraBatchLookupResponseSerializer.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] arr = CameraBatchLookupRequest$Response.$childSerializers;
        // This is asked once, before a path is chosen; when it is true the element-index loop does
        // not run.
        boolean sequentially = input.decodeSequentially();
        // bit i is set once element i has been read
        int bitMask;
        List cameras;
        List cameraStatus;
        List models;
        if (!sequentially) {
            bitMask = 0;
            cameras = null;
            cameraStatus = null;
            models = null;
            boolean isValid = true;
            // Elements may arrive in any order, so each branch ORs in its own bit rather than
            // counting. For example, input giving models and then cameras leaves the mask at 4 | 1
            // = 5, with cameraStatus still null and bit 1 clear.
            while (isValid) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    isValid = false;
                    continue;
                }
                if (index == 0) {
                    // Passing the current value lets a repeated key decode with the earlier list
                    // available.
                    cameras = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) arr[0].getValue(), cameras);
                    bitMask |= 1;
                } else if (index == 1) {
                    cameraStatus = (List) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) arr[1].getValue(), cameraStatus);
                    bitMask |= 2;
                } else if (index == 2) {
                    models = (List) input.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) arr[2].getValue(), models);
                    bitMask |= 4;
                } else {
                    // unknown element index
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        } else {
            cameras = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) arr[0].getValue(), null);
            cameraStatus = (List) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) arr[1].getValue(), null);
            models = (List) input.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) arr[2].getValue(), null);
            // 7 is bits 0, 1 and 2 together, one for each of the three elements read just above.
            bitMask = 7;
        }
        input.endStructure(serialDescriptor);
        // The trailing null fills the constructor's last parameter; the mask tells the constructor
        // which of the three lists were actually read.
        return new CameraBatchLookupRequest$Response(bitMask, cameras, cameraStatus, models, null);
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        CameraBatchLookupRequest$Response response = (CameraBatchLookupRequest$Response) object;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        CameraBatchLookupRequest$Response.write$Self$camera(response, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }
}
