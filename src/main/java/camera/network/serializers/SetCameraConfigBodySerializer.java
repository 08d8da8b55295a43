/*
 * Converts the set camera configuration request body to and from a two-element structure:
 * cameraIds, a list handled by SetCameraConfigCameraIdsSerializer, and params, a map handled by
 * SetCameraConfigParametersSerializer. Both child serializers work on wrapper types, so decoding
 * keeps the raw list or map in locals. It boxes that raw value before passing it as the previous
 * value and unboxes each result. The collected values and a seen-fields mask go to the body's
 * mask-taking constructor, and encoding is delegated to the body's write$Self$camera.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$Body;
import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$CameraIds;
import com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest$Parameters;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SetCameraConfigBodySerializer implements GeneratedSerializer {
    public static final SetCameraConfigBodySerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        SetCameraConfigBodySerializer serializer = new SetCameraConfigBodySerializer();
        instance = serializer;
        // The count 2 ties the descriptor to the two addElement calls below and to the two
        // serializers from childSerializers, in that order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.SetCameraConfigRequest.Body", serializer, 2);
        serialDescriptor.addElement("cameraIds", false);
        serialDescriptor.addElement("params", false);
        descriptor = serialDescriptor;
    }


    @Override
    public KSerializer[] childSerializers() {
        // Index 0 is the camera-ID wrapper serializer and index 1 the parameters wrapper
        // serializer, matching the element order cameraIds then params.
        return new KSerializer[]{SetCameraConfigCameraIdsSerializer.INSTANCE, SetCameraConfigParametersSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return SetCameraConfigBodySerializer.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean sequentially = input.decodeSequentially();
        // bit i is set once element i has been read
        int bitMask;
        // Both start as null so that a path that never reads an element still passes a defined
        // value to the constructor, alongside a clear mask bit.
        List cameraIds = null;
        Map map = null;
        if (!sequentially) {
            bitMask = 0;
            boolean isValid = true;
            while (isValid) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    isValid = false;
                    continue;
                }
                // Index 1 is handled first and ends with continue; index 0 falls through to the
                // code after this block, and any other index stops decoding.
                if (index != 0) {
                    if (index != 1) {
                        // unknown element index
                        com.sun.jna.a_2.b(index);
                        return null;
                    }
                    // A params map already read is boxed and passed as the previous value; a null
                    // result becomes a null map without unbox_impl being called on it.
                    SetCameraConfigRequest$Parameters parameters = (SetCameraConfigRequest$Parameters) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) SetCameraConfigParametersSerializer.INSTANCE, map == null ? null : SetCameraConfigRequest$Parameters.box_impl(map));
                    if (parameters == null) {
                        map = null;
                    } else {
                        map = parameters.unbox_impl();
                    }
                    // Example: input with only params sets the mask to 2, leaving bit 0 clear and
                    // cameraIds null; input with both elements, in either order, reaches 3.
                    bitMask |= 2;
                    continue;
                }
                // Reached only for index 0; the list read so far is boxed in the same way as the
                // parameters above.
                SetCameraConfigRequest$CameraIds ids = (SetCameraConfigRequest$CameraIds) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) SetCameraConfigCameraIdsSerializer.INSTANCE, cameraIds == null ? null : SetCameraConfigRequest$CameraIds.box_impl(cameraIds));
                if (ids == null) {
                    cameraIds = null;
                } else {
                    cameraIds = ids.unbox_impl();
                }
                bitMask |= 1;
            }
        } else {
            SetCameraConfigRequest$CameraIds ids = (SetCameraConfigRequest$CameraIds) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) SetCameraConfigCameraIdsSerializer.INSTANCE, null);
            if (ids != null) {
                cameraIds = ids.unbox_impl();
            }
            SetCameraConfigRequest$Parameters parameters = (SetCameraConfigRequest$Parameters) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) SetCameraConfigParametersSerializer.INSTANCE, null);
            if (parameters != null) {
                map = parameters.unbox_impl();
            }
            // 3 is bits 0 and 1, one for each element read on this path.
            bitMask = 3;
        }
        input.endStructure(serialDescriptor);
        // The two trailing nulls fill the constructor's remaining parameters; the mask records
        // which of cameraIds and params were read.
        return new SetCameraConfigRequest$Body(bitMask, cameraIds, map, null, null);
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        SetCameraConfigRequest$Body body = (SetCameraConfigRequest$Body) object;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        SetCameraConfigRequest$Body.write$Self$camera(body, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }
}
