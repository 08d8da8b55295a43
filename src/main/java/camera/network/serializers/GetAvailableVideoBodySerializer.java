/*
 * Converts the available-video request body to and from kotlinx.serialization formats as a
 * structure with one required element, cameraId. The id travels through CameraIdSerializer as a
 * CameraId wrapper, but the body constructor takes the raw String. Deserialize therefore unboxes
 * after each read and reboxes the value so far before a repeated read. It passes a mask of the
 * elements it read to the constructor, and serialize leaves element writing to the body class.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetAvailableVideoRequest$Body;
import com.meltelin.android.library.common.models.CameraId;

import app.serializers.CameraIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetAvailableVideoBodySerializer implements GeneratedSerializer {
    public static final GetAvailableVideoBodySerializer INSTANCE = new GetAvailableVideoBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetAvailableVideoRequest.Body", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("cameraId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // CameraIdSerializer sits at index 0, matching the single element added to the descriptor.
        return new KSerializer[]{CameraIdSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String cameraId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // bit mask of the elements that were read
        int seenFields = 1;
        // Sequential decoding reads element 0 exactly once, so the mask keeps its starting value
        // of 1.
        if (beginStructure.decodeSequentially()) {
            CameraId id = (CameraId) beginStructure.decodeSerializableElement(serialDescriptor, 0, CameraIdSerializer.INSTANCE, null);
            // A null result leaves cameraId null instead of being unboxed.
            if (id != null) {
                cameraId = id.unbox_impl();
            } else {
                cameraId = null;
            }
        } else {
            cameraId = null;
            // The index loop starts from an empty mask and sets it to 1 only when cameraId is
            // actually read.
            seenFields = 0;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Reboxing the String so far lets CameraIdSerializer see the earlier value as
                    // the previous value when the key repeats; on the first read it gets null.
                    CameraId id = (CameraId) beginStructure.decodeSerializableElement(serialDescriptor, 0, CameraIdSerializer.INSTANCE, cameraId != null ? CameraId.box_impl(cameraId) : null);
                    if (id != null) {
                        cameraId = id.unbox_impl();
                    } else {
                        cameraId = null;
                    }
                    seenFields = 1;
                } else {
                    // unexpected element index
                    com.sun.jna.a_2.b(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input containing cameraId gives mask 1, and input with no elements gives mask 0
        // with a null id.
        return new GetAvailableVideoRequest$Body(seenFields, cameraId, null, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        GetAvailableVideoRequest$Body.write$Self$camera((GetAvailableVideoRequest$Body) obj, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
